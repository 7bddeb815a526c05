package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener (not served by any registry): a() = loaded, a(int) = failed
 * to load with an error code, b() = another ad event that this stand-in never raises.
 */
public abstract class AdListener {
   public void a() {
   }

   public void a(int errorCode) {
   }

   public void b() {
   }
}
