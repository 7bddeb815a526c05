/*
 * Listener for MainActivity's banner. Its a() callback makes the activity's adView visible,
 * undoing the hiding done in onCreate, while onAdFailedToLoad and b() only pass to AdListener and
 * leave the banner hidden.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final MainActivity mainActivity;

    BannerAdListener(MainActivity mainActivity){
        super();
        this.mainActivity = mainActivity;
    }


    @Override
    public final void a(){
        super.a();
        mainActivity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(int i){
        super.onAdFailedToLoad(i);
    }

    @Override
    public final void b(){
        super.b();
    }
}
