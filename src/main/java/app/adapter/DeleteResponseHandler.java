/*
 * Handles the server's reply to the delete request that MyVideoAdapter.deleteVideo sends. A
 * successful reply is parsed as a JSON object whose array, named by AppConfig.jsonArrayName, holds
 * entries with msg and success fields. Each entry's msg is shown as a toast, and an entry whose
 * success is "1" also posts a LandscapeEvent on GlobalBus. Every path through the handler
 * dismisses the adapter's progress dialog, which deleteVideo showed as non-cancelable.
 */
package app.adapter;

import android.util.Log;
import android.widget.Toast;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.GlobalBus;
import com.app.vidiotrends.Util.LandscapeEvent;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseHandler extends AsyncHttpResponseHandler {
    final MyVideoAdapter adapter;

    DeleteResponseHandler(MyVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("Response", new String(responseBody));
        try {
            JSONArray results = new JSONObject(new String(responseBody)).getJSONArray(AppConfig.jsonArrayName);
            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);
                String msg = result.getString("msg");
                String success = result.getString("success");
                // success is compared as the string "1"; any other value, such as "0", still shows
                // the message but posts no event.
                if (success.equals("1")) {
                    Toast.makeText(this.adapter.activity, msg, Toast.LENGTH_SHORT).show();
                    GlobalBus.getDefault().post(new LandscapeEvent("Landscape"));
                } else {
                    Toast.makeText(this.adapter.activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
            // Dismissal comes after the loop, so an empty array shows no toast but still closes
            // the dialog.
            this.adapter.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.adapter.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // On a transport or HTTP error the dialog is closed before the generic failed_try_again
        // message is shown.
        this.adapter.progressDialog.dismiss();
        this.adapter.prefs.showMessage(this.adapter.activity.getResources().getString(R.string.failed_try_again));
    }
}
