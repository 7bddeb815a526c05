package com.mitanor.audioanimalsounds.ads;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The rate dialog's "No, Thanks" button: closes the dialog.
 */
public final class AppNavigator$2 implements DialogInterface.OnClickListener {
   final AppNavigator navigator;
   final Activity activity;

   public AppNavigator$2(AppNavigator navigator, Activity activity) {
      this.navigator = navigator;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
