// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback: c() loaded.
package com.google.android.gms.ads.f0;

public class d_2 {
    public void c() {
    }
}
