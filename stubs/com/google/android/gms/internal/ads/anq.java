package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad SDK's internal class anq (not served by any registry): wraps an AdListener
 * for the ad manager, which calls it back.
 */
public final class anq {
   public final AdListener a;

   public anq(AdListener listener) {
      this.a = listener;
   }
}
