// Mobile Ads SDK stand-in: a load succeeds later, on the main thread, when online; a shown ad
// earns its reward, is closed at once and used up.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {
    private boolean loaded;
    private final Context context;

    public RewardedAd(Context context, String id) {
        this.context = context;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Offline, no failure callback runs, unlike the SDK's onRewardedAdFailedToLoad.
            loaded = MobileAds.online(context);
            if (loaded) {
                callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        // Rewards at once, without the user watching.
        callback.onUserEarnedReward(new RewardItem());
        callback.onRewardedAdClosed();
    }
}
