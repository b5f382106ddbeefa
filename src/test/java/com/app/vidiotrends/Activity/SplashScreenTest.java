/*
 * Drives the SplashScreen activity under Robolectric against a local ApiServer and checks which
 * screen it starts and which alert it shows for each server reply and stored state. Each test
 * starts a freshly seeded server, which also points AppConfig.SERVER_URL at it, and clears
 * AppConfig.appSettings and adSettings, so a non-null appSettings later marks that this test's
 * app_details reply was read. The route and alert helpers launch the activity and poll through
 * TestSupport.waitFor, which idles the main looper while replies arrive on other threads. Tests
 * change the static AppConfig fields during a run, and tearDown puts jsonArrayName back.
 */
package com.app.vidiotrends.Activity;

import static com.app.vidiotrends.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.app.vidiotrends.R;
import com.app.vidiotrends.TestSupport;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.PrefsHelper;
import com.app.vidiotrends.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Captured when the class loads so a test that renames the array can restore it; ApiServer
     * reads the same field only when constructed.
     */
    private static final String ARRAY_NAME = AppConfig.jsonArrayName;
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Cleared so that a value seen after setup can only come from this test's reply, which the
        // waits below poll for.
        AppConfig.appSettings = null;
        AppConfig.adSettings = null;
    }

    @After
    public void tearDown() {
        server.stop();
        AppConfig.jsonArrayName = ARRAY_NAME;
    }

    // Launches the splash screen, with a login stored when password is given, and returns the
    // screen it opens.
    private Intent route(Intent launch, String password) throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, launch);
        // Preferences are written through the activity before setup() runs onCreate, so the splash
        // screen finds them when it starts.
        PrefsHelper helper = new PrefsHelper(controller.get());
        if (password != null) {
            helper.editor.putBoolean(helper.prefLogin, true).putString(helper.prefEmail, "user@example.com").putString(helper.prefPassword, password).commit();
        }
        SplashScreen splash = controller.setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps it for the
        // caller; waitFor fails with "timed out" after ten seconds if none is started.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    // Launches the splash screen and waits for its alert with that message.
    private SplashScreen alert(int message) throws Exception {
        // Clears dialogs from an earlier call so a stale alert cannot satisfy this wait.
        ShadowAlertDialog.reset();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        String expected = splash.getResources().getString(message);
        // The message text is compared, not just the dialog's presence, because one test calls
        // this several times in a row.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && expected.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        return splash;
    }

    @Test
    public void matchingPackageKeepsSettingsAndStartsApp() throws Exception {
        assertEquals(Login.class.getName(), route(new Intent(), null).getComponent().getClassName());
        assertEquals("<p>How do I save a status?</p>", AppConfig.appSettings.getFaq());
        assertTrue(AppConfig.adSettings.isAdEnabled());
        assertEquals("banner-unit-1", AppConfig.adSettings.getAdUnitId());
    }

    @Test
    public void failedChecksShowAlertsWhoseButtonClosesTheApp() throws Exception {
        // addProperty replaces the seeded package name, so the app_details reply names a package
        // other than this app's.
        server.appDetails.addProperty("package_name", "com.other.app");
        alert(R.string.contact_msg);
        // The running server kept the array name it read when built, so it still replies under
        // that name while the app looks for OTHER.
        AppConfig.jsonArrayName = "OTHER";
        alert(R.string.wrong);
        AppConfig.jsonArrayName = ARRAY_NAME;
        // No context matches the missing path, so the JDK server answers 404 instead of a JSON
        // reply.
        AppConfig.SERVER_URL = server.url().replace("api.php", "missing");
        alert(R.string.wrong);
        TestSupport.goOffline();
        SplashScreen splash = alert(R.string.internet_connection);
        // Holds only if none of the four failing launches stored settings.
        assertNull(AppConfig.appSettings);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The alert cannot be cancelled, so its positive button is the only way out; idling the
        // looper runs the work the click posts.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routingFollowsExtrasAndStoredState() throws Exception {
        Intent main = route(new Intent().putExtra("payment_withdraw", "true"), null);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Extras on the launch intent are expected to be passed on to the screen it opens.
        assertEquals("true", main.getStringExtra("payment_withdraw"));
        Intent detail = route(new Intent().putExtra("video_id", "7"), null);
        assertEquals(NotificationDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("video_id"));

        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class);
        PrefsHelper helper = new PrefsHelper(controller.get());
        helper.editor.putBoolean(helper.prefVerification, true).commit();
        SplashScreen splash = controller.setup().get();
        // peekNextStartedActivity leaves the intent in place so the assertion below can still take
        // it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Verification.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // nothing once the splash screen was left before the delay
        AppConfig.appSettings = null;
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> AppConfig.appSettings != null);
        left.destroy();
        // Moves the looper clock two seconds ahead so a delayed start would run now; none may be
        // recorded on the destroyed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void storedLoginSignsInOrFallsBackToLogin() throws Exception {
        // The seeded user's password is secret, so only the first launch's credentials match on
        // the server.
        assertEquals(MainActivity.class.getName(), route(new Intent(), "secret").getComponent().getClassName());
        assertEquals(Login.class.getName(), route(new Intent(), "wrong").getComponent().getClassName());
        PrefsHelper helper = new PrefsHelper(Robolectric.buildActivity(SplashScreen.class).get());
        // The default is true, so reading false shows the rejected login cleared the stored flag.
        assertFalse(helper.pref.getBoolean(helper.prefLogin, true));

        // a failed login request ends in the alert, not on a splash screen that waits for ever
        helper.editor.putBoolean(helper.prefLogin, true).commit();
        // The flag is set again because the rejected login in the previous step cleared it.
        AppConfig.appSettings = null;
        ShadowAlertDialog.reset();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(() -> AppConfig.appSettings != null);
        // Switching the URL only after the settings arrived makes the later login request, not
        // app_details, reach the missing path.
        AppConfig.SERVER_URL = server.url().replace("api.php", "missing");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(splash.getString(R.string.wrong), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
