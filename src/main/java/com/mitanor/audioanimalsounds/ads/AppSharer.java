/*
 * Builds a text/plain ACTION_SEND intent, wrapped in a chooser titled "Share", whose text is the
 * app name, a colon and the store address. openMoreApps only delegates to
 * AppNavigator.openPackage, so an address that nothing can open gives that method's toast.
 */
package com.mitanor.audioanimalsounds.ads;

import android.app.Activity;
import android.content.Intent;

import com.mitanor.audioanimalsounds.R;

/**
 * Shares the app, and opens the maker's more-apps addresses.
 */
public final class AppSharer {

   /**
    * Offers a chooser over a plain text that names the app and its store address.
    */
   public static void share(Activity activity) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": "
            + activity.getString(R.string.app_store_address));
      // Example: for an app named N with store address U, EXTRA_TEXT is "N: U".
      activity.startActivity(Intent.createChooser(intent, "Share"));
   }

   public static void openMoreApps(Activity activity, String address) {
      AppNavigator.openPackage(activity, address);
   }
}
