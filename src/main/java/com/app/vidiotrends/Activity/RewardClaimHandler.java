/*
 * Handles the reward claim response for the claim screen. Each entry in the configured JSON array
 * carries a message that is toasted; a success value of 1 also posts an event on the global bus
 * and leaves the screen. The progress dialog is dismissed on every path, and parse or network
 * failures show a retry message.
 */
package com.app.vidiotrends.Activity;

import android.util.Log;
import android.widget.Toast;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.GlobalBus;
import com.app.vidiotrends.Util.MessageModel;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RewardClaimHandler extends AsyncHttpResponseHandler {
    final RewardPointClaim rewardPointClaim;

    RewardClaimHandler(RewardPointClaim rewardPointClaim) {
        this.rewardPointClaim = rewardPointClaim;
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("Response", new String(responseBody));
        try {
            // The array name comes from shared config, so the response must hold that key or a
            // JSONException is raised.
            JSONArray results = new JSONObject(new String(responseBody)).getJSONArray(AppConfig.jsonArrayName);
            int i = 0;
            while (i < results.length()) {
                JSONObject result = results.getJSONObject(i);
                String msg = result.getString("msg");
                if (result.getString("success").equals("1")) {
                    Toast.makeText(rewardPointClaim, msg, Toast.LENGTH_SHORT).show();

                    // The posted event has empty text, so it only signals that a claim succeeded.
                    GlobalBus.getDefault().post(new MessageModel(""));

                    rewardPointClaim.onBackPressed();
                } else {
                    Toast.makeText(rewardPointClaim, msg, Toast.LENGTH_SHORT).show();
                }
                i++;
            }

            // Dismissed after the loop, so it also closes when the array is empty.
            rewardPointClaim.progressDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            rewardPointClaim.progressDialog.dismiss();
            rewardPointClaim.helper.showMessage(rewardPointClaim.getResources().getString(R.string.failed_try_again));
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        rewardPointClaim.progressDialog.dismiss();
        rewardPointClaim.helper.showMessage(rewardPointClaim.getResources().getString(R.string.failed_try_again));
    }
}
