/*
 * RecyclerView adapter that shows videos as thumbnails, each with a favorite toggle. A
 * FavoriteStore opened in the constructor decides the favorite icon at bind time. The same store
 * is shared with FavoriteClickListener, which changes membership and updates that icon. A tap on
 * the thumbnail goes through PortraitClickListener to PrefsHelper.openItem.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;
import app.database.FavoriteStore;
import app.model.Video;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PortraitAdapter extends RecyclerView.Adapter<PortraitAdapter.PortraitHolder> {
    Activity activity;
    PrefsHelper prefs;
    /**
     * Package-private so FavoriteClickListener uses the same store instance that binding reads.
     */
    FavoriteStore favoriteStore;
    private int itemWidth;
    List<Video> videos;
    String userId;

    @Override
    public void onBindViewHolder(PortraitHolder portraitHolder, @SuppressLint("RecyclerView") int i) {
        // The icon is set in both branches on every bind, so a recycled holder shows the state of
        // its new video: ic_fav when the id is stored, ic_fav_hov otherwise.
        if (this.favoriteStore.contains(videos.get(i).getId())) {
            portraitHolder.favIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fav));
        } else {
            portraitHolder.favIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_fav_hov));
        }
        Picasso.get().load(videos.get(i).getThumbnail()).placeholder(R.drawable.placeholder_landscape).into(portraitHolder.thumbnail);
        portraitHolder.thumbnail.setOnClickListener(new PortraitClickListener(this, i));
        // The holder is passed so the listener can swap the icon without rebinding the row.
        portraitHolder.favButton.setOnClickListener(new FavoriteClickListener(this, i, portraitHolder));
    }

    public PortraitAdapter(Activity activity, List<Video> videos, UserInfo userInfo, String userId) {
        this.activity = activity;
        this.prefs = new PrefsHelper(activity, userInfo);
        this.favoriteStore = new FavoriteStore(activity);
        this.itemWidth = this.prefs.getItemWidth();
        this.videos = videos;
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public PortraitHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PortraitHolder(LayoutInflater.from(this.activity).inflate(R.layout.portrait_adapter, viewGroup, false));
    }

    public class PortraitHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so FavoriteClickListener can change the icon directly.
         */
        ImageView favIcon;
        private RelativeLayout favButton;
        private ImageView thumbnail;

        public PortraitHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.imageView_portrait_adapter);
            this.favIcon = (ImageView) view.findViewById(R.id.imageView_fav_portrait_adapter);
            this.favButton = (RelativeLayout) view.findViewById(R.id.relativeLayout_fav_portrait_adapter);
        }
    }
}
