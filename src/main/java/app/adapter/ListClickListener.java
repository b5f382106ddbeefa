/*
 * Click handler for a VideoListAdapter row: it calls PrefsHelper.openItem with the bound position,
 * the adapter's userId and the id of the video at that position.
 */
package app.adapter;

import android.view.View;

class ListClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    ListClickListener(VideoListAdapter videoListAdapter, int i) {
        this.adapter = videoListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.prefs.openItem(this.position, this.adapter.userId, this.adapter.videos.get(this.position).getId());
    }
}
