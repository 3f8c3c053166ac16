/*
 * Reuses VideoPlayActivity.openPlayScreen for the same layout, two-second loading dialog and
 * banner. It passes DownloadDismissRunnable and DownloadAdListener in place of the video ones and
 * keeps the returned dialog.
 */
package com.androidtoolsllc.uvideostatus.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.ui.DownloadAdListener;
import app.ui.DownloadDismissRunnable;

/**
 * Shows a loading dialog for a short while and a banner that appears once it has loaded.
 */
public class DownloadPlayActivity extends Activity {

    /**
     * PlayScreensTest reads this field to check that the dialog shows at first and is closed after
     * 2 s.
     */
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = VideoPlayActivity.openPlayScreen(this, new DownloadDismissRunnable(new DownloadDialogHolder(this)), adContainer -> new DownloadAdListener(this, adContainer));
    }

    /** Hands the activity to DownloadDismissRunnable. */
    public static class DownloadDialogHolder {

        public final DownloadPlayActivity activity;

        public DownloadDialogHolder(DownloadPlayActivity activity) {
            this.activity = activity;
        }
    }
}
