/*
 * Interstitial ad listener for the Home activity. When an ad is dismissed, it checks Home's
 * pendingAction code and, for 100, moves on to the next screen. After every dismissal it replaces
 * Home's interstitialAd with a freshly loading one. Successful loads and dismissals are only
 * logged under a fixed tag.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.androidtoolsllc.uvideostatus.Activity.BooyahButtonActivity;
import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HomeInterstitialListener implements InterstitialAdListener {

    public final HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("TAG", "Interstitial ad is load HomeActivity");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("TAG", "onInterstitialDismissed...");
        // pendingAction is set elsewhere on Home. Any value other than 100 leaves Home open and
        // only reloads the ad.
        if (this.activity.pendingAction == 100) {
            // Home is finished right after the start, so back from the new screen does not return
            // to it.
            this.activity.startActivity(new Intent(this.activity, BooyahButtonActivity.class));
            this.activity.finish();
        }
        // A new interstitial is created, given this listener and loaded after every dismissal, so
        // one is ready for the next show.
        this.activity.interstitialAd = new InterstitialAd(this.activity, this.activity.getResources().getString(R.string.fb_interstitial));
        this.activity.interstitialAd.setAdListener(this);
        this.activity.interstitialAd.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
