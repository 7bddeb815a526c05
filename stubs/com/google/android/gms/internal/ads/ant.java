package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class ant (not served by any registry): wraps an optional
 * setting of the interstitial for the ad manager; the app sets none.
 */
public final class ant {
   public final Object a;

   public ant(Object setting) {
      this.a = setting;
   }
}
