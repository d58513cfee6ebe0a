// Mobile Ads SDK stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's onRewardedAdFailedToLoad.
 */
public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }
}
