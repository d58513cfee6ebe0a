// Stand-in for the Mobile Ads SDK's MobileAds: there is nothing to start, so it reports at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.b0.b_2;
import com.google.android.gms.ads.b0.c_2;

public class p {
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static boolean online(Context context) {
        return context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
    }
}
