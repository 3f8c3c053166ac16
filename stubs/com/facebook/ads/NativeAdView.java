// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        // Draws just a grey panel with the advertiser name, not the real SDK's template built from
        // the ad's assets.
        return NativeAdBase.placeholder(context, nativeAd.getAdvertiserName(), type.height);
    }
}
