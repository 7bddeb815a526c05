/*
 * Listener set on the interstitial ad whose a() override is empty and does not call AdListener's
 * version.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener{
    final MainActivity mainActivity;

    InterstitialAdListener(MainActivity mainActivity){
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(){
    }
}
