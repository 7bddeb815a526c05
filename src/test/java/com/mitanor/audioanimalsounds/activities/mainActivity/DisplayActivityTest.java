/*
 * Reaches DisplayActivity the way a user does. tapRow builds one row from MainActivity's adapter
 * and clicks it, and the intent that click starts is used to create a new DisplayActivity. The
 * tests check the extras and the title, the asset page loaded into the web view, the interstitial
 * shown on leaving, and the share item. Launching, waiting for images and the share check come
 * from MainActivityTest.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mitanor.audioanimalsounds.R;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

   /** Taps the list's row at that position, and returns the intent it starts. */
   private static Intent tapRow(MainActivity list, int position) {
      // getView gets no recycled view, so each tap builds a fresh row. The click goes to the view
      // with id click inside the row, not to the row itself.
      list.listView.getAdapter().getView(position, null, list.listView).findViewById(R.id.click).performClick();
      // getNextStartedActivity removes the intent from the shadow's queue, so each tap yields only
      // its own intent.
      return shadowOf(list).getNextStartedActivity();
   }

   private static DisplayActivity open(Intent intent) {
      DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   private static String page(DisplayActivity activity) throws Exception {
      String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
      try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
         // With the \A delimiter, next() returns the whole stream as one token.
         return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
      }
   }

   @Test
   public void tappingARowOpensThatAnimalsPage() throws Exception {
      MainActivityTest.newGlide();
      // Position 41 carries fileName "42", yet the page asserted below is 70.html, so the page
      // number is not simply fileName.
      Intent intent = tapRow(MainActivityTest.launch(), 41);
      assertEquals(DisplayActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals("42", intent.getStringExtra("fileName"));
      assertEquals("lemur", intent.getStringExtra("ImageName"));
      assertEquals("Lemur", intent.getStringExtra("AnimalName"));
      DisplayActivity activity = open(intent);
      assertEquals("Lemur", activity.getSupportActionBar().getTitle());
      assertEquals("file:///android_asset/70.html", activity.pageUrl);
      assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
      MainActivityTest.awaitImage((ImageView) activity.findViewById(R.id.imageView));
   }

   @Test
   public void everyRowsPageNamesItsAnimal() throws Exception {
      MainActivity list = MainActivityTest.launch();
      // 71 matches the adapter count asserted in MainActivityTest, so every row is covered.
      for (int position = 0; position < 71; position++) {
         Intent intent = tapRow(list, position);
         // Only create() runs, because page() needs nothing more than the URL loaded during
         // onCreate.
         DisplayActivity activity = Robolectric.buildActivity(DisplayActivity.class, intent).create().get();
         String name = intent.getStringExtra("AnimalName");
         // The name must sit between tags, as in >Lemur<, and not merely appear somewhere in the
         // page.
         assertTrue(name + " in " + activity.pageUrl, page(activity).contains(">" + name + "<"));
      }
   }

   @Test
   public void upAndBackShowTheLoadedInterstitialThenClose() {
      Intent intent = tapRow(MainActivityTest.launch(), 55);
      DisplayActivity up = open(intent);
      // The interstitial must already report loaded before the up button is pressed. shown then
      // records that show reached the manager.
      assertTrue(up.interstitialAd.a.a());
      shadowOf(up).clickMenuItem(android.R.id.home);
      assertTrue(up.interstitialAd.a.e.shown);
      assertTrue(up.isFinishing());

      // A second activity from the same intent checks the back path on its own, since the first
      // one is already finishing.
      DisplayActivity back = open(intent);
      back.onBackPressed();
      assertTrue(back.interstitialAd.a.e.shown);
      assertTrue(back.isFinishing());
   }

   @Test
   public void shareSharesTheApp() {
      DisplayActivity activity = open(tapRow(MainActivityTest.launch(), 70));
      shadowOf(activity).clickMenuItem(R.id.menu_share);
      MainActivityTest.assertSharesTheApp(activity, shadowOf(activity).getNextStartedActivity());
   }
}
