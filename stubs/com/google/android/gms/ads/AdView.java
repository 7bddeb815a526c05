package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view (not served by any registry; no network): loadAd(AdRequest)
 * loads, and the load reports back as loaded through the listener, posted on the main looper so
 * that a listener set right after the load still hears it. a(), b(), c() are resume, pause and
 * destroy, which a banner with nothing running has no work for.
 */
public final class AdView extends FrameLayout {
   private AdListener listener;

   public AdView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final void setAdListener(AdListener listener) {
      this.listener = listener;
   }

   /**
    * Never fetches or fails, unlike the real AdView, which requests an ad over the network and can
    * fail.
    */
   public final void loadAd(AdRequest request) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
         @Override
         public void run() {
            if (listener != null) {
               listener.a();
            }
         }
      });
   }

   public final void a() {
   }

   public final void b() {
   }

   public final void c() {
   }
}
