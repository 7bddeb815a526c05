package com.mitanor.audioanimalsounds.ads;

import com.google.android.gms.ads.g;

/**
 * The g that InterstitialAdHolder$1 checks and shows from its callback.
 */
public final class InterstitialAdHolder {
   g interstitial;
}
