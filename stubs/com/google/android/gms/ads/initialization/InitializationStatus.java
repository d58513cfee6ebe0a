// Mobile Ads SDK stand-in.
package com.google.android.gms.ads.initialization;

/**
 * A class here; in the SDK it is an interface.
 */
public class InitializationStatus {
}
