package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class bbr (not served by any registry): the adapter creator; a
 * keeps the last request data it was handed.
 */
public final class bbr {
   public String a;
}
