// Stand-in for the Mobile Ads SDK's InitializationStatus.
package com.google.android.gms.ads.b0;

public class b_2 {
}
