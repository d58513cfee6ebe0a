// Mobile Ads SDK stand-in.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdFailedToLoad and onAdOpened.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
