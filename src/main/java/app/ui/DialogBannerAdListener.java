/*
 * Listens for a native banner ad requested for a dialog on the Home activity and, when it loads,
 * fills the dialog's ad slot. The error, media, click and impression callbacks do nothing, so a
 * failed load leaves the dialog as it was.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

/**
 * Renders a native banner into the dialog's placeholder once it loads, and hides the dialog's
 * loading label.
 */
public class DialogBannerAdListener implements NativeAdListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public DialogBannerAdListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // On error this line never runs, so the loading label stays visible.
        this.dialog.findViewById(R.id.tvLoadingAds).setVisibility(View.GONE);
        // The view is rendered from the activity's nativeBannerAd field, not from the ad argument,
        // so that field must hold the loaded ad. HEIGHT_120 selects the fixed-height banner
        // template.
        View adView = NativeBannerAdView.render(this.activity, this.activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
        ((FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder)).addView(adView);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
