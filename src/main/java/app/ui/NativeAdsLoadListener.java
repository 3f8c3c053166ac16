/*
 * Listener for Home's NativeAdsManager. When a batch of ads loads, it takes the next one, stores
 * it in managedNativeAd and renders it into the fl_adplaceholder container. A failed load is only
 * logged with the SDK's message.
 */
package app.ui;

import android.util.Log;
import android.widget.FrameLayout;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

public class NativeAdsLoadListener implements NativeAdsManager.Listener {

    public final HomeActivity activity;

    public NativeAdsLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        this.activity.managedNativeAd = this.activity.nativeAdsManager.nextNativeAd();
        // This check covers the manager handing back no ad; the placeholder then stays empty.
        if (this.activity.managedNativeAd != null) {
            ((FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder)).addView(NativeAdView.render(this.activity, this.activity.managedNativeAd, NativeAdView.Type.HEIGHT_300));
        }
    }

    @Override
    public void onAdError(AdError adError) {
        Log.e("FBAds", "Native Ad Not Load : " + adError.getErrorMessage());
    }
}
