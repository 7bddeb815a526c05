package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's internal class aof (not served by any registry): the interstitial's ad
 * manager, with no network. A load reports back as loaded through the listener, posted on the main
 * looper (so a listener set right after the load still hears it); a loaded interstitial can be
 * shown once.
 */
public final class aof {
   private anq listener;
   private boolean loaded;
   public boolean shown;

   public aof(aoc factory, Context context, any adSize, String adUnitId, bbr adapterCreator) {
   }

   public final void a(anq listener) throws RemoteException {
      this.listener = listener;
   }

   /** Settings other than the ad listener change nothing here. */
   public final void a(Object setting) throws RemoteException {
   }

   public final void c(boolean enabled) throws RemoteException {
   }

   public final boolean b(aqf request) throws RemoteException {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            loaded = true;
            if (listener != null) {
               listener.a.a();
            }
         }
      });
      return true;
   }

   public final boolean a() {
      return loaded;
   }

   public final void I() throws RemoteException {
      if (loaded) {
         loaded = false;
         shown = true;
      }
   }
}
