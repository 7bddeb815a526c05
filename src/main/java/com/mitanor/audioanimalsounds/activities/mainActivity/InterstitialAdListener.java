package com.mitanor.audioanimalsounds.activities.mainActivity;

import com.google.android.gms.ads.a_2;

final class InterstitialAdListener extends a_2{
    final MainActivity mainActivity;

    InterstitialAdListener(MainActivity mainActivity){
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public final void a(){
    }
}
