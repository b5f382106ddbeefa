/*
 * Shows the files of AppConfig.statusFolder in a two-column grid. onCreate sets up the grid and
 * the refresh button, then handleClick lists the folder, sorts the files and stores them in
 * AppConfig.statusFiles. It then sets a new ImageSsAdapter over that list with a
 * StatusVideoListener. The refresh button's AnimateClickListener is given the activity and the
 * button.
 */
package com.app.vidiotrends.Activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageSsAdapter;

import com.app.vidiotrends.R;
import com.app.vidiotrends.Util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The statuses saved in the statuses folder; a tap plays one, the refresh button reads the folder
 * again.
 */
public class StatusDetail extends AppCompatActivity {
    Animation clickAnimation;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_detail);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.click_animation);
        recyclerView = findViewById(R.id.recyclerView_status_detail);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ImageView refresh = findViewById(R.id.imageView_refresh_status_detail);
        refresh.setOnClickListener(new AnimateClickListener(this, refresh));
        handleClick();
    }

    void handleClick() {
        File[] files = AppConfig.statusFolder.listFiles();
        // listFiles returns null when the folder is missing or cannot be read, and that becomes an
        // empty list.
        AppConfig.statusFiles = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // File sorts by path, so the files appear in name order within the folder.
        Collections.sort(AppConfig.statusFiles);
        // The shared list is replaced on each call, and the new adapter gets that list.
        recyclerView.setAdapter(new ImageSsAdapter(this, AppConfig.statusFiles, new StatusVideoListener(this), "status"));
    }
}
