/*
 * Sets up the play screen. onCreate hands openPlayScreen a dismiss runnable that wraps this
 * activity, plus a factory for the banner listener, and keeps the returned dialog in
 * loadingDialog. DownloadPlayActivity calls the same static method with its own runnable and
 * listener.
 */
package com.androidtoolsllc.uvideostatus.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.function.Function;

import app.ui.VideoAdListener;
import app.ui.VideoDismissRunnable;

/**
 * Shows a loading dialog for a short while and a banner that appears once it has loaded.
 */
public class VideoPlayActivity extends Activity {

    /**
     * Anything openPlayScreen posts runs on the main looper only after onCreate returns, so this
     * field is set before that work runs.
     */
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = openPlayScreen(this, new VideoDismissRunnable(new VideoPlayDialogHolder(this)), adContainer -> new VideoAdListener(this, adContainer));
    }

    /**
     * Sets the play layout, shows a loading dialog that the given runnable closes after a short
     * delay, and loads a banner into the hidden container that the given listener reveals.
     */
    static Dialog openPlayScreen(Activity activity, Runnable dismissRunnable, Function<FrameLayout, AdListener> adListener) {
        // The layout must come first, because banner_container is looked up in it below; without
        // it the lookup gives null and addView fails.
        activity.setContentView(R.layout.activity_play);
        ProgressDialog loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Loading...");
        loadingDialog.show();
        // The runnable is posted, not run here, so the dialog stays up for 2000 ms whatever
        // happens to the banner.
        new Handler(Looper.getMainLooper()).postDelayed(dismissRunnable, 2000);
        FrameLayout adContainer = activity.findViewById(R.id.banner_container);
        AdView adView = new AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        // The factory receives the container, which starts hidden, so its listener can reveal it
        // once the banner loads, as PlayScreensTest checks. The listener is set before loadAd.
        adView.setAdListener(adListener.apply(adContainer));
        adView.loadAd();
        return loadingDialog;
    }

    /** Hands the activity to VideoDismissRunnable. */
    public static class VideoPlayDialogHolder {

        public final VideoPlayActivity activity;

        public VideoPlayDialogHolder(VideoPlayActivity activity) {
            this.activity = activity;
        }
    }

    /** The same holder under the name that VideoPlayDismissRunnable uses. */
    public static class VideoPlayDialogHolder2 {

        public final VideoPlayActivity activity;

        public VideoPlayDialogHolder2(VideoPlayActivity activity) {
            this.activity = activity;
        }
    }
}
