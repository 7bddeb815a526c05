/*
 * Holds the helpers that the other list and detail tests share (launch, newGlide, awaitImage,
 * assertSharesTheApp) and tests MainActivity itself. The tests cover the 71 rows with their names,
 * letter icons and images, the rule for when a row's banner is shown, and the interstitial shown
 * on back.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.mitanor.audioanimalsounds.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

   static MainActivity launch() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // Runs what was posted during setup. Banner loads finish only when the looper runs, as the
      // banner test shows.
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   /**
    * Glide is one instance for all tests, and a load that an earlier test left unfinished would
    * hold a new load of the same image: a test that waits for an image starts a new instance first.
    */
   static void newGlide() throws Exception {
      // tearDown is a private static method of Glide, so it is reached by reflection and invoked
      // with a null target.
      Method tearDown = Glide.class.getDeclaredMethod("tearDown");
      tearDown.setAccessible(true);
      tearDown.invoke(null);
   }

   static void awaitImage(ImageView image) throws Exception {
      // Polls up to 500 times with 10 ms sleeps, about five seconds, and idles the main looper
      // each time so that a result posted back to it is applied.
      for (int wait = 0; wait < 500 && image.getDrawable() == null; wait++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      assertNotNull(image.getDrawable());
   }

   static void assertSharesTheApp(Context context, Intent chooser) {
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      // The chooser carries the actual share intent as EXTRA_INTENT.
      Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, share.getAction());
      String text = share.getStringExtra(Intent.EXTRA_TEXT);
      // Only containment is checked, not the exact "name: address" layout.
      assertTrue(text.contains(context.getString(R.string.app_name)));
      assertTrue(text.contains(context.getString(R.string.app_store_address)));
   }

   @Test
   public void listsEveryAnimalInOrderWithItsNameInitialsAndImage() throws Exception {
      newGlide();
      MainActivity activity = launch();
      AnimalAdapter adapter = (AnimalAdapter) activity.listView.getAdapter();
      assertEquals(71, adapter.getCount());
      // Each entry holds a position, the name and the expected letters; for example, Blue Amazon
      // Macaw gives BAM, one letter per word.
      String[][] rows = {{"0", "Alligator", "A"}, {"6", "Blue Amazon Macaw", "BAM"}, {"11", "Cat", "C"},
            {"45", "Mockingbird", "M"}, {"70", "Zebra", "Z"}};
      for (String[] row : rows) {
         View view = adapter.getView(Integer.parseInt(row[0]), null, activity.listView);
         assertEquals(row[1], ((TextView) view.findViewById(R.id.txtName)).getText().toString());
         assertEquals(row[2], ((MaterialLetterIcon) view.findViewById(R.id.icon_latter)).getLetter());
      }
      // getChildAt(1) is the second row laid out on screen, not one of the rows built by getView
      // above.
      awaitImage((ImageView) activity.listView.getChildAt(1).findViewById(R.id.imageView));
   }

   @Test
   public void bannersShowOnceLoadedAndEveryFifthRowHidesItsOwnOnAFailedLoad() throws Exception {
      MainActivity activity = launch();
      assertEquals(View.VISIBLE, activity.adView.getVisibility());
      // Rows are built before idling, so every banner must start out GONE until its load
      // completes.
      View[] rows = new View[6];
      for (int i = 0; i < 6; i++) {
         rows[i] = activity.listView.getAdapter().getView(i, null, activity.listView);
         assertEquals(View.GONE, rows[i].findViewById(R.id.rtl_adView).getVisibility());
      }
      shadowOf(Looper.getMainLooper()).idle();
      for (int i = 0; i < 6; i++) {
         // Example: positions 0 and 5 show their banner, since 0 % 5 and 5 % 5 are 0, while
         // positions 1 to 4 stay GONE.
         assertEquals(i % 5 == 0 ? View.VISIBLE : View.GONE, rows[i].findViewById(R.id.rtl_adView).getVisibility());
      }
      // The banner's listener is a private field of AdView, so reflection is used to reach it and
      // report a failure.
      Field listener = AdView.class.getDeclaredField("listener");
      listener.setAccessible(true);
      ((AdListener) listener.get(rows[5].findViewById(R.id.adView))).onAdFailedToLoad(3);
      assertEquals(View.GONE, rows[5].findViewById(R.id.rtl_adView).getVisibility());
   }

   @Test
   public void backShowsTheLoadedInterstitialThenLeaves() {
      MainActivity activity = launch();
      // The interstitial is already loaded once launch has idled the looper.
      assertTrue(activity.interstitialAd.a.a());
      activity.onBackPressed();
      assertTrue(activity.interstitialAd.a.e.shown);
      assertTrue(activity.isFinishing());
   }
}
