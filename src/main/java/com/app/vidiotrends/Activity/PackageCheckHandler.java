package com.app.vidiotrends.Activity;

import android.util.Log;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PackageCheckHandler extends AsyncHttpResponseHandler {
    final SplashScreen splashScreen;

    PackageCheckHandler(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        Log.d("Response", new String(bArr));
        try {
            JSONArray jSONArray = new JSONObject(new String(bArr)).getJSONArray(AppConfig.jsonArrayName);
            int i2 = 0;
            while (i2 < jSONArray.length()) {
                if (jSONArray.getJSONObject(i2).getString("package_name").equals(splashScreen.getApplication().getPackageName())) {
                    AppConfig.appSettings = new app.model.AppSettings(jSONArray.getJSONObject(i2).getString("app_faq"));
                    AppConfig.adSettings = new app.model.AdSettings(jSONArray.getJSONObject(i2).getString("banner_ad").equals("true"), jSONArray.getJSONObject(i2).getString("banner_ad_id"));
                    splashScreen.startApp();
                } else {
                    splashScreen.showAlert(splashScreen.getResources().getString(R.string.contact_msg));
                }
                i2++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
        }
    }

    public void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
    }
}
