package com.mitanor.audioanimalsounds.ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The InterstitialAd that InterstitialAdHolder$1 checks and shows from its callback.
 */
public final class InterstitialAdHolder {
   InterstitialAd interstitial;
}
