// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * What native and native banner ads share: the listener, the load and the placeholder content.
 */
public abstract class NativeAdBase implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    NativeAdListener listener;

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds without any request, where the real SDK can call onError.
     */
    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * These getters return fixed text here, while the real SDK returns the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "Placeholder advertiser";
    }

    public String getAdSocialContext() {
        return "Placeholder ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The placeholder that the render methods and a loaded banner show: text on a plain panel. */
    static View placeholder(Context context, String text, int heightDp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
