/*
 * Toggles the favorite state of the video at the bound position in the adapter's FavoriteStore. It
 * then updates the row's icon in place and posts a FavoriteEvent on GlobalBus after either branch.
 */
package app.adapter;

import android.view.View;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.FavoriteEvent;
import com.app.vidiotrends.Util.GlobalBus;

class FavoriteClickListener implements View.OnClickListener {
    final PortraitAdapter adapter;
    final PortraitAdapter.PortraitHolder holder;
    final int position;

    FavoriteClickListener(PortraitAdapter adapter, int i, PortraitAdapter.PortraitHolder portraitHolder) {
        this.adapter = adapter;
        this.position = i;
        this.holder = portraitHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.favoriteStore.contains(this.adapter.videos.get(this.position).getId())) {
            // Removal goes through PrefsHelper with the store, the list and the position. The icon
            // then switches to ic_fav_hov, the same choice PortraitAdapter makes for a video that
            // is not in the store.
            this.adapter.prefs.removeFavorite(this.adapter.favoriteStore, this.adapter.videos, this.position);
            this.holder.favIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.ic_fav_hov));
        } else {
            // Adding stores only the id; ic_fav matches the icon PortraitAdapter binds for stored
            // ids.
            this.adapter.favoriteStore.add(this.adapter.videos.get(this.position).getId());
            this.holder.favIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.ic_fav));
        }
        GlobalBus.getDefault().post(new FavoriteEvent(""));
    }
}
