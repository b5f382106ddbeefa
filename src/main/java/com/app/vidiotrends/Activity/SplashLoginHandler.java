/*
 * Handles the splash screen's automatic login response. For each entry in the configured JSON
 * array, a success value of 1 tags the push user with the stored user id and opens the main
 * screen; anything else tags user 0, clears the stored login flag and opens the login screen.
 * Parse errors and failed requests show the generic error alert.
 */
package com.app.vidiotrends.Activity;

import android.content.Intent;
import android.util.Log;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.onesignal.OneSignal;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SplashLoginHandler extends AsyncHttpResponseHandler {
    final SplashScreen splashScreen;

    SplashLoginHandler(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("Response", new String(responseBody));
        try {
            JSONArray results = new JSONObject(new String(responseBody)).getJSONArray(AppConfig.jsonArrayName);
            for (int i = 0; i < results.length(); i++) {
                if (results.getJSONObject(i).getString("success").equals("1")) {
                    // If no user id was ever stored, the null default is passed straight to the
                    // tag.
                    OneSignal.sendTag("user_id", splashScreen.helper.pref.getString(splashScreen.helper.prefUserId, null));
                    splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                    splashScreen.finish();
                } else {
                    OneSignal.sendTag("user_id", "0");
                    splashScreen.helper.editor.putBoolean(splashScreen.helper.prefLogin, false);
                    // commit writes synchronously, so the cleared flag is stored before the next
                    // screen starts.
                    splashScreen.helper.editor.commit();
                    splashScreen.startActivity(new Intent(splashScreen, Login.class));
                    splashScreen.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.d("error", error.toString());
        splashScreen.showAlert(splashScreen.getResources().getString(R.string.wrong));
    }
}
