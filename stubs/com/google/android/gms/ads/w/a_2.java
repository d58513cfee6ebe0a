// Stand-in for the Mobile Ads SDK's AppOpenAd; a_3 is its load callback. Every load succeeds later,
// on the main thread; a shown ad is dismissed at once.
package com.google.android.gms.ads.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;

public class a_2 {
    public static class a_3 {
        public void c(a_2 ad) {
        }

        public void b(n loadAdError) {
        }
    }

    public static void a(Context context, String id, e request, int orientation, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new a_2()));
    }

    public void b(Activity activity, l callback) {
        callback.c();
        callback.a();
    }
}
