/*
 * Click handler for a video thumbnail: it calls PrefsHelper.openItem with the bound position, the
 * adapter's userId and the id of the video at that position.
 */
package app.adapter;

import android.view.View;

class MyVideoClickListener implements View.OnClickListener {
    final MyVideoAdapter adapter;
    final int position;

    MyVideoClickListener(MyVideoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.prefs.openItem(this.position, this.adapter.userId, this.adapter.videos.get(this.position).getId());
    }
}
