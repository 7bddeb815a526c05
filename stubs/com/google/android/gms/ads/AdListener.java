package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (not served by any registry): a() = loaded, b() = another ad
 * event that this stand-in never raises.
 */
public abstract class AdListener {
   public void a() {
   }

   public void onAdFailedToLoad(int errorCode) {
   }

   public void b() {
   }
}
