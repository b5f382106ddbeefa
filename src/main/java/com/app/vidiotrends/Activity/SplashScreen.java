/*
 * Checks the app with the server at start. When online it posts an app_details request handled by
 * PackageCheckHandler; when offline it shows an alert whose OK goes to ExitDialogListener. The
 * handlers are given the activity, so they can call back into startApp, showAlert and login. Every
 * request goes through send, which encrypts the JSON into one data parameter and posts it to
 * AppConfig.SERVER_URL.
 */
package com.app.vidiotrends.Activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.Encryptor;
import com.app.vidiotrends.Util.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The launcher: checks the app with the server, then routes to the screen the user belongs on.
 */
public class SplashScreen extends AppCompatActivity {
    PrefsHelper helper;
    boolean stopped;
    String paymentWithdraw;
    String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new PrefsHelper(this);
        // Absent extras take defaults, "0" for the video id and "false" for payment_withdraw, but
        // an extra that is present with a null value stays null.
        videoId = getIntent().hasExtra("video_id") ? getIntent().getStringExtra("video_id") : "0";
        paymentWithdraw = getIntent().hasExtra("payment_withdraw") ? getIntent().getStringExtra("payment_withdraw") : "false";
        if (PrefsHelper.isOnline(this)) {
            JsonObject requestData = (JsonObject) new Gson().toJsonTree(new Encryptor());
            requestData.addProperty("method_name", "app_details");
            send(requestData, new PackageCheckHandler(this));
        } else {
            showAlert(getResources().getString(R.string.internet_connection));
        }
    }

    @Override
    protected void onDestroy() {
        // stopped turns true once the activity is destroyed; a routing task posted earlier is not
        // cancelled and can still run after that.
        stopped = true;
        super.onDestroy();
    }

    void startApp() {
        // SplashRoutingTask runs on the main thread one second later.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRoutingTask(this), 1000);
    }

    void showAlert(String message) {
        // The dialog cannot be cancelled, so it closes only through OK.
        new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ExitDialogListener(this)).show();
    }

    void login(String email, String password) {
        JsonObject requestData = (JsonObject) new Gson().toJsonTree(new Encryptor());
        requestData.addProperty("method_name", "user_login");
        requestData.addProperty("email", email);
        requestData.addProperty("password", password);
        // The login reply goes to SplashLoginHandler, through the same encrypted post as every
        // other request.
        send(requestData, new SplashLoginHandler(this));
    }

    private void send(JsonObject requestData, AsyncHttpResponseHandler handler) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("data", Encryptor.encrypt(requestData.toString()));
        new AsyncHttpClient().post(AppConfig.SERVER_URL, requestParams, handler);
    }
}
