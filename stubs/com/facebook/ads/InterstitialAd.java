// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Both arguments are unused and loadAd always succeeds here, unlike the real SDK, which
     * fetches an ad for that placement and can report onError.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Shows a loaded ad once: it reports displayed and then dismissed, as if closed at once.
     * Returns false, and reports nothing, when no ad is loaded.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
