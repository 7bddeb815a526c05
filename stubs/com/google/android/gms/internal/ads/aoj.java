package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class aoj (not served by any registry): hands out the ad
 * manager factory.
 */
public final class aoj {
   public static aoc b() {
      return new aoc();
   }
}
