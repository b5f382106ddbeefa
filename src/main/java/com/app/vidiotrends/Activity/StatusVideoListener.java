package com.app.vidiotrends.Activity;

import android.app.Activity;
import android.content.Intent;

import com.app.vidiotrends.Util.AppConfig;

import app.common.UserInfo;

class StatusVideoListener implements UserInfo {
    final StatusDetail statusDetail;

    StatusVideoListener(StatusDetail statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void a(int i, String str, String str2) {
        Activity activity = statusDetail;
        activity.startActivity(new Intent(activity, VideoPlayer.class).putExtra("Video_url", "file://" + AppConfig.statusFiles.get(i).toString()).putExtra("video_type", "abcd"));
    }
}
