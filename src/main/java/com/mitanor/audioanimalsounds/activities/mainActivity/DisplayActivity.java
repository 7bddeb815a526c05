/*
 * Shows one animal's detail screen from three Intent extras: a title, a page number and a drawable
 * name. onCreate turns these into an asset HTML page in a WebView, an image loaded with Glide and
 * an action bar title. It also sets up a banner that stays hidden until its listener reveals it,
 * and an interstitial that is loaded at start and shown only when the user leaves through Back or
 * the Up button. onPause, onResume and onDestroy forward lifecycle calls to the banner, and the
 * share menu item hands off to AppSharer.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.ads.AppSharer;

public class DisplayActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate; the lifecycle methods below check it for null before calling into it.
    */
   AdView bannerAd;
   /**
    * Created and loaded once in onCreate, then read by showInterstitialAd on every exit path.
    */
   InterstitialAd interstitialAd;
   /**
    * Asset URL chosen from the fileName extra; it stays null when that extra matches none of the
    * cases in onCreate.
    */
   public String pageUrl;

   /**
    * Shared by onBackPressed and the Up button so that both exits go through the same check. When
    * the check fails, nothing is shown and the exit still goes ahead.
    */
   private void showInterstitialAd() {
      if (this.interstitialAd.a.a()) {
         this.interstitialAd.show();
      }

   }

   @Override
   public void onBackPressed() {
      // Runs before super.onBackPressed(), which by default finishes the activity, so the show
      // call is made while this activity is still running.
      this.showInterstitialAd();
      super.onBackPressed();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_display);
      // Showing home and enabling Up here is what makes android.R.id.home reach
      // onOptionsItemSelected.
      this.getSupportActionBar().setDisplayShowHomeEnabled(true);
      this.getSupportActionBar();
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // The title comes straight from the AnimalName extra set by whoever started this activity.
      this.getSupportActionBar().setTitle(this.getIntent().getStringExtra("AnimalName"));
      // The number is compared as text, so "07" or " 7" matches no case.
      String fileName = this.getIntent().getStringExtra("fileName");
      // Maps the animal number to its asset page; a few numbers point at later pages.
      if (fileName.equals("1")) {
         // Numbers 1 to 41 open the page with the same number; for example, "12" loads 12.html.
         this.pageUrl = "file:///android_asset/1.html";
      } else if (fileName.equals("2")) {
         this.pageUrl = "file:///android_asset/2.html";
      } else if (fileName.equals("3")) {
         this.pageUrl = "file:///android_asset/3.html";
      } else if (fileName.equals("4")) {
         this.pageUrl = "file:///android_asset/4.html";
      } else if (fileName.equals("5")) {
         this.pageUrl = "file:///android_asset/5.html";
      } else if (fileName.equals("6")) {
         this.pageUrl = "file:///android_asset/6.html";
      } else if (fileName.equals("7")) {
         this.pageUrl = "file:///android_asset/7.html";
      } else if (fileName.equals("8")) {
         this.pageUrl = "file:///android_asset/8.html";
      } else if (fileName.equals("9")) {
         this.pageUrl = "file:///android_asset/9.html";
      } else if (fileName.equals("10")) {
         this.pageUrl = "file:///android_asset/10.html";
      } else if (fileName.equals("11")) {
         this.pageUrl = "file:///android_asset/11.html";
      } else if (fileName.equals("12")) {
         this.pageUrl = "file:///android_asset/12.html";
      } else if (fileName.equals("13")) {
         this.pageUrl = "file:///android_asset/13.html";
      } else if (fileName.equals("14")) {
         this.pageUrl = "file:///android_asset/14.html";
      } else if (fileName.equals("15")) {
         this.pageUrl = "file:///android_asset/15.html";
      } else if (fileName.equals("16")) {
         this.pageUrl = "file:///android_asset/16.html";
      } else if (fileName.equals("17")) {
         this.pageUrl = "file:///android_asset/17.html";
      } else if (fileName.equals("18")) {
         this.pageUrl = "file:///android_asset/18.html";
      } else if (fileName.equals("19")) {
         this.pageUrl = "file:///android_asset/19.html";
      } else if (fileName.equals("20")) {
         this.pageUrl = "file:///android_asset/20.html";
      } else if (fileName.equals("21")) {
         this.pageUrl = "file:///android_asset/21.html";
      } else if (fileName.equals("22")) {
         this.pageUrl = "file:///android_asset/22.html";
      } else if (fileName.equals("23")) {
         this.pageUrl = "file:///android_asset/23.html";
      } else if (fileName.equals("24")) {
         this.pageUrl = "file:///android_asset/24.html";
      } else if (fileName.equals("25")) {
         this.pageUrl = "file:///android_asset/25.html";
      } else if (fileName.equals("26")) {
         this.pageUrl = "file:///android_asset/26.html";
      } else if (fileName.equals("27")) {
         this.pageUrl = "file:///android_asset/27.html";
      } else if (fileName.equals("28")) {
         this.pageUrl = "file:///android_asset/28.html";
      } else if (fileName.equals("29")) {
         this.pageUrl = "file:///android_asset/29.html";
      } else if (fileName.equals("30")) {
         this.pageUrl = "file:///android_asset/30.html";
      } else if (fileName.equals("31")) {
         this.pageUrl = "file:///android_asset/31.html";
      } else if (fileName.equals("32")) {
         this.pageUrl = "file:///android_asset/32.html";
      } else if (fileName.equals("33")) {
         this.pageUrl = "file:///android_asset/33.html";
      } else if (fileName.equals("34")) {
         this.pageUrl = "file:///android_asset/34.html";
      } else if (fileName.equals("35")) {
         this.pageUrl = "file:///android_asset/35.html";
      } else if (fileName.equals("36")) {
         this.pageUrl = "file:///android_asset/36.html";
      } else if (fileName.equals("37")) {
         this.pageUrl = "file:///android_asset/37.html";
      } else if (fileName.equals("38")) {
         this.pageUrl = "file:///android_asset/38.html";
      } else if (fileName.equals("39")) {
         this.pageUrl = "file:///android_asset/39.html";
      } else if (fileName.equals("40")) {
         this.pageUrl = "file:///android_asset/40.html";
      } else if (fileName.equals("41")) {
         this.pageUrl = "file:///android_asset/41.html";
      } else if (fileName.equals("42")) {
         // The numbering shifts here. 42 opens 70.html, and 43 to 55 each open the page one lower,
         // from 43 to 42.html up to 55 to 54.html.
         this.pageUrl = "file:///android_asset/70.html";
      } else if (fileName.equals("43")) {
         this.pageUrl = "file:///android_asset/42.html";
      } else if (fileName.equals("44")) {
         this.pageUrl = "file:///android_asset/43.html";
      } else if (fileName.equals("45")) {
         this.pageUrl = "file:///android_asset/44.html";
      } else if (fileName.equals("46")) {
         this.pageUrl = "file:///android_asset/45.html";
      } else if (fileName.equals("47")) {
         this.pageUrl = "file:///android_asset/46.html";
      } else if (fileName.equals("48")) {
         this.pageUrl = "file:///android_asset/47.html";
      } else if (fileName.equals("49")) {
         this.pageUrl = "file:///android_asset/48.html";
      } else if (fileName.equals("50")) {
         this.pageUrl = "file:///android_asset/49.html";
      } else if (fileName.equals("51")) {
         this.pageUrl = "file:///android_asset/50.html";
      } else if (fileName.equals("52")) {
         this.pageUrl = "file:///android_asset/51.html";
      } else if (fileName.equals("53")) {
         this.pageUrl = "file:///android_asset/52.html";
      } else if (fileName.equals("54")) {
         this.pageUrl = "file:///android_asset/53.html";
      } else if (fileName.equals("55")) {
         this.pageUrl = "file:///android_asset/54.html";
      } else if (fileName.equals("56")) {
         // 56 opens 71.html, and from 57 to 71 the page is two lower; for example, 57 loads
         // 55.html and 71 loads 69.html.
         this.pageUrl = "file:///android_asset/71.html";
      } else if (fileName.equals("57")) {
         this.pageUrl = "file:///android_asset/55.html";
      } else if (fileName.equals("58")) {
         this.pageUrl = "file:///android_asset/56.html";
      } else if (fileName.equals("59")) {
         this.pageUrl = "file:///android_asset/57.html";
      } else if (fileName.equals("60")) {
         this.pageUrl = "file:///android_asset/58.html";
      } else if (fileName.equals("61")) {
         this.pageUrl = "file:///android_asset/59.html";
      } else if (fileName.equals("62")) {
         this.pageUrl = "file:///android_asset/60.html";
      } else if (fileName.equals("63")) {
         this.pageUrl = "file:///android_asset/61.html";
      } else if (fileName.equals("64")) {
         this.pageUrl = "file:///android_asset/62.html";
      } else if (fileName.equals("65")) {
         this.pageUrl = "file:///android_asset/63.html";
      } else if (fileName.equals("66")) {
         this.pageUrl = "file:///android_asset/64.html";
      } else if (fileName.equals("67")) {
         this.pageUrl = "file:///android_asset/65.html";
      } else if (fileName.equals("68")) {
         this.pageUrl = "file:///android_asset/66.html";
      } else if (fileName.equals("69")) {
         this.pageUrl = "file:///android_asset/67.html";
      } else if (fileName.equals("70")) {
         this.pageUrl = "file:///android_asset/68.html";
      } else if (fileName.equals("71")) {
         // 71 is the last case, and all pages 1.html to 71.html are reached exactly once, with
         // 70.html and 71.html only through 42 and 56.
         this.pageUrl = "file:///android_asset/69.html";
      }

      WebView webView = (WebView)this.findViewById(R.id.webView);
      // JavaScript is enabled before loadUrl so that the page's scripts can run when it loads.
      webView.getSettings().setJavaScriptEnabled(true);
      webView.loadUrl(this.pageUrl);
      // A color of 0 is fully transparent, so the layout behind the WebView shows through.
      webView.setBackgroundColor(0);
      ImageView imageView = (ImageView)this.findViewById(R.id.imageView);
      // Looks up a drawable by the name in the ImageName extra; getIdentifier returns 0 when no
      // drawable has that name.
      int imageId = this.getResources().getIdentifier(this.getIntent().getStringExtra("ImageName"), "drawable", this.getPackageName());
      // Glide is bound to this activity, so its load request follows the activity's lifecycle.
      Glide.with(this).load(imageId).into(imageView);
      this.bannerAd = (AdView)this.findViewById(R.id.adView);
      // Hidden until the banner reports back through its listener.
      this.bannerAd.setVisibility(8);
      AdRequest bannerRequest = (new AdRequest.Builder()).build();
      this.bannerAd.loadAd(bannerRequest);
      this.bannerAd.setAdListener(new AdListener() {
         @Override
         public final void a() {
            super.a();
            // This is the only place the banner becomes visible, since 0 is View.VISIBLE.
            bannerAd.setVisibility(0);
         }

         @Override
         public final void onAdFailedToLoad(int errorCode) {
            // A failure is only passed to the superclass, so a banner that fails to load stays
            // hidden.
            super.onAdFailedToLoad(errorCode);
         }

         @Override
         public final void b() {
            super.b();
         }
      });
      // Uses this activity as its context; showInterstitialAd calls into this field, so it must be
      // set before any Back or Up press.
      this.interstitialAd = new InterstitialAd(this);
      // Must come before the load and run once per InterstitialAd, since a second ad unit ID throws.
      this.interstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen));
      AdRequest interstitialRequest = (new AdRequest.Builder()).build();
      this.interstitialAd.loadAd(interstitialRequest);
      // Set after the load has created the manager, so InterstitialAd attaches this listener at once.
      this.interstitialAd.setAdListener(new AdListener() {
         // This callback is empty, so the interstitial is never shown from here, only from
         // showInterstitialAd.
         @Override
         public final void a() {
         }
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.menu_main, menu);
      // Returning true makes the inflated menu, with its share item, appear.
      return true;
   }

   @Override
   protected void onDestroy() {
      // In onPause, onResume and onDestroy the banner call comes before the matching super call,
      // and the null check covers a banner field that was never assigned.
      if (this.bannerAd != null) {
         this.bannerAd.c();
      }

      super.onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // This id is the Up arrow enabled in onCreate, and it takes the same show-then-finish path
      // as Back.
      if (item.getItemId() == android.R.id.home) {
         this.showInterstitialAd();
         this.finish();
      } else if (item.getItemId() == R.id.menu_share) {
         new AppSharer();
         // Sharing is handed to AppSharer's static share method, with this activity passed in.
         AppSharer.share(this);
      }

      // The superclass result is returned for every item, including the two handled above.
      return super.onOptionsItemSelected(item);
   }

   @Override
   protected void onPause() {
      if (this.bannerAd != null) {
         this.bannerAd.b();
      }

      super.onPause();
   }

   @Override
   protected void onResume() {
      if (this.bannerAd != null) {
         this.bannerAd.a();
      }

      super.onResume();
   }
}
