/*
 * Runs SplashScreen once under Robolectric with user 1's login stored against the seeded stub
 * server, and prints the first screen it starts or the first alert it shows.
 */
package com.app.vidiotrends;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.app.vidiotrends.Activity.SplashScreen;
import com.app.vidiotrends.Util.PrefsHelper;
import com.app.vidiotrends.stub.ApiServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start: runs the launcher in its host, Robolectric, against the stub server, with a user's
 * login stored as the app keeps it (-Dpassword=... stores another password), and prints each
 * screen the app reaches and the messages it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = TestSupport.startServer();
        Robolectric.setupContentProvider(PicassoProvider.class);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        PrefsHelper helper = new PrefsHelper(controller.get());
        helper.editor.putBoolean(helper.prefLogin, true).putString(helper.prefUserId, "1")
                .putString(helper.prefEmail, "user@example.com")
                .putString(helper.prefPassword, System.getProperty("password", "secret")).commit();
        System.out.println("screen: SplashScreen");
        controller.setup();
        ShadowApplication application = shadowOf(controller.get().getApplication());
        // Polling ends at the first alert or started activity, so only one step past the splash
        // screen is printed, and waitFor fails after ten seconds if neither appears.
        TestSupport.waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                System.out.println("message: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
                return true;
            }
            Intent next = application.getNextStartedActivity();
            if (next != null) {
                // getShortClassName strips the app's package, giving for example .Activity.Login,
                // which the replace turns into Login.
                System.out.println("screen: " + next.getComponent().getShortClassName().replace(".Activity.", ""));
            }
            return next != null;
        });
        server.stop();
    }
}
