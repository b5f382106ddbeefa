/*
 * Handles the splash screen's package check response: it reads the configured JSON array and looks
 * for the entry whose package name matches this app. A match fills the shared FAQ and banner-ad
 * settings and starts the app; a parse error or a failed request shows the generic error alert.
 */
package com.app.vidiotrends.Activity;

import android.util.Log;

import app.model.AdSettings;
import app.model.AppSettings;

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

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("Response", new String(responseBody));
        try {
            JSONArray results = new JSONObject(new String(responseBody)).getJSONArray(AppConfig.jsonArrayName);
            int i = 0;
            while (i < results.length()) {
                // Every entry is checked, so each non-matching entry shows the contact alert, and
                // a match does not end the loop.
                if (results.getJSONObject(i).getString("package_name").equals(splashScreen.getApplication().getPackageName())) {
                    AppConfig.appSettings = new AppSettings(results.getJSONObject(i).getString("app_faq"));
                    // The banner flag is on only when the field is exactly the string true.
                    AppConfig.adSettings = new AdSettings(results.getJSONObject(i).getString("banner_ad").equals("true"), results.getJSONObject(i).getString("banner_ad_id"));
                    splashScreen.startApp();
                } else {
                    splashScreen.showAlert(splashScreen.getResources().getString(R.string.contact_msg));
                }
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
    }
}
