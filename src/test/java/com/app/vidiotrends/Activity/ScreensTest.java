/*
 * Runs four screens in Robolectric and checks what each shows or does: the FAQ page, the reward
 * claim, the status list and the video player. Inputs are set before an activity is set up,
 * through AppConfig fields, the stored preferences or a temporary folder. The claim test also runs
 * the ApiServer from TestSupport and listens on GlobalBus.
 */
package com.app.vidiotrends.Activity;

import static com.app.vidiotrends.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppSettings;

import com.app.vidiotrends.R;
import com.app.vidiotrends.TestSupport;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.GlobalBus;
import com.app.vidiotrends.Util.MessageModel;
import com.app.vidiotrends.Util.PrefsHelper;
import com.app.vidiotrends.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Faq faq(String html, boolean darkMode) {
        // A null html leaves no settings, so the no-data text shows instead of the page.
        AppConfig.appSettings = html == null ? null : new AppSettings(html);
        ActivityController<Faq> controller = Robolectric.buildActivity(Faq.class);
        // The flag is written through the not-yet-created activity so it is in the store when the
        // screen reads it during setup; true gives the dark background.
        new PrefsHelper(controller.get()).editor.putBoolean("dark_mode", darkMode).commit();
        return controller.setup().get();
    }

    @Test
    public void faqShowsSettingsOrNoDataOnTheChosenBackground() {
        Faq faq = faq("<p>Saving statuses</p>", true);
        WebView webView = faq.findViewById(R.id.webView_faq);
        // The html is loaded wrapped in a body element.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<body><p>Saving statuses</p></body>"));
        assertEquals(View.GONE, faq.findViewById(R.id.textView_noData_found_faq).getVisibility());
        LinearLayout layout = faq.findViewById(R.id.linearLayout_faq);
        assertEquals(faq.getResources().getColor(R.color.dark_background), ((ColorDrawable) layout.getBackground()).getColor());
        // The home button finishes the screen.
        shadowOf(faq).clickMenuItem(android.R.id.home);
        assertTrue(faq.isFinishing());

        Faq empty = faq(null, false);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textView_noData_found_faq).getVisibility());
        layout = empty.findViewById(R.id.linearLayout_faq);
        assertEquals(empty.getResources().getColor(R.color.light_background), ((ColorDrawable) layout.getBackground()).getColor());
    }

    private RewardPointClaim claim() {
        ActivityController<RewardPointClaim> controller = Robolectric.buildActivity(RewardPointClaim.class);
        PrefsHelper helper = new PrefsHelper(controller.get());
        // User "1" is stored before setup so the claim is made for the account the server credits.
        helper.editor.putString(helper.prefUserId, "1").commit();
        RewardPointClaim activity = controller.setup().get();
        // The click starts the request at once, so the returned screen already shows
        // progressDialog.
        activity.findViewById(R.id.button_reward_point_claim).performClick();
        return activity;
    }

    @Test
    public void rewardClaimTellsTheUserAndGoesBack() throws Exception {
        ApiServer server = TestSupport.startServer();
        TestSupport.Events events = new TestSupport.Events();
        GlobalBus.getDefault().register(events);
        RewardPointClaim activity = claim();
        assertTrue(activity.progressDialog.isShowing());
        // On success the screen shows a toast, posts a MessageModel and finishes; the server's
        // balance for user 1 drops to 0.
        waitFor(activity::isFinishing);
        GlobalBus.getDefault().unregister(events);
        assertEquals("50 points claimed", ShadowToast.getTextOfLatestToast());
        assertTrue(events.posted.get(0) instanceof MessageModel);
        assertEquals(0, server.points("1"));
        assertFalse(activity.progressDialog.isShowing());

        // refused: nothing left to claim
        RewardPointClaim refused = claim();
        // A refused claim toasts its refusal and keeps the screen open.
        waitFor(() -> "No points to claim".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());

        // a reply without the array: the user is asked to try again
        String arrayName = AppConfig.jsonArrayName;
        AppConfig.jsonArrayName = "OTHER";
        RewardPointClaim badReply = claim();
        // A reply lacking the array named by AppConfig.jsonArrayName shows an alert with
        // failed_try_again and closes the dialog.
        String tryAgain = badReply.getString(R.string.failed_try_again);
        waitFor(() -> tryAgain.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AppConfig.jsonArrayName = arrayName;
        assertFalse(badReply.progressDialog.isShowing());

        // a failed request closes the dialog
        AppConfig.SERVER_URL = server.url().replace("api.php", "missing");
        RewardPointClaim failed = claim();
        waitFor(() -> !failed.progressDialog.isShowing());
        server.stop();

        // Offline, the claim toasts internet_connection and never shows the dialog.
        TestSupport.goOffline();
        RewardPointClaim offline = claim();
        assertEquals(offline.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.progressDialog.isShowing());
    }

    @Test
    public void statusesAreListedPlayedAndReadAgain() throws Exception {
        File folder = Files.createTempDirectory("statuses").toFile();
        // Created out of name order; row 0 is still expected to be a.mp4.
        new File(folder, "b.mp4").createNewFile();
        new File(folder, "a.mp4").createNewFile();
        AppConfig.statusFolder = folder;
        StatusDetail activity = Robolectric.buildActivity(StatusDetail.class).setup().get();
        // Runs the work the screen posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_status_detail);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("file://" + new File(folder, "a.mp4"), play.getStringExtra("Video_url"));
        assertEquals("abcd", play.getStringExtra("video_type"));

        new File(folder, "c.mp4").createNewFile();
        View refresh = activity.findViewById(R.id.imageView_refresh_status_detail);
        refresh.performClick();
        // Refresh animates its icon and reads the folder again, now three files.
        assertNotNull(refresh.getAnimation());
        assertEquals(3, list.getAdapter().getItemCount());

        AppConfig.statusFolder = new File(folder, "absent");
        // A folder that does not exist gives an empty list.
        refresh.performClick();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void videoPlayerPlaysTheGivenUrl() {
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, new Intent().putExtra("Video_url", "file:///statuses/a.mp4")).setup().get();
        // The player's VideoView is the first child of the content frame.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///statuses/a.mp4", shadowOf(video).getVideoURIString());
        // Playback is started as the screen is set up.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
