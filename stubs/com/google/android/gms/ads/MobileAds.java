// Mobile Ads SDK stand-in: there is nothing to start, so it reports at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the caller's thread; the SDK's initialize reports later.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static boolean online(Context context) {
        return context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() != null;
    }
}
