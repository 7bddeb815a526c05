/*
 * Tests MainActivity's navigation drawer through the home button and the drawer's menu items.
 * Because the drawer animates, settle draws sixty 16 ms frames while advancing the main looper.
 * choose calls it twice, once to open the drawer and once after an item is picked, and checks that
 * no intent starts until the drawer has closed. Each test then checks whatever is left: a started
 * intent, a dialog or a toast. The shadows' queues of started intents are consumed as they are
 * read, so each check sees only new starts.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mitanor.audioanimalsounds.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

   /** A drawer moves only while the window draws, so a second of frames is drawn. */
   private static void settle(MainActivity activity) {
      View screen = activity.getWindow().getDecorView();
      // One bitmap the size of the decor view serves as the canvas for every frame.
      Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
      // 60 frames of 16 ms advance the looper by 960 ms, about one second at 60 frames per second.
      for (int frame = 0; frame < 60; frame++) {
         shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
         screen.draw(canvas);
      }
   }

   private static boolean drawerOpen(MainActivity activity) {
      return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
   }

   /**
    * Opens the drawer with the home button, chooses the item, and returns the intent that its
    * action starts: none at once, while the drawer closes.
    */
   private static Intent choose(MainActivity activity, int item) {
      // On this screen the action bar's home button toggles the drawer instead of navigating up.
      shadowOf(activity).clickMenuItem(android.R.id.home);
      settle(activity);
      assertTrue(drawerOpen(activity));
      ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
      // Nothing may start while the drawer is still open, so an item's action has to wait until
      // the drawer closes.
      assertNull(shadowOf(activity).getNextStartedActivity());
      settle(activity);
      assertFalse(drawerOpen(activity));
      // Null for items that start nothing, such as home and rate.
      return shadowOf(activity).getNextStartedActivity();
   }

   @Test
   public void homeButtonOpensAndClosesTheDrawerAndHidesTheKeyboard() {
      MainActivity activity = MainActivityTest.launch();
      InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Focus is given to the list so that the keyboard has a view to show for.
      shadowOf(activity).setCurrentFocus(activity.listView);
      // The first press opens the drawer and the second closes it. Each press must hide a keyboard
      // that was shown just before.
      for (boolean open : new boolean[] {true, false}) {
         keyboard.showSoftInput(activity.listView, 0);
         assertTrue(shadowOf(keyboard).isSoftInputVisible());
         shadowOf(activity).clickMenuItem(android.R.id.home);
         settle(activity);
         assertEquals(open, drawerOpen(activity));
         assertFalse(shadowOf(keyboard).isSoftInputVisible());
      }
   }

   @Test
   public void homeItemOnlyClosesTheDrawer() {
      MainActivity activity = MainActivityTest.launch();
      assertNull(choose(activity, R.id.nav_home));
      // The home item must also show no dialog.
      assertNull(ShadowDialog.getLatestDialog());
   }

   @Test
   public void shareFromTheDrawerOrTheOptionsMenuSharesTheApp() {
      MainActivity activity = MainActivityTest.launch();
      MainActivityTest.assertSharesTheApp(activity, choose(activity, R.id.nav_share));

      // A RoboMenu stands in for the real options menu, so the share item can be found and
      // selected directly.
      RoboMenu menu = new RoboMenu(activity);
      activity.onCreateOptionsMenu(menu);
      activity.onOptionsItemSelected(menu.findItem(R.id.menu_share));
      MainActivityTest.assertSharesTheApp(activity, shadowOf(activity).getNextStartedActivity());
   }

   @Test
   public void rateAsksFirstThenRateOpensTheAppsAddressAndNoThanksCloses() {
      MainActivity activity = MainActivityTest.launch();
      String appName = activity.getString(R.string.app_name);
      // Rate starts nothing at once and shows a dialog instead.
      assertNull(choose(activity, R.id.nav_rate));
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals(appName, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
      assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
            .startsWith("If you enjoy using " + appName + ", would you mind taking a moment to rate it?"));
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Idling lets the click's work run before the started intent is read.
      shadowOf(Looper.getMainLooper()).idle();
      Intent rate = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, rate.getAction());
      assertEquals(activity.getString(R.string.app_store_address), rate.getDataString());

      // The second choose opens a new dialog; its return value is not needed.
      choose(activity, R.id.nav_rate);
      dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isShowing());
      // The negative button must close the dialog without starting anything.
      assertNull(shadowOf(activity).getNextStartedActivity());
   }

   @Test
   public void eachAartiItemOpensItsOwnAddress() {
      MainActivity activity = MainActivityTest.launch();
      // Each pair links a menu item id to the string resource holding the address that item must
      // open.
      int[][] items = {
            {R.id.nav_ganesh_aarti_Jay_Ganesh_Deva_Aarti, R.string.pkg_ganesh_aarti_singleganeshaarti},
            {R.id.nav_ganesh_aarti_Om_Gan_Ganpataye_Namo_Namah, R.string.pkg_ganesh_aarti_Om_Gan_Ganpataye_Namo_Namah},
            {R.id.nav_ganesh_aarti_Shri_Ganesh_Amritwani, R.string.pkg_ganesh_aarti_Shri_Ganesh_Amritwani},
            {R.id.nav_ganesh_aarti_Shree_Ganesh_Chalisa, R.string.pkg_ganesh_aarti_Shree_Ganesh_Chalisa},
            {R.id.nav_ganesh_aarti_Shree_Siddhivinayak_Mantra, R.string.pkg_ganesh_aarti_Shree_Siddhivinayak_Mantra},
            {R.id.nav_ganesh_aarti_Sindoor_Lal_Chadayo, R.string.pkg_ganesh_aarti_Sindoor_Lal_Chadayo},
            {R.id.nav_ganesh_aarti_Sukh_Karta_Dukh_Harta, R.string.pkg_ganesh_aarti_Sukh_Karta_Dukh_Harta},
            {R.id.nav_ganesh_aarti_Sukhkarta_Dukhharta, R.string.pkg_ganesh_aarti_Sukhkarta_Dukhharta}};
      for (int[] item : items) {
         Intent intent = choose(activity, item[0]);
         assertEquals(Intent.ACTION_VIEW, intent.getAction());
         assertEquals(activity.getString(item[1]), intent.getDataString());
      }
   }

   @Test
   public void moreAppsItemsOpenTheirAddressesOrTellThatNothingCanOpenThem() {
      MainActivity activity = MainActivityTest.launch();
      assertEquals(activity.getString(R.string.StudyApps), choose(activity, R.id.nav_more_app_study).getDataString());
      assertEquals(activity.getString(R.string.EmojiApps), choose(activity, R.id.nav_more_app_emoji).getDataString());

      // checkActivities(true) makes startActivity throw when no activity resolves the intent,
      // which drives openPackage into its toast.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      // No intent is recorded, because startActivity threw before it could start one.
      assertNull(choose(activity, R.id.nav_more_app_emoji));
      assertEquals("Required play store for open it", ShadowToast.getTextOfLatestToast());
   }
}
