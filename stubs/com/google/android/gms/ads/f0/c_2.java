// Stand-in for the Mobile Ads SDK's RewardedAdCallback: e() reward earned, a() closed.
package com.google.android.gms.ads.f0;

public class c_2 {
    public void e(a_2 rewardItem) {
    }

    public void a() {
    }
}
