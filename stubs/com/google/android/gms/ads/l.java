// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: c() shown, a() dismissed, b() failed.
package com.google.android.gms.ads;

public class l {
    public void c() {
    }

    public void b(a_2 adError) {
    }

    public void a() {
    }
}
