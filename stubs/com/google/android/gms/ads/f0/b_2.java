// Stand-in for the Mobile Ads SDK's RewardedAd: a load succeeds later, on the main thread, when online;
// a shown ad earns its reward, is closed at once and used up.
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.p;

public class b_2 {
    private boolean loaded;
    private final Activity activity;

    public b_2(Activity activity, String id) {
        this.activity = activity;
    }

    public void b(e request, d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = p.online(activity);
            if (loaded) {
                callback.c();
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void c(Activity activity, c_2 callback) {
        loaded = false;
        callback.e(new a_2());
        callback.a();
    }
}
