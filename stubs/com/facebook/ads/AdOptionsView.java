// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {

    /**
     * Ignores both ad arguments, unlike the SDK.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
