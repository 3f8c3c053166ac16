// Stand-in for the Audience Network SDK (com.facebook.ads): an ad service, not rebuilt here.
// No network; loads succeed on the main looper with placeholder content.
package com.facebook.ads;

/**
 * One size only, unlike the SDK.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
