package com.app.vidiotrends;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vidiotrends.Activity.MainActivity;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.PrefsHelper;
import com.app.vidiotrends.stub.ApiServer;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.Subscribe;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub server seeded with the app's details, one user and one video, and
 * the host's part of a request's round trip.
 */
public class TestSupport {

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer();
        server.appDetails.addProperty("package_name", "com.app.vidiotrends");
        server.appDetails.addProperty("app_faq", "<p>How do I save a status?</p>");
        server.appDetails.addProperty("banner_ad", "true");
        server.appDetails.addProperty("banner_ad_id", "banner-unit-1");
        // User "1" with password "secret" and 50 points. The tests' "secret" logins and user id
        // "1" refer to this entry.
        server.addUser("1", "user@example.com", "secret", 50);
        server.addVideo("v1", "1");
        // Each server listens on a free port, so the app is pointed at this one on every call.
        AppConfig.SERVER_URL = server.url();
        return server;
    }

    // The app's main screen, where the lists are shown, with user 1 stored as logged in.
    public static MainActivity mainActivity() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrefsHelper helper = new PrefsHelper(activity);
        // Stored after setup(), so it serves later actions on the screen, not its creation.
        helper.editor.putString(helper.prefUserId, "1").commit();
        return activity;
    }

    // Shows the adapter's list as the screen's content, laid out tall enough for every row.
    public static RecyclerView show(MainActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measured and laid out by hand at 20000 px tall, so the RecyclerView binds every row, not
        // only those that would fit on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    // Runs the main looper, with its clock, until done holds; replies arrive on other threads.
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit of 10 s. done is checked before each round, and the last check
        // decides the outcome.
        long deadline = System.currentTimeMillis() + 10000;
        boolean finished;
        while (!(finished = done.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            // Advances the paused looper's clock 100 ms per round, so delayed posts run without
            // real waiting. The 20 ms sleep gives reply threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", finished);
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    // Registered on the GlobalBus, it keeps every event posted.
    public static class Events {
        public final List<Object> posted = new ArrayList<>();

        /**
         * Taking Object receives every event type, since EventBus by default also delivers to
         * subscribers of a supertype.
         */
        @Subscribe
        public void on(Object event) {
            posted.add(event);
        }
    }
}
