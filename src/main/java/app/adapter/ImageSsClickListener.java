/*
 * Click handler for one image thumbnail: it opens the item at its bound position through the
 * adapter's PrefsHelper, with the adapter's type and an empty string.
 */
package app.adapter;

import android.view.View;

class ImageSsClickListener implements View.OnClickListener {
    final ImageSsAdapter adapter;
    final int position;

    ImageSsClickListener(ImageSsAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.prefs.openItem(this.position, this.adapter.type, "");
    }
}
