package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad SDK's internal class aqk (not served by any registry): the interstitial's
 * state: a is the adapter creator, b the context, c and d the listeners, e the ad manager once
 * loaded, f the ad unit id, g to k optional settings, l and m flags.
 */
public final class aqk {
   public final bbr a = new bbr();
   public final Context b;
   public AdListener c;
   public ano d;
   public aof e;
   public String f;
   public Object g;
   public Object h;
   public Object i;
   public bbr j;
   public Object k;
   public boolean l;
   public boolean m;

   public aqk(Context context) {
      this.b = context;
   }

   /** Whether an ad is loaded and not yet shown. */
   public final boolean a() {
      return this.e != null && this.e.a();
   }

   public final void a(String method) {
      if (this.f == null) {
         throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + method + " is called.");
      }
   }
}
