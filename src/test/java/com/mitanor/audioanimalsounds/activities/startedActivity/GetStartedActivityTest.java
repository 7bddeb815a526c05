/*
 * Tests the start screen: a RecyclerView of two sections, each holding a nested list of three
 * cards, plus buttons that start MainActivity or open store addresses. section and card read
 * laid-out children by index, so they only see rows that are on screen. noAppOpensAddresses makes
 * later starts fail, which is how the toast path is reached. The last test launches eight times to
 * check that only every fourth opening makes an interstitial, so that count has to survive from
 * one activity instance to the next.
 */
package com.mitanor.audioanimalsounds.activities.startedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.activities.mainActivity.MainActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetStartedActivityTest {

   private static GetStartedActivity launch() {
      GetStartedActivity activity = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   private static View section(GetStartedActivity activity, int section) {
      // getChildAt counts laid-out views, so index 0 is the first section on screen.
      return ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getChildAt(section);
   }

   private static View card(GetStartedActivity activity, int section, int card) {
      return ((RecyclerView) section(activity, section).findViewById(R.id.recycler_view_list)).getChildAt(card);
   }

   private static void noAppOpensAddresses() {
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
   }

   @Test
   public void opensWithTwoSectionsOfCardsAndItsBanner() {
      GetStartedActivity activity = launch();
      Resources resources = activity.getResources();
      int[] titles = {R.array.arr_txt_ads0, R.array.arr_txt_ads1};
      int[] images = {R.array.arr_img_ads0, R.array.arr_img_ads1};
      Set<Integer> imagesSeen = new HashSet<>();
      // Both sections must be laid out at once.
      assertEquals(2, ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getChildCount());
      for (int s = 0; s < 2; s++) {
         assertEquals("Section " + (s + 1), ((TextView) section(activity, s).findViewById(R.id.itemTitle)).getText());
         // The TypedArray holds the resource ids of a section's images, read with getResourceId
         // and a default of 0.
         TypedArray sectionImages = resources.obtainTypedArray(images[s]);
         for (int c = 0; c < 3; c++) {
            View card = card(activity, s, c);
            assertEquals(resources.getStringArray(titles[s])[c], ((TextView) card.findViewById(R.id.tvTitle)).getText());
            // getCreatedFromResId gives the resource id that the drawable was loaded from.
            int image = shadowOf(((ImageView) card.findViewById(R.id.itemImage)).getDrawable()).getCreatedFromResId();
            assertEquals(sectionImages.getResourceId(c, 0), image);
            // add returns false on a repeat, so all six images must differ across both sections.
            assertTrue(imagesSeen.add(image));
         }
      }
      assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
   }

   @Test
   public void getStartedOpensTheAnimalList() {
      GetStartedActivity activity = launch();
      activity.findViewById(R.id.btn_get_started).performClick();
      assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
   }

   @Test
   public void seeAllOpensTheStudyAppsAddressOrTellsThatNothingCanOpenIt() {
      GetStartedActivity activity = launch();
      activity.findViewById(R.id.btn_see_all).performClick();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(activity.getString(R.string.StudyApps), intent.getDataString());

      noAppOpensAddresses();
      activity.findViewById(R.id.btn_see_all).performClick();
      assertEquals("Required play store for open it", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void aCardsMenuOpensThatCardsOwnAddress() {
      GetStartedActivity activity = launch();
      // Clicking the card's layoutMenu view, not the card itself, opens the address.
      card(activity, 0, 0).findViewById(R.id.layoutMenu).performClick();
      String first = shadowOf(activity).getNextStartedActivity().getDataString();
      assertEquals(activity.getResources().getStringArray(R.array.arr_pkg_ads0)[0], first);
      card(activity, 1, 2).findViewById(R.id.layoutMenu).performClick();
      Intent second = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, second.getAction());
      assertEquals(activity.getResources().getStringArray(R.array.arr_pkg_ads1)[2], second.getDataString());
      // Cards in different sections must not share an address.
      assertNotEquals(first, second.getDataString());

      noAppOpensAddresses();
      card(activity, 0, 1).findViewById(R.id.layoutMenu).performClick();
      assertEquals("Required play store for open it", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void moreNamesItsOwnSection() {
      GetStartedActivity activity = launch();
      section(activity, 1).findViewById(R.id.btnMore).performClick();
      // Section 2 is tapped first, to show that the text follows the tapped section and not the
      // order of taps.
      assertEquals("click event on more, Section 2", ShadowToast.getTextOfLatestToast());
      section(activity, 0).findViewById(R.id.btnMore).performClick();
      assertEquals("click event on more, Section 1", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void everyFourthOpeningLoadsTheInterstitialAndShowsItOnceLoaded() {
      // Example: openings 4 and 8 get an interstitial, while openings 1 to 3 and 5 to 7 get none.
      for (int opening = 1; opening <= 8; opening++) {
         GetStartedActivity activity = launch();
         if (opening % 4 != 0) {
            assertNull(activity.interstitialAd);
         } else {
            assertNotNull(activity.interstitialAd);
            // The ad unit ID comes from interstitial_full_screen and is read back through aqk's
            // field f.
            assertEquals(activity.getString(R.string.interstitial_full_screen), activity.interstitialAd.a.f);
            // shown is already true after launch idles the looper, so the ad is shown as soon as
            // it loads, without any user action.
            assertTrue(activity.interstitialAd.a.e.shown);
         }
      }
   }
}
