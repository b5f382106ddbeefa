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

    public void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        Log.d("Response", new String(bArr));
        try {
            JSONArray jSONArray = new JSONObject(new String(bArr)).getJSONArray(AppConfig.jsonArrayName);
            int i2 = 0;
            while (i2 < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                String msg = jSONObject.getString("msg");
                if (jSONObject.getString("success").equals("1")) {
                    Toast.makeText(rewardPointClaim, msg, 0).show();

                    MessageModel mb=new MessageModel("");
                    GlobalBus.getDefault().post(mb);

                    rewardPointClaim.onBackPressed();
                } else {
                    Toast.makeText(rewardPointClaim, msg, 0).show();
                }
                i2++;
            }

            rewardPointClaim.progressDialog.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            rewardPointClaim.progressDialog.dismiss();
            rewardPointClaim.helper.showMessage(rewardPointClaim.getResources().getString(R.string.failed_try_again));
        }
    }

    public void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        rewardPointClaim.progressDialog.dismiss();
        rewardPointClaim.helper.showMessage(rewardPointClaim.getResources().getString(R.string.failed_try_again));
    }
}
