/*
 * Click listener that plays the StatusDetail activity's shared click animation on one image view
 * and then passes the click to that activity's handler.
 */
package com.app.vidiotrends.Activity;

import android.view.View;
import android.widget.ImageView;

class AnimateClickListener implements View.OnClickListener {
    final StatusDetail statusDetail;
    final ImageView imageView;

    AnimateClickListener(StatusDetail statusDetail, ImageView imageView) {
        this.statusDetail = statusDetail;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        imageView.startAnimation(statusDetail.clickAnimation);
        statusDetail.handleClick();
    }
}
