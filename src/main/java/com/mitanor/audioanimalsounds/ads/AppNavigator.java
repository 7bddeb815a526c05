package com.mitanor.audioanimalsounds.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a store address. Its rate dialog's listeners are AppNavigator$1 and AppNavigator$2, so
 * this class must hold no anonymous class of its own.
 */
public final class AppNavigator {

   /**
    * Where no installed app can open the address, the user gets a toast instead of a crash.
    */
   public static void openPackage(Context context, String address) {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(address));
         context.startActivity(intent);
      } catch (Exception ex) {
         Toast.makeText(context.getApplicationContext(), "Required play store for open it", Toast.LENGTH_SHORT).show();
      }
   }
}
