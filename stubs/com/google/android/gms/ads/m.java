// Stand-in for the Mobile Ads SDK's InterstitialAd: a load succeeds later, on the main thread, when online;
// a shown ad is closed at once and used up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m {
    private c_2 listener = new c_2();
    private boolean loaded;
    private final Context context;

    public m(Context context) {
        this.context = context;
    }

    public void f(String id) {
    }

    public void c(e request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = p.online(context));
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        loaded = false;
        listener.E();
    }
}
