package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class aqf (not served by any registry): the data of an
 * AdRequest that the ad manager loads.
 */
public final class aqf {
   public String h;
}
