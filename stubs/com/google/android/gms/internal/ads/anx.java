package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's internal class anx (not served by any registry): turns a request into
 * what the ad manager loads; here the request itself.
 */
public final class anx {
   public static aqf a(Context context, aqf request) {
      return request;
   }
}
