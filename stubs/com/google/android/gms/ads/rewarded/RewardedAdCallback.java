// Mobile Ads SDK stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's onRewardedAdOpened and onRewardedAdFailedToShow.
 */
public class RewardedAdCallback {
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    public void onRewardedAdClosed() {
    }
}
