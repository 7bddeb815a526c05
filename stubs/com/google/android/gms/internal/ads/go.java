package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class go (not served by any registry): wraps an optional
 * setting of the interstitial for the ad manager; the app sets none.
 */
public final class go {
   public final Object a;

   public go(Object setting) {
      this.a = setting;
   }
}
