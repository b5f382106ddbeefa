/*
 * Gives a screen one place for its stored settings, the network check, tap forwarding and a few
 * display helpers. The constructor opens the private "app_preferences" store, makes one editor and
 * copies the dark-mode and personalized-ads flags into fields, so later writes do not change those
 * fields until a new helper is built. openItem hands taps to the UserInfo passed in, which the
 * one-argument constructor leaves null.
 */
package com.app.vidiotrends.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.common.UserInfo;
import app.database.FavoriteStore;
import app.model.Video;

import com.app.vidiotrends.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The screens' shared helper: the stored preferences and their keys, the network check, opening a
 * tapped item through the caller's UserInfo, and small display helpers.
 */
public class PrefsHelper {
    private Activity activity;
    private UserInfo userInfo;
    /**
     * Callers put values through editor and must commit or apply them; ScreensTest commits before
     * an activity is set up so the activity reads them.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * Key names are public fields so other code writes the same keys, as ScreensTest does with
     * prefUserId.
     */
    public String prefUserId = "user_id";
    public String prefLogin = "is_login";
    public String prefEmail = "email";
    public String prefPassword = "password";
    public String prefVerification = "is_verification";
    public boolean darkMode;
    public boolean personalizedAds;

    public PrefsHelper(Activity activity) {
        this(activity, null);
    }

    public PrefsHelper(Activity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.pref = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        this.editor = pref.edit();
        this.darkMode = pref.getBoolean("dark_mode", false);
        this.personalizedAds = pref.getBoolean("personalized_ads", false);
    }

    public static boolean isOnline(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void openItem(int position, String type, String id) {
        // Needs the two-argument constructor; with the one-argument one userInfo is null.
        userInfo.onItemClick(position, type, id);
    }

    public void removeFavorite(FavoriteStore favoriteStore, List<Video> videos, int position) {
        // Removes the id of the video at position from the store only; the list passed in is left
        // as it was.
        favoriteStore.remove(videos.get(position).getId());
    }

    public int getItemWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    // 950 gives "950", 1500 "1.5K", 2300000 "2.3M"
    public String formatCount(Double count) {
        String[] units = {"", "K", "M", "B"};
        // count is unboxed here, so it must not be null.
        double value = count;
        int unit = 0;
        // Divides by 1000 until the value is below 1000 or the unit is B, so 5e12 gives "5000B".
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // "0.#" keeps at most one decimal and drops a zero one: 2000 gives "2K", and 1250 rounds
        // half-even to "1.2K".
        return new DecimalFormat("0.#").format(value) + units[unit];
    }

    public static void applyFullScreen(Window window, Activity activity) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void setDarkBackground(LinearLayout linearLayout, Activity activity) {
        linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.dark_background));
    }

    public void setLightBackground(LinearLayout linearLayout, Activity activity) {
        linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.light_background));
    }

    public void showMessage(String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
