/*
 * Item-click callback for the status list that plays the chosen saved status file in the video
 * player.
 */
package com.app.vidiotrends.Activity;

import android.content.Intent;

import com.app.vidiotrends.Util.AppConfig;

import app.common.UserInfo;

class StatusVideoListener implements UserInfo {
    final StatusDetail statusDetail;

    StatusVideoListener(StatusDetail statusDetail) {
        this.statusDetail = statusDetail;
    }

    public void onItemClick(int position, String type, String id) {
        // The position indexes the shared status file list, whose entry is turned into a file URL.
        statusDetail.startActivity(new Intent(statusDetail, VideoPlayer.class).putExtra("Video_url", "file://" + AppConfig.statusFiles.get(position).toString()).putExtra("video_type", "abcd"));
    }
}
