// Stand-in for the Mobile Ads SDK's AdListener: T() loaded, E() closed.
package com.google.android.gms.ads;

public class c_2 {
    public void T() {
    }

    public void E() {
    }
}
