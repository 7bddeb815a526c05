package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.aqf;

/**
 * Stand-in for the ad SDK's AdRequest (not served by any registry).
 */
public final class AdRequest {
   public final aqf a = new aqf();

   public static final class Builder {
      public final AdRequest build() {
         return new AdRequest();
      }
   }
}
