// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner: once loaded it shows a plain placeholder of the size's height. */
public class AdView extends FrameLayout implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdSize adSize;
    private AdListener listener;

    /**
     * placementId is ignored and loads never fail here; the real SDK fetches an ad for the
     * placement and can report onError.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            removeAllViews();
            addView(NativeAdBase.placeholder(getContext(), "Banner ad", adSize.height));
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }
}
