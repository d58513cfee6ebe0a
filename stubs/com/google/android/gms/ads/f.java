// Stand-in for the Mobile Ads SDK's AdSize; m is the standard banner.
package com.google.android.gms.ads;

public class f {
    public static final f m = new f();
}
