/*
 * Shows a list of videos in a RecyclerView. onCreateViewHolder inflates one row layout, and
 * VideoListHolder looks up its thumbnail and title views once. onBindViewHolder then fills those
 * views from the video at the given position and sets a click listener that carries the adapter
 * and that position. The adapter reads the list it was given directly, so changes to that list
 * appear only after the adapter is notified.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;
import app.model.Video;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * List of videos, a thumbnail and title each; a tap opens the video for the adapter's user id.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListHolder> {
    private Activity activity;
    PrefsHelper prefs;
    String userId;
    List<Video> videos;

    public VideoListAdapter(Activity activity, List<Video> videos, String userId, UserInfo userInfo) {
        this.activity = activity;
        this.prefs = new PrefsHelper(activity, userInfo);
        this.videos = videos;
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideoListHolder videoListHolder, int i) {
        // Picasso shows the placeholder until the thumbnail loads, and a new into() on a reused
        // holder retargets its ImageView to this row's image.
        Picasso.get().load(videos.get(i).getThumbnail()).placeholder(R.drawable.placeholder_landscape).into(videoListHolder.thumbnail);
        videoListHolder.title.setText(videos.get(i).getTitle());
        // A new listener is made on each bind and holds the position as of that bind, so a row
        // that moves without being rebound reports its old position.
        videoListHolder.itemView.setOnClickListener(new ListClickListener(this, i));
    }

    @Override
    public VideoListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is still
        // passed so the row's layout params resolve against it.
        return new VideoListHolder(LayoutInflater.from(this.activity).inflate(R.layout.video_list_adapter, viewGroup, false));
    }

    public class VideoListHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView title;

        public VideoListHolder(View view) {
            super(view);
            // The views are found once per holder rather than on every bind.
            this.thumbnail = (ImageView) view.findViewById(R.id.imageView_video_list_adapter);
            this.title = (TextView) view.findViewById(R.id.textView_video_list_adapter);
        }
    }
}
