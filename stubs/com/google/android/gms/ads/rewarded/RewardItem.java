// Mobile Ads SDK stand-in.
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount() and getType().
 */
public class RewardItem {
}
