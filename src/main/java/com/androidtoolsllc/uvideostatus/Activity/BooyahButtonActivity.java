/*
 * Shows a layout with two buttons that start VideoPlayActivity or DownloadPlayActivity. It never
 * calls finish, so pressing back from either screen returns here.
 */
package com.androidtoolsllc.uvideostatus.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.androidtoolsllc.uvideostatus.R;

/**
 * Where the home screen's start button leads: opens the video screen or the download screen.
 */
public class BooyahButtonActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because both findViewById calls below search it.
        setContentView(R.layout.activity_booyah);
        findViewById(R.id.btnVideo).setOnClickListener(view -> startActivity(new Intent(this, VideoPlayActivity.class)));
        findViewById(R.id.btnDownload).setOnClickListener(view -> startActivity(new Intent(this, DownloadPlayActivity.class)));
    }
}
