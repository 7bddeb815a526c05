/*
 * Listener bound to one InterstitialAdHolder. When its a() callback runs, it reads the holder's
 * interstitial and calls show() only if the check on its inner object passes.
 */
package com.mitanor.audioanimalsounds.ads;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdHolder$1 extends AdListener {
   final InterstitialAdHolder holder;

   InterstitialAdHolder$1(InterstitialAdHolder holder) {
      this.holder = holder;
   }

   // Shows the interstitial when it is ready.
   @Override
   public final void a() {
      InterstitialAdHolder currentHolder = this.holder;
      if (currentHolder.interstitial.a.a()) {
         currentHolder.interstitial.show();
      }

   }
}
