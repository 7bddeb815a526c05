package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class any (not served by any registry): the ad size of an
 * interstitial; b() is the size of the flag that InterstitialAd reads as l.
 */
public final class any {
   public static any b() {
      return new any();
   }
}
