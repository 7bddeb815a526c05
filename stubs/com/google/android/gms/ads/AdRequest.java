package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.aqf;

/**
 * Stand-in for the ad SDK's AdRequest (not served by any registry); AdRequest.a is its builder,
 * whose a() builds it.
 */
public final class AdRequest {
   public final aqf a = new aqf();

   public static final class a {
      public final AdRequest a() {
         return new AdRequest();
      }
   }
}
