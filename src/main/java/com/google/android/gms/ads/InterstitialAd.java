/*
 * Wraps one aqk object and routes every public call through it. Setters store their value on aqk
 * fields and pass it to the manager in field e at once only when e already exists. loadAd builds
 * that manager on its first call from the context, ad unit ID and field a, replays all stored
 * values into it, and then hands over the request; later loads reuse it. The ad unit ID therefore
 * has to be set before the first load to reach the manager. Every RemoteException from the manager
 * is caught in place and never reaches the caller.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.o;
import com.google.android.gms.internal.ads.ano;
import com.google.android.gms.internal.ads.anp;
import com.google.android.gms.internal.ads.anq;
import com.google.android.gms.internal.ads.ant;
import com.google.android.gms.internal.ads.anx;
import com.google.android.gms.internal.ads.any;
import com.google.android.gms.internal.ads.aoa;
import com.google.android.gms.internal.ads.aoc;
import com.google.android.gms.internal.ads.aof;
import com.google.android.gms.internal.ads.aoj;
import com.google.android.gms.internal.ads.aqf;
import com.google.android.gms.internal.ads.aqk;
import com.google.android.gms.internal.ads.asj;
import com.google.android.gms.internal.ads.bbr;
import com.google.android.gms.internal.ads.go;
import com.google.android.gms.internal.ads.mk;

public final class InterstitialAd {
   /**
    * Holds all state for this ad and is public, so callers and tests read a.e, a.f and a.a()
    * directly.
    */
   public final aqk a;

   public InterstitialAd(Context context) {
      this.a = new aqk(context);
      o.a(context, "Context cannot be null");
   }

   /**
    * The listener is kept on impl even with no manager yet, so the first load can attach it; with
    * a manager it is wrapped and attached at once.
    */
   public final void setAdListener(AdListener listener) {
      aqk impl = this.a;

      try {
         impl.c = listener;
         anq listenerWrapper;
         if (impl.e != null) {
            // A new anq wrapper is made on each call. The manager gets the wrapper, while c keeps
            // the raw listener so that loadAd can wrap it again.
            listenerWrapper = new anq(listener);
            impl.e.a(listenerWrapper);
         }
      } catch (RemoteException e) {
         // A RemoteException is only logged, so the caller never sees the failure.
         mk.d("#008 Must be called on the main UI thread.", e);
      }

      // A listener that also implements ano is registered a second time, as the click listener.
      if (listener instanceof ano) {
         impl = this.a;
         ano clickListener = (ano)listener;

         try {
            // Stored in d so that loadAd can replay it as an anp when it creates the manager.
            impl.d = clickListener;
            if (impl.e != null) {
               anp clickWrapper = new anp(clickListener);
               impl.e.a(clickWrapper);
            }
         } catch (RemoteException e) {
            mk.d("#008 Must be called on the main UI thread.", e);
         }
      }

   }

   public final void loadAd(AdRequest request) {
      aqk impl = this.a;
      // Only the aqf held in the request's field a is used from here on.
      aqf requestData = request.a;

      try {
         // The underlying ad manager is created lazily on the first load.
         if (impl.e == null) {
            // With no ad unit ID set, impl.a gets the method name first. If that call returns, the
            // manager is still built from f.
            if (impl.f == null) {
               impl.a("loadAd");
            }

            any adSize;
            // Field l chooses any.b() over a default any as the size given to the manager.
            if (impl.l) {
               adSize = any.b();
            } else {
               adSize = new any();
            }

            aoc factory = aoj.b();
            Context context = impl.b;
            String adUnitId = impl.f;
            bbr adapterCreator = impl.a;
            aof createTask = new aof(factory, context, adSize, adUnitId, adapterCreator);
            // Field e keeps the manager, so later loads skip this whole block and go straight to
            // the request below.
            impl.e = aoc.a(context, false, createTask);
            // Replays every listener and setting stored before the manager existed, so setters
            // called before the first load still take effect.
            if (impl.c != null) {
               impl.e.a(new anq(impl.c));
            }

            if (impl.d != null) {
               impl.e.a(new anp(impl.d));
            }

            if (impl.g != null) {
               impl.e.a(new ant(impl.g));
            }

            if (impl.h != null) {
               impl.e.a(new aoa(impl.h));
            }

            if (impl.i != null) {
               impl.e.a(new asj(impl.i));
            }

            if (impl.j != null) {
               // Unlike the other stored values, j is not wrapped: its own field a is passed.
               impl.e.a(impl.j.a);
            }

            if (impl.k != null) {
               impl.e.a(new go(impl.k));
            }

            // Applies the flag from a(boolean), which may have been set before this load.
            impl.e.c(impl.m);
         }

         // The request is converted by anx.a together with the context. requestData.h is copied
         // into impl.a.a only when the manager's b returns true.
         if (impl.e.b(anx.a(impl.b, requestData))) {
            impl.a.a = requestData.h;
         }
      } catch (RemoteException e) {
         mk.d("#008 Must be called on the main UI thread.", e);
      }
   }

   /**
    * A second call throws even with the same ID; a null first value leaves the ID settable again.
    */
   public final void setAdUnitId(String adUnitId) {
      aqk impl = this.a;
      if (impl.f != null) {
         throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
      } else {
         // Setting the ID after the first load only changes f, because the manager was already
         // built with the earlier value.
         impl.f = adUnitId;
      }
   }

   public final void a(boolean enabled) {
      aqk impl = this.a;

      try {
         // Stored as well as forwarded, so a manager created later gets the same value.
         impl.m = enabled;
         if (impl.e != null) {
            impl.e.c(enabled);
         }
      } catch (RemoteException e) {
         mk.d("#008 Must be called on the main UI thread.", e);
      }
   }

   /**
    * impl.e is only created in loadAd(AdRequest), so a load must run before this.
    */
   public final void show() {
      aqk impl = this.a;

      try {
         impl.a("show");
         impl.e.I();
      } catch (RemoteException e) {
         mk.d("#008 Must be called on the main UI thread.", e);
      }

   }
}
