/*
 * Drives each list adapter inside a real MainActivity and checks what its rows show and what a tap
 * does. setUp builds the activity and registers an Events collector on GlobalBus, and tearDown
 * unregisters it because the default bus outlives each test instance. userInfo records every tap
 * as "position type id" in opened, so a test checks what a row asked to open. The delete test runs
 * the ApiServer from TestSupport and changes AppConfig fields, putting the array name back after
 * use.
 */
package app.adapter;

import static com.app.vidiotrends.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;
import app.database.FavoriteStore;
import app.model.AdSettings;
import app.model.Category;
import app.model.HistoryPoint;
import app.model.Video;

import com.app.vidiotrends.Activity.MainActivity;
import com.app.vidiotrends.R;
import com.app.vidiotrends.TestSupport;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.FavoriteEvent;
import com.app.vidiotrends.Util.GlobalBus;
import com.app.vidiotrends.Util.LandscapeEvent;
import com.app.vidiotrends.stub.ApiServer;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private MainActivity activity;
    private final List<String> opened = new ArrayList<>();
    /**
     * A tap on row 0 of an adapter made with type "2" for video v1 records "0 2 v1".
     */
    private final UserInfo userInfo = (position, type, id) -> opened.add(position + " " + type + " " + id);
    private final TestSupport.Events events = new TestSupport.Events();

    @Before
    public void setUp() {
        activity = TestSupport.mainActivity();
        GlobalBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        GlobalBus.getDefault().unregister(events);
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        return TestSupport.show(activity, adapter);
    }

    private static <T extends View> T find(RecyclerView list, int position, int id) {
        // Rows must be laid out: findViewHolderForAdapterPosition gives null for a position with
        // no bound holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int drawable(ImageView image) {
        // Icons are compared by the resource id Robolectric records for the drawable, not by
        // pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static Video video(String id, String likes, String views, String liked, String type) {
        // Video arguments run id, title, subtitle, image URL, likes, views, liked flag and type;
        // likes and views are numeric strings and type "ad" marks an ad row.
        return new Video(id, "Title " + id, "Subtitle " + id, "http://localhost/" + id + ".jpg", likes, views, liked, type);
    }

    @Test
    public void historyRowsShowTypeDateAndPoint() {
        RecyclerView list = show(new HistoryPointAdapter(activity, Arrays.asList(new HistoryPoint("Reward", "2026-12-01", "50"))));
        assertEquals("Reward", ((TextView) find(list, 0, R.id.textView_type_history_point_adapter)).getText().toString());
        assertEquals("2026-12-01", ((TextView) find(list, 0, R.id.textView_date_history_point_adapter)).getText().toString());
        assertEquals("50", ((TextView) find(list, 0, R.id.textView_point_history_point_adapter)).getText().toString());
    }

    @Test
    public void viewAllCategoryIsStyledAsAButtonAndEveryCardOpens() {
        // The second category carries the view_all text and an empty image URL, and is expected to
        // look unlike an ordinary card.
        List<Category> categories = Arrays.asList(new Category("Funny", "http://localhost/funny.jpg"), new Category(activity.getString(R.string.view_all), ""));
        HomeCategoryAdapter adapter = new HomeCategoryAdapter(activity, categories, "category", userInfo);
        RecyclerView list = show(adapter);
        assertEquals(View.VISIBLE, find(list, 0, R.id.imageView_home_category_adapter).getVisibility());
        assertEquals(View.GONE, find(list, 1, R.id.imageView_home_category_adapter).getVisibility());
        assertEquals(View.GONE, find(list, 1, R.id.view_home_category_adapter).getVisibility());
        TextView title = find(list, 1, R.id.textView_home_category_adapter);
        // The view-all title is drawn larger than an ordinary one and its card takes the toolbar
        // colour.
        assertTrue(title.getTextSize() > ((TextView) find(list, 0, R.id.textView_home_category_adapter)).getTextSize());
        CardView card = find(list, 1, R.id.cardView_home_category_adapter);
        assertEquals(activity.getResources().getColor(R.color.toolbar), card.getCardBackgroundColor().getDefaultColor());
        card.performClick();
        // The view-all card still opens: position 1, the adapter's "category" type and an empty
        // id.
        assertEquals(Arrays.asList("1 category "), opened);

        // the "view all" card, recycled for an ordinary category, is a plain card again
        adapter.onBindViewHolder((HomeCategoryAdapter.HomeCategoryHolder) list.findViewHolderForAdapterPosition(1), 0);
        // Binding row 1's holder with item 0 must reset the view-all styling, so the rebound
        // card's colour now equals the ordinary card's.
        CardView plain = find(list, 0, R.id.cardView_home_category_adapter);
        assertEquals(plain.getCardBackgroundColor().getDefaultColor(), card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void portraitHeartTogglesTheStoredFavourite() {
        FavoriteStore store = new FavoriteStore(activity);
        // v1 is stored before the list is built, so row 0 starts with the filled heart ic_fav and
        // row 1 with ic_fav_hov.
        store.add("v1");
        RecyclerView list = show(new PortraitAdapter(activity, Arrays.asList(video("v1", "0", "0", "false", "video"), video("v2", "0", "0", "false", "video")), userInfo, "2"));
        assertEquals(R.drawable.ic_fav, drawable(find(list, 0, R.id.imageView_fav_portrait_adapter)));
        assertEquals(R.drawable.ic_fav_hov, drawable(find(list, 1, R.id.imageView_fav_portrait_adapter)));

        // Each heart tap flips both the stored favourite and the icon, and each posts an event,
        // the second a FavoriteEvent.
        find(list, 1, R.id.relativeLayout_fav_portrait_adapter).performClick();
        assertTrue(store.contains("v2"));
        assertEquals(R.drawable.ic_fav, drawable(find(list, 1, R.id.imageView_fav_portrait_adapter)));
        find(list, 0, R.id.relativeLayout_fav_portrait_adapter).performClick();
        assertFalse(store.contains("v1"));
        assertEquals(R.drawable.ic_fav_hov, drawable(find(list, 0, R.id.imageView_fav_portrait_adapter)));
        assertTrue(events.posted.size() == 2 && events.posted.get(1) instanceof FavoriteEvent);

        // Tapping the picture, not the heart, opens the video with the adapter's "2" as type.
        find(list, 0, R.id.imageView_portrait_adapter).performClick();
        assertEquals(Arrays.asList("0 2 v1"), opened);
    }

    @Test
    public void myVideoRowsShowCountsLikesDeleteAdsAndLoading() {
        // With no ad settings the "ad" row stays hidden.
        AppConfig.adSettings = null;
        List<Video> videos = Arrays.asList(video("v1", "1500", "2300000", "true", "video"), video("ad", "0", "0", "false", "ad"), video("v2", "950", "0", "false", "video"));
        // With "1", "1" the row shows a delete icon; the later list built with "2", "2" shows
        // none.
        MyVideoAdapter adapter = new MyVideoAdapter(activity, videos, "1", "1", userInfo);
        RecyclerView list = show(adapter);
        assertEquals(View.VISIBLE, find(list, 0, R.id.imageView_delete_myVideo_adapter).getVisibility());
        View thumbnail = find(list, 0, R.id.imageView_my_video_adapter);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, thumbnail.getLayoutParams().width);
        // Thumbnails span the screen width with half that height, so a 1080-pixel screen gives
        // 1080 by 540.
        assertEquals(width / 2, thumbnail.getLayoutParams().height);
        // Counts are shortened: 1500 likes show "1.5K", 2300000 views "2.3M", and 950 stays "950".
        assertEquals("1.5K", ((TextView) find(list, 0, R.id.textView_like_myVideo_adapter)).getText().toString());
        assertEquals("2.3M", ((TextView) find(list, 0, R.id.textView_view_myVideo_adapter)).getText().toString());
        assertEquals("950", ((TextView) find(list, 2, R.id.textView_like_myVideo_adapter)).getText().toString());
        // A liked flag of "true" shows like_video_hov, "false" like_video.
        assertEquals(R.drawable.like_video_hov, drawable(find(list, 0, R.id.imageView_like_myVideo_adapter)));
        assertEquals(R.drawable.like_video, drawable(find(list, 2, R.id.imageView_like_myVideo_adapter)));
        assertEquals(View.GONE, find(list, 1, R.id.linearLayout_ad_adapter).getVisibility());
        // Three videos give four rows: position 3 is a loading footer, shown until hideLoading.
        assertEquals(View.VISIBLE, find(list, 3, R.id.progressBar).getVisibility());
        adapter.hideLoading();
        assertEquals(View.GONE, find(list, 3, R.id.progressBar).getVisibility());
        thumbnail.performClick();
        assertEquals(Arrays.asList("0 1 v1"), opened);

        // another user's list has no delete icon; enabled ads fill the ad row with a banner
        AppConfig.adSettings = new AdSettings(true, "banner-unit-1");
        list = show(new MyVideoAdapter(activity, videos, "2", "2", userInfo));
        AppConfig.adSettings = null;
        assertEquals(View.GONE, find(list, 0, R.id.imageView_delete_myVideo_adapter).getVisibility());
        LinearLayout ad = find(list, 1, R.id.linearLayout_ad_adapter);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals("banner-unit-1", ((AdView) ad.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void deleteAsksTheServerAndReportsTheResult() throws Exception {
        // The click shows progressDialog before the reply arrives, and waitFor polls until it
        // closes.
        ApiServer server = TestSupport.startServer();
        MyVideoAdapter adapter = new MyVideoAdapter(activity, Arrays.asList(video("v1", "0", "0", "false", "video")), "1", "1", userInfo);
        RecyclerView list = show(adapter);
        View delete = find(list, 0, R.id.imageView_delete_myVideo_adapter);
        delete.performClick();
        assertTrue(adapter.progressDialog.isShowing());
        waitFor(() -> !adapter.progressDialog.isShowing());
        assertEquals("Video deleted", ShadowToast.getTextOfLatestToast());
        // A delete that succeeds shows a toast, posts a LandscapeEvent and removes v1 from the
        // server.
        assertTrue(events.posted.get(0) instanceof LandscapeEvent);
        assertFalse(server.hasVideo("v1"));

        // refused: the video is gone
        delete.performClick();
        // Deleting v1 again is refused with a message and posts nothing.
        waitFor(() -> "No such video".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, events.posted.size());

        // a reply without the array, and a failed request, close the dialog
        String arrayName = AppConfig.jsonArrayName;
        AppConfig.jsonArrayName = "OTHER";
        delete.performClick();
        waitFor(() -> !adapter.progressDialog.isShowing());
        AppConfig.jsonArrayName = arrayName;
        // A path the server does not serve makes the request fail.
        AppConfig.SERVER_URL = server.url().replace("api.php", "missing");
        delete.performClick();
        waitFor(() -> !adapter.progressDialog.isShowing());
        server.stop();
        // Still one event: neither the bad reply nor the failed request posted.
        assertEquals(1, events.posted.size());

        // Offline, the click shows no dialog and toasts internet_connection.
        TestSupport.goOffline();
        delete.performClick();
        assertFalse(adapter.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoListRowsOpenForTheAdaptersUser() {
        // Rows show the video title, and a tap passes the adapter's "3" as type.
        RecyclerView list = show(new VideoListAdapter(activity, Arrays.asList(video("v1", "0", "0", "false", "video"), video("v2", "0", "0", "false", "video")), "3", userInfo));
        assertEquals("Title v2", ((TextView) find(list, 1, R.id.textView_video_list_adapter)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("1 3 v2"), opened);
    }
}
