/*
 * RecyclerView adapter that shows a list of image files as rounded thumbnails loaded by Glide.
 * Tapping one goes through ImageSsClickListener to PrefsHelper.openItem with the row's position
 * and the type given to the constructor.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.List;

public class ImageSsAdapter extends RecyclerView.Adapter<ImageSsAdapter.ImageSsHolder> {
    private Activity activity;
    private List<File> files;
    /**
     * type and prefs are package-private so ImageSsClickListener can read them.
     */
    String type;
    PrefsHelper prefs;

    public ImageSsAdapter(Activity activity, List<File> files, UserInfo userInfo, String type) {
        this.activity = activity;
        this.files = files;
        this.type = type;
        this.prefs = new PrefsHelper(activity, userInfo);
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(ImageSsHolder imageSsHolder, int i) {
        Glide.with(activity).load("file://" + files.get(i).toString()).into(imageSsHolder.image);
        // A new listener on each bind keeps the click position in step with the row being shown.
        imageSsHolder.image.setOnClickListener(new ImageSsClickListener(this, i));
    }

    @Override
    public ImageSsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageSsHolder(LayoutInflater.from(this.activity).inflate(R.layout.image_ss_adapter, viewGroup, false));
    }

    public class ImageSsHolder extends RecyclerView.ViewHolder {
        private RoundedImageView image;

        public ImageSsHolder(View view) {
            super(view);
            this.image = (RoundedImageView) view.findViewById(R.id.imageView_ss_adapter);
        }
    }
}
