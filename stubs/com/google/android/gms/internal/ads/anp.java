package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class anp (not served by any registry): wraps a click listener
 * for the ad manager.
 */
public final class anp {
   public final ano a;

   public anp(ano listener) {
      this.a = listener;
   }
}
