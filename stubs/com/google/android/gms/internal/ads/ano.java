package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's internal class ano (not served by any registry): the click listener
 * that InterstitialAd checks for; nothing here implements it.
 */
public interface ano {
}
