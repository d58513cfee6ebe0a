// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package com.google.android.gms.ads.b0;

public interface c_2 {
    void a(b_2 status);
}
