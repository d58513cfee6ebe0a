// Stand-in for the Mobile Ads SDK's AdRequest; a_2 is its Builder.
package com.google.android.gms.ads;

public class e {
    public static class a_2 {
        public e d() {
            return new e();
        }
    }
}
