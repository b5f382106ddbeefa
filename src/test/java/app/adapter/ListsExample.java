/*
 * Prints each list as a user would see it: every row as one line of the texts and markers its
 * visible views give, then a tap on one chosen row so the printing UserInfo shows what it would
 * open. The adapters share sample data, with v1 stored as a favourite and banner ads enabled so
 * each kind of row appears.
 */
package app.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Example: what the screens that hold the lists do. In the app's MainActivity it shows each list
 * over a few made-up items, hands in a UserInfo that prints what a tap asks to open, taps one row
 * of each list and prints what each row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsExample {
    private MainActivity activity;
    private final UserInfo userInfo = (position, type, id) -> System.out.println("  opens: position " + position + ", " + type + ", " + id);

    @Test
    public void showLists() {
        activity = TestSupport.mainActivity();
        FavoriteStore favorites = new FavoriteStore(activity);
        // With v1 stored, the portrait grid shows one heart on and one heart off.
        favorites.add("v1");
        favorites.close();
        // Ads on, so the "ad" row prints a banner marker instead of being hidden.
        AppConfig.adSettings = new AdSettings(true, "banner-unit-1");
        List<Video> videos = Arrays.asList(new Video("v1", "Sunset", "Beach", "http://localhost/v1.jpg", "1500", "2300000", "true", "video"),
                new Video("ad", "Sponsored", "", "http://localhost/ad.jpg", "0", "0", "false", "ad"),
                new Video("v2", "Rain", "City", "http://localhost/v2.jpg", "950", "12", "false", "video"));

        // The last argument picks the tapped row; 1 here is the view-all card.
        show("home categories", new HomeCategoryAdapter(activity, Arrays.asList(new Category("Funny", "http://localhost/funny.jpg"), new Category(activity.getString(R.string.view_all), "")), "category", userInfo), 1);
        show("portrait grid", new PortraitAdapter(activity, videos, userInfo, "2"), 0);
        show("my videos (the stored user's own)", new MyVideoAdapter(activity, videos, "1", "1", userInfo), 2);
        show("video list", new VideoListAdapter(activity, videos, "3", userInfo), 1);
        show("points history", new HistoryPointAdapter(activity, Arrays.asList(new HistoryPoint("Reward", "2026-12-01", "50"), new HistoryPoint("Video upload", "2026-12-02", "10"))), 0);
    }

    private void show(String name, RecyclerView.Adapter<?> adapter, int tapped) {
        RecyclerView list = TestSupport.show(activity, adapter);
        System.out.println(name + ":");
        // Every row must be laid out, since findViewHolderForAdapterPosition gives null for one
        // that is not; My videos prints four rows for three videos, the last a loading marker.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            StringBuilder row = new StringBuilder();
            describe(list.findViewHolderForAdapterPosition(i).itemView, row);
            System.out.println("  row " + i + ":" + row);
        }
        System.out.println("  tap row " + tapped);
        View row = list.findViewHolderForAdapterPosition(tapped).itemView;
        // Portrait rows open from their picture and My videos rows from theirs; where a row has no
        // such view, the whole row is clicked.
        View target = row.findViewById(adapter instanceof PortraitAdapter ? R.id.imageView_portrait_adapter : R.id.imageView_my_video_adapter);
        (target != null ? target : row).performClick();
    }

    // the texts a row shows, and what its icons and other views tell
    private static void describe(View view, StringBuilder row) {
        // A hidden view is skipped with all its children, so hidden ad rows and delete icons print
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Order matters: AdView is a ViewGroup and is caught before the generic branch, so its
        // children are not walked.
        if (view instanceof TextView) {
            row.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof AdView) {
            row.append(" [banner ").append(((AdView) view).getAdUnitId()).append(']');
        } else if (view instanceof ProgressBar) {
            row.append(" [loading]");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // Other drawables add nothing.
            row.append(id == R.drawable.ic_fav ? " [heart on]" : id == R.drawable.ic_fav_hov ? " [heart off]" : id == R.drawable.ic_delete ? " [delete]"
                    : id == R.drawable.like_video_hov ? " [liked]" : id == R.drawable.like_video ? " [not liked]" : "");
        } else if (view instanceof ViewGroup) {
            // Children are walked depth first in order, so a row's line follows its layout.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
