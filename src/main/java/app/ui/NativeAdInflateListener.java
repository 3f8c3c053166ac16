/*
 * Builds a native ad row on the Home activity once its nativeAd finishes loading. The row is
 * inflated into the banner container, and an AdOptionsView goes into the choices container. The
 * text and button are filled from the ad, which is then registered so its title and button take
 * clicks. The other callbacks do nothing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;
import com.androidtoolsllc.uvideostatus.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdInflateListener implements NativeAdListener {

    public final HomeActivity activity;

    public NativeAdInflateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any other ad object, or after nativeAd has been cleared or replaced, are
        // ignored, so a stale load cannot fill the row.
        if (this.activity.nativeAd != null && this.activity.nativeAd == ad) {
            // This drops any views registered by an earlier load before new ones are registered at
            // the end.
            this.activity.nativeAd.unregisterView();
            this.activity.nativeAdLayout = this.activity.findViewById(R.id.native_ad_containerbanner);
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            // With attachToRoot false, the inflated row gets the container's layout params but is
            // not yet a child. The addView below is what attaches it, once.
            this.activity.adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unitmitron, this.activity.nativeAdLayout, false);
            this.activity.nativeAdLayout.addView(this.activity.adView);
            LinearLayout adChoicesContainer = this.activity.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(this.activity.context, this.activity.nativeAd, this.activity.nativeAdLayout);
            // The container is cleared first, so only one options view remains when this runs
            // again for a later load.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            AdIconView nativeAdIcon = this.activity.adView.findViewById(R.id.native_icon_view);
            TextView nativeAdTitle = this.activity.adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = this.activity.adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = this.activity.adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = this.activity.adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(this.activity.nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(this.activity.nativeAd.getAdSocialContext());
            // Without a call to action the button is made INVISIBLE rather than GONE, so it still
            // keeps its space in the row.
            nativeAdCallToAction.setVisibility(this.activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(this.activity.nativeAd.getAdCallToAction());
            sponsoredLabel.setText(this.activity.nativeAd.getSponsoredTranslation());
            // Only the title and the button take clicks. The icon view goes to the SDK through its
            // own parameter.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            this.activity.nativeAd.registerViewForInteraction(this.activity.adView, nativeAdIcon, clickableViews);
        }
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
