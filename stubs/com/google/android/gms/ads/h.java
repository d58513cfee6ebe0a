// Stand-in for the Mobile Ads SDK's AdView: an empty banner view whose every load succeeds later,
// on the main thread, with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class h extends View {
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(f size) {
    }

    public void setAdUnitId(String id) {
    }

    public void b(e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.T();
            }
        });
    }

    public void c() {
        Log.d("AdView", "pause");
    }

    public void d() {
        Log.d("AdView", "resume");
    }

    public void a() {
        Log.d("AdView", "destroy");
    }
}
