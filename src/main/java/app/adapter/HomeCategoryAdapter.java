/*
 * RecyclerView adapter for category cards. Each Category row shows its name. A row whose name
 * equals the view_all string is drawn as a plain tile with no image or divider, larger text and
 * the toolbar color, while other rows load their image with Picasso. Tapping a card goes through
 * CategoryClickListener to PrefsHelper.openItem with the row's position and the type given to the
 * constructor.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.UserInfo;
import app.model.Category;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.PrefsHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryHolder> {
    private List<Category> categories;
    private Activity activity;
    /**
     * Package-private so CategoryClickListener can reach prefs and type.
     */
    PrefsHelper prefs;
    String type;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(HomeCategoryHolder homeCategoryHolder, @SuppressLint("RecyclerView") int i) {
        // The match is on the localized view_all text, so any category whose name equals that text
        // gets the tile style too.
        if (categories.get(i).getName().equals(activity.getResources().getString(R.string.view_all))) {
            // Both branches set visibility, text size and background, so a recycled holder never
            // keeps the other style.
            homeCategoryHolder.divider.setVisibility(View.GONE);
            homeCategoryHolder.image.setVisibility(View.GONE);
            homeCategoryHolder.title.setTextSize(18.0f);
            homeCategoryHolder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.toolbar));
        } else {
            homeCategoryHolder.divider.setVisibility(View.VISIBLE);
            homeCategoryHolder.image.setVisibility(View.VISIBLE);
            homeCategoryHolder.title.setTextSize(16.0f);
            homeCategoryHolder.card.setCardBackgroundColor(activity.getResources().getColor(R.color.cardview_light_background));
            // Picasso shows landscape_ic until the image arrives; the view_all branch loads
            // nothing because its image is hidden.
            Picasso.get().load(categories.get(i).getImage()).placeholder(R.drawable.landscape_ic).into(homeCategoryHolder.image);
        }
        homeCategoryHolder.title.setText(categories.get(i).getName());
        // The listener captures the bind-time position, which openItem receives as its first
        // argument.
        homeCategoryHolder.card.setOnClickListener(new CategoryClickListener(this, i));
    }

    public HomeCategoryAdapter(Activity activity, List<Category> categories, String type, UserInfo userInfo) {
        this.activity = activity;
        this.prefs = new PrefsHelper(activity, userInfo);
        this.type = type;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public HomeCategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomeCategoryHolder(LayoutInflater.from(this.activity).inflate(R.layout.home_category_adapter, viewGroup, false));
    }

    public class HomeCategoryHolder extends RecyclerView.ViewHolder {
        private CardView card;
        private View divider;
        private RoundedImageView image;
        private TextView title;

        public HomeCategoryHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.cardView_home_category_adapter);
            this.image = (RoundedImageView) view.findViewById(R.id.imageView_home_category_adapter);
            this.divider = view.findViewById(R.id.view_home_category_adapter);
            this.title = (TextView) view.findViewById(R.id.textView_home_category_adapter);
        }
    }
}
