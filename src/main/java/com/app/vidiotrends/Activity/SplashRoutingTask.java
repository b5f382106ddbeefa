/*
 * Decides where the splash screen goes when run, unless the screen was stopped first. A payment
 * withdraw flag opens the main screen with that flag, a non-zero video id opens the notification
 * detail, a stored login triggers a login request, and otherwise the user goes to verification or
 * login.
 */
package com.app.vidiotrends.Activity;

import android.content.Intent;
import android.util.Log;

import com.onesignal.OneSignal;

class SplashRoutingTask implements Runnable {
    final SplashScreen splashScreen;

    SplashRoutingTask(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void run() {
        // Skips all routing when the splash was stopped, so a closed splash does not start a new
        // screen.
        if (!splashScreen.stopped) {
            if (!splashScreen.paymentWithdraw.equals("true")) {
                if (!splashScreen.videoId.equals("0")) {
                    Log.d("video_id", splashScreen.videoId);
                    splashScreen.startActivity(new Intent(splashScreen, NotificationDetail.class).putExtra("video_id", splashScreen.videoId));
                    splashScreen.finish();
                } else if (splashScreen.helper.pref.getBoolean(splashScreen.helper.prefLogin, false)) {
                    Log.d("value", String.valueOf(splashScreen.helper.pref.getBoolean(splashScreen.helper.prefLogin, false)));
                    splashScreen.login(splashScreen.helper.pref.getString(splashScreen.helper.prefEmail, null), splashScreen.helper.pref.getString(splashScreen.helper.prefPassword, null));
                } else {
                    OneSignal.sendTag("user_id", "0");
                    // The verification flag decides between the two; going to verification also
                    // finishes the task's other activities.
                    if (!splashScreen.helper.pref.getBoolean(splashScreen.helper.prefVerification, false)) {
                        splashScreen.startActivity(new Intent(splashScreen, Login.class));
                        splashScreen.finish();
                    } else {
                        splashScreen.startActivity(new Intent(splashScreen, Verification.class));
                        splashScreen.finishAffinity();
                    }
                }
            } else {
                splashScreen.startActivity(new Intent(splashScreen, MainActivity.class).putExtra("payment_withdraw", splashScreen.paymentWithdraw));
                splashScreen.finishAffinity();
            }
        }
    }
}
