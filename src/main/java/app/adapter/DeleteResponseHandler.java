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

/**
 * Handles the delete reply: shows each result message and dismisses the progress dialog on every
 * path.
 */
class DeleteResponseHandler extends AsyncHttpResponseHandler {
    final MyVideoAdapter adapter;

    DeleteResponseHandler(MyVideoAdapter adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        Log.d("Response", new String(bArr));
        try {
            // Expects an object holding an array under the result key; any parse error is caught
            // below.
            JSONArray jSONArray = new JSONObject(new String(bArr)).getJSONArray(AppConfig.jsonArrayName);
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                String string2 = jSONObject.getString("msg");
                String string = jSONObject.getString("success");
                // Only success "1" posts the refresh event; the message is shown in both cases.
                if (string.equals("1")) {
                    Toast.makeText(this.adapter.activity, string2, 0).show();
                    LandscapeEvent landscapeEvent = new LandscapeEvent("Landscape");
                    GlobalBus.getDefault().post(landscapeEvent);
                } else {
                    Toast.makeText(this.adapter.activity, string2, 0).show();
                }
            }
            // Dismissed after the loop and in the catch, so the non-cancelable dialog always
            // closes.
            this.adapter.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.adapter.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        this.adapter.progressDialog.dismiss();
        this.adapter.prefs.showMessage(this.adapter.activity.getResources().getString(R.string.failed_try_again));
    }
}
