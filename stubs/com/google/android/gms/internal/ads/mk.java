package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK's internal class mk (not served by any registry): the ad SDK's logger.
 */
public final class mk {
   public static void d(String message, Throwable error) {
      Log.e("Ads", message, error);
   }
}
