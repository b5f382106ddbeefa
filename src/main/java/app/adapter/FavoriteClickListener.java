package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.database.FavoriteStore;
import app.model.Video;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.FavoriteEvent;
import com.app.vidiotrends.Util.GlobalBus;
import com.app.vidiotrends.Util.PrefsHelper;

import java.util.List;

/**
 * Toggles a video's favourite state from the heart button and updates the icon in place without
 * rebinding.
 */
class FavoriteClickListener implements View.OnClickListener {
    final PortraitAdapter adapter;
    final PortraitAdapter.PortraitHolder holder;
    final int position;

    FavoriteClickListener(PortraitAdapter adapter, int i, PortraitAdapter.PortraitHolder portraitHolder) {
        this.adapter = adapter;
        this.position = i;
        this.holder = portraitHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ImageView imageView;
        Drawable drawable;
        PortraitAdapter portraitAdapter = this.adapter;
        FavoriteStore favoriteStore = portraitAdapter.favoriteStore;
        List<Video> list = portraitAdapter.videos;
        // The store is keyed by video id, so the same video at two positions shares one state.
        if (favoriteStore.contains(list.get(this.position).getId())) {
            PrefsHelper prefsHelper = this.adapter.prefs;
            PortraitAdapter portraitAdapter2 = this.adapter;
            // Removal goes through the prefs helper with the store, list and position rather than
            // the store directly.
            prefsHelper.removeFavorite(portraitAdapter2.favoriteStore, portraitAdapter2.videos, this.position);
            imageView = this.holder.favIcon;
            // After removal the "hov" drawable is shown, the same one bind uses for
            // non-favourites.
            drawable = this.adapter.activity.getResources().getDrawable(R.drawable.ic_fav_hov);
        } else {
            FavoriteStore favoriteStore2 = this.adapter.favoriteStore;
            List<Video> list2 = this.adapter.videos;
            favoriteStore2.add(list2.get(this.position).getId());
            imageView = this.holder.favIcon;
            drawable = this.adapter.activity.getResources().getDrawable(R.drawable.ic_fav);
        }
        imageView.setImageDrawable(drawable);
        // Posted on every toggle, added or removed, so listeners refresh either way.
        FavoriteEvent favoriteEvent = new FavoriteEvent("");
        GlobalBus.getDefault().post(favoriteEvent);
    }
}
