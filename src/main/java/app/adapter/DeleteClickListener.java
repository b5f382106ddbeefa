/*
 * Click handler for a video row's delete icon: when PrefsHelper reports the device online, it asks
 * MyVideoAdapter to delete the video at its bound position, otherwise it only shows the
 * no-connection toast.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;

class DeleteClickListener implements View.OnClickListener {
    final MyVideoAdapter adapter;
    final int position;

    DeleteClickListener(MyVideoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (PrefsHelper.isOnline(this.adapter.activity)) {
            // The adapter's category is passed as the user id; the icon is visible only when
            // category equals the stored user id.
            this.adapter.deleteVideo(this.position, this.adapter.category);
            return;
        }
        Toast.makeText(this.adapter.activity, this.adapter.activity.getResources().getString(R.string.internet_connection), Toast.LENGTH_SHORT).show();
    }
}
