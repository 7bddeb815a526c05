package com.mitanor.audioanimalsounds.ads;

import android.app.Activity;
import android.content.DialogInterface;

import com.mitanor.audioanimalsounds.R;

/**
 * The rate dialog's "Rate" button: opens the app's own store address.
 */
public final class AppNavigator$1 implements DialogInterface.OnClickListener {
   final AppNavigator navigator;
   final Activity activity;

   public AppNavigator$1(AppNavigator navigator, Activity activity) {
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      AppNavigator.openPackage(this.activity, this.activity.getString(R.string.app_store_address));
   }
}
