/*
 * Sends the user to outside addresses. openPackage starts a VIEW intent for a string address. The
 * two listener classes are meant for a dialog's buttons: one calls openPackage with the app's own
 * store address, and the other dismisses the dialog. Both listeners keep the navigator and the
 * activity they are given.
 */
package com.mitanor.audioanimalsounds.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mitanor.audioanimalsounds.R;

/**
 * Opens a store address, and holds the rate dialog's two button listeners.
 */
public final class AppNavigator {

   /**
    * Where no installed app can open the address, the user gets a toast instead of a crash.
    */
   public static void openPackage(Context context, String address) {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(address));
         // Any exception here ends in the toast, not only a missing handler, and the toast is
         // built on the application context.
         context.startActivity(intent);
      } catch (Exception ex) {
         Toast.makeText(context.getApplicationContext(), "Required play store for open it", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * The rate dialog's "Rate" button: opens the app's own store address.
    */
   public static final class RateListener implements DialogInterface.OnClickListener {
      final AppNavigator navigator;
      final Activity activity;

      public RateListener(AppNavigator navigator, Activity activity) {
         this.navigator = navigator;
         this.activity = activity;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
         // The address comes from app_store_address, the same string that AppSharer puts into its
         // share text.
         AppNavigator.openPackage(this.activity, this.activity.getString(R.string.app_store_address));
      }
   }

   /**
    * The rate dialog's "No, Thanks" button: closes the dialog.
    */
   public static final class DeclineListener implements DialogInterface.OnClickListener {
      final AppNavigator navigator;
      final Activity activity;

      public DeclineListener(AppNavigator navigator, Activity activity) {
         this.navigator = navigator;
         this.activity = activity;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
      }
   }
}
