// Mobile Ads SDK stand-in.
package com.google.android.gms.ads;

/**
 * Full-screen ad event callbacks whose methods all do nothing unless overridden.
 */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
