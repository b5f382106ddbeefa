/*
 * Sends a reward claim for the user id saved in preferences when the claim button is tapped. After
 * an online check it shows a non-cancellable progress dialog and builds the JSON request on top of
 * an Encryptor's fields. It then encrypts the request into the data parameter and posts it, and
 * RewardClaimHandler gets the reply.
 */
package com.app.vidiotrends.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.Encryptor;
import com.app.vidiotrends.Util.PrefsHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**
 * Claims the stored user's reward points with the server.
 */
public class RewardPointClaim extends AppCompatActivity {
    PrefsHelper helper;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_point_claim);
        helper = new PrefsHelper(this);
        progressDialog = new ProgressDialog(this);
        // The back button cannot dismiss the dialog, so it stays until code hides it.
        progressDialog.setCancelable(false);
        findViewById(R.id.button_reward_point_claim).setOnClickListener(view -> claim());
    }

    private void claim() {
        // When offline, only a toast is shown: no request is sent and no progress dialog appears.
        if (!PrefsHelper.isOnline(this)) {
            Toast.makeText(this, getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        // The request starts from the Encryptor object's fields as Gson serialises them, so those
        // fields go with every request.
        JsonObject requestData = (JsonObject) new Gson().toJsonTree(new Encryptor());
        requestData.addProperty("method_name", "user_reward_claim");
        // If no user id is stored, the property is sent as JSON null.
        requestData.addProperty("user_id", helper.pref.getString(helper.prefUserId, null));
        RequestParams requestParams = new RequestParams();
        requestParams.put("data", Encryptor.encrypt(requestData.toString()));
        new AsyncHttpClient().post(AppConfig.SERVER_URL, requestParams, new RewardClaimHandler(this));
    }
}
