// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A plain gray box; the SDK's view shows the ad's icon.
        setBackgroundColor(Color.GRAY);
    }
}
