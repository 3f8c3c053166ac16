/*
 * Deferred step that closes Home's ad-loading dialog and then shows the interstitial.
 */
package app.ui;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public class InterstitialShowRunnable implements Runnable {

    public final HomeActivity activity;

    public InterstitialShowRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.adLoadingDialog.hide();
        // The interstitial is read from the activity when this runs, so it is whichever one
        // HomeInterstitialListener last set.
        this.activity.interstitialAd.show();
    }
}
