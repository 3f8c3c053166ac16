/*
 * Ad listener for the download screen. It makes the ad container visible once an ad loads. Its
 * other callbacks are empty, so after an error the container keeps whatever visibility it had.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.androidtoolsllc.uvideostatus.Activity.DownloadPlayActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class DownloadAdListener implements AdListener {

    public final FrameLayout adContainer;

    public DownloadAdListener(DownloadPlayActivity activity, FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This is the only visibility change. A container that starts hidden stays hidden until a
        // load succeeds.
        this.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
