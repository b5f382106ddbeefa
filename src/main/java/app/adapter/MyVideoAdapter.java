/*
 * RecyclerView adapter for a list of videos with three row kinds: video rows, ad rows and one
 * trailing loading row. getItemCount and getItemViewType map positions to kinds, and
 * onCreateViewHolder inflates a matching holder. onBindViewHolder fills video rows and puts a
 * banner AdView into ad rows the first time they are bound. Video rows pass clicks to
 * MyVideoClickListener and DeleteClickListener; the delete path calls deleteVideo, which shows a
 * blocking ProgressDialog and posts an encrypted request whose reply DeleteResponseHandler
 * processes. hideLoading hides the spinner of the trailing row.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;
import app.model.Video;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;
import com.app.vidiotrends.Util.Encryptor;
import com.app.vidiotrends.Util.PrefsHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyVideoAdapter extends RecyclerView.Adapter {
    Activity activity;
    /**
     * Compared with the stored user id to decide whether delete icons show, and sent as user_id
     * when deleting.
     */
    String category;
    /**
     * Created once in the constructor and shared with DeleteResponseHandler, which dismisses it.
     */
    ProgressDialog progressDialog;
    PrefsHelper prefs;
    /**
     * Passed as the second argument of openItem when a thumbnail is tapped.
     */
    String userId;
    /**
     * Read once from PrefsHelper; each thumbnail is itemWidth wide and half as tall.
     */
    private int itemWidth;
    List<Video> videos;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final int TYPE_VIDEO = 0;
    private final int TYPE_LOADING = 1;
    private final int TYPE_AD = 2;
    /**
     * Holder of the most recently created loading row, kept so that hideLoading can reach its
     * spinner.
     */
    private LoadingHolder loadingHolder;

    public class AdHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;

        public AdHolder(View view) {
            super(view);
            this.container = (LinearLayout) view.findViewById(R.id.linearLayout_ad_adapter);
        }
    }

    public class LoadingHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    public class MyVideoHolder extends RecyclerView.ViewHolder {
        private ImageView deleteIcon;
        private ImageView likeIcon;
        private TextView likeCount;
        private TextView subtitle;
        private RoundedImageView thumbnail;
        private TextView title;
        private TextView viewCount;

        public MyVideoHolder(View view) {
            super(view);
            this.thumbnail = (RoundedImageView) view.findViewById(R.id.imageView_my_video_adapter);
            this.likeIcon = (ImageView) view.findViewById(R.id.imageView_like_myVideo_adapter);
            this.deleteIcon = (ImageView) view.findViewById(R.id.imageView_delete_myVideo_adapter);
            this.title = (TextView) view.findViewById(R.id.textView_title_myVideo_adapter);
            this.subtitle = (TextView) view.findViewById(R.id.textView_subtitle_myVideo_adapter);
            this.viewCount = (TextView) view.findViewById(R.id.textView_view_myVideo_adapter);
            this.likeCount = (TextView) view.findViewById(R.id.textView_like_myVideo_adapter);
        }
    }

    public MyVideoAdapter(Activity activity, List<Video> videos, String category, String userId, UserInfo userInfo) {
        this.activity = activity;
        this.prefs = new PrefsHelper(activity, userInfo);
        this.itemWidth = this.prefs.getItemWidth();
        this.category = category;
        this.userId = userId;
        this.videos = videos;
        this.progressDialog = new ProgressDialog(activity);
    }

    /**
     * userId here is the adapter's category, as DeleteClickListener passes it; position picks the
     * video whose id is sent.
     */
    void deleteVideo(int position, String userId) {
        this.progressDialog.setTitle(this.activity.getResources().getString(R.string.delete));
        // Non-cancelable, so the user cannot dismiss it; DeleteResponseHandler closes it on each
        // outcome.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        // The request body starts as the JSON tree of a new Encryptor, and the method fields are
        // added to it. The cast requires that Encryptor serializes as a JSON object.
        JsonObject requestData = (JsonObject) new Gson().toJsonTree(new Encryptor());
        requestData.addProperty("method_name", "user_video_delete");
        requestData.addProperty("user_id", userId);
        requestData.addProperty("video_id", this.videos.get(position).getId());
        // The whole JSON text is encrypted and sent as the single form field data.
        requestParams.put("data", Encryptor.encrypt(requestData.toString()));
        // The call returns at once; the reply arrives later in DeleteResponseHandler.
        asyncHttpClient.post(AppConfig.SERVER_URL, requestParams, new DeleteResponseHandler(this));
    }

    /**
     * With 5 videos this reports 6 rows, the last one being the loading row; with none it reports
     * 0, so no spinner row exists.
     */
    @Override
    public int getItemCount() {
        // one extra row for the loading indicator when the list is not empty
        return this.videos.size() != 0 ? this.videos.size() + 1 : this.videos.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Position 0 is always a video row, even if its entry's type is ad.
        if (i == 0) {
            return TYPE_VIDEO;
        }
        // The position one past the last video is the loading row. For example, with 3 videos,
        // position 3 is loading and positions 1 and 2 are chosen by getType.
        if (this.videos.size() == i) {
            return TYPE_LOADING;
        }
        return this.videos.get(i).getType().equals("ad") ? TYPE_AD : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_VIDEO) {
            return new MyVideoHolder(LayoutInflater.from(this.activity).inflate(R.layout.my_video_adapter, viewGroup, false));
        }
        if (viewType == TYPE_LOADING) {
            // The assignment keeps the newest loading holder for hideLoading.
            return loadingHolder = new LoadingHolder(LayoutInflater.from(this.activity).inflate(R.layout.layout_loading_item, viewGroup, false));
        }
        if (viewType == TYPE_AD) {
            return new AdHolder(LayoutInflater.from(this.activity).inflate(R.layout.ad_adapter, viewGroup, false));
        }
        // getItemViewType yields only the three codes above, so this null is not reached through
        // it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        AdView adView;
        AdRequest adRequest;
        // Loading rows match neither branch and keep their inflated state.
        if (viewHolder instanceof MyVideoHolder) {
            MyVideoHolder myVideoHolder = (MyVideoHolder) viewHolder;
            // Delete is visible only when the category equals the stored user id, i.e. the user's
            // own list.
            myVideoHolder.deleteIcon.setVisibility(this.category.equals(this.prefs.pref.getString(this.prefs.prefUserId, null)) ? View.VISIBLE : View.GONE);
            // RelativeLayout params assume the thumbnail sits in a RelativeLayout. For example, an
            // itemWidth of 480 gives a 480x240 thumbnail.
            myVideoHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(this.itemWidth, this.itemWidth / 2));
            Picasso.get().load(this.videos.get(i).getThumbnail()).placeholder(R.drawable.placeholder_landscape).into(myVideoHolder.thumbnail);
            myVideoHolder.title.setText(this.videos.get(i).getTitle());
            myVideoHolder.subtitle.setText(this.videos.get(i).getSubtitle());
            // Counts are converted to Double before PrefsHelper.formatCount renders them.
            myVideoHolder.likeCount.setText(this.prefs.formatCount(Double.valueOf(this.videos.get(i).getLikeCount())));
            myVideoHolder.viewCount.setText(this.prefs.formatCount(Double.valueOf(this.videos.get(i).getViewCount())));
            // isLiked is compared as text; only exactly "true" selects the highlighted like icon.
            if (this.videos.get(i).isLiked().equals("true")) {
                myVideoHolder.likeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.like_video_hov));
            } else {
                myVideoHolder.likeIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.like_video));
            }
            // Listeners are recreated on each bind so they carry the current position.
            myVideoHolder.thumbnail.setOnClickListener(new MyVideoClickListener(this, i));
            myVideoHolder.deleteIcon.setOnClickListener(new DeleteClickListener(this, i));
        } else if (viewHolder.getItemViewType() == TYPE_AD) {
            AdHolder adHolder = (AdHolder) viewHolder;
            // With no ad settings, or with ads disabled, the container is hidden and no ad is
            // requested.
            if (AppConfig.adSettings == null || !AppConfig.adSettings.isAdEnabled()) {
                adHolder.container.setVisibility(View.GONE);
                return;
            }
            // An AdView is added only to an empty container, so a recycled ad row keeps its
            // existing banner instead of stacking another.
            if (adHolder.container.getChildCount() == 0) {
                if (this.prefs.personalizedAds) {
                    adView = new AdView(this.activity);
                    adRequest = new AdRequest.Builder().build();
                } else {
                    // When personalizedAds is false, the request carries the AdMob network extra
                    // npa=1, which asks for non-personalized ads.
                    Bundle bundle = new Bundle();
                    bundle.putString("npa", "1");
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    adRequest = builder.build();
                    adView = new AdView(this.activity);
                }
                adView.setAdUnitId(AppConfig.adSettings.getAdUnitId());
                adView.setAdSize(AdSize.BANNER);
                adHolder.container.addView(adView);
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Only the spinner is hidden; the loading row itself is still counted by getItemCount.
     */
    public void hideLoading() {
        // Affects only this adapter's latest created loading row, and throws if none has been
        // created yet.
        loadingHolder.progressBar.setVisibility(View.GONE);
    }
}
