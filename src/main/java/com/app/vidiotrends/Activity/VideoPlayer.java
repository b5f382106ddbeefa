/*
 * Plays one video full screen in a VideoView built in code, from the address in the Video_url
 * extra.
 */
package com.app.vidiotrends.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video whose address comes in the "Video_url" extra.
 */
public class VideoPlayer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("Video_url")));
        // start can be called right after the URI is set, because VideoView prepares the video
        // asynchronously and plays once it is ready.
        videoView.start();
    }
}
