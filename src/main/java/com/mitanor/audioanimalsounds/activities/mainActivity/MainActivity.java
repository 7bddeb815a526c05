/*
 * Sets up the animal list screen and routes user actions. onCreate wires the drawer toggle and
 * navigation listener, feeds two parallel name arrays to AnimalAdapter, hides the banner until
 * BannerAdListener shows it, and loads one interstitial. Options items go to the drawer toggle
 * first, then to a title check for Share. Drawer items run their action 300 ms after the drawer
 * starts closing. Lifecycle callbacks forward to the banner through its short-named methods, and
 * Back may show the interstitial before the default back handling.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.ads.AppNavigator;
import com.mitanor.audioanimalsounds.ads.AppSharer;

/**
 * Main screen with the animal list, navigation drawer, banner ad and interstitial ad. It handles
 * drawer menu items in onNavigationItemSelected(MenuItem).
 */
public class MainActivity extends AppCompatActivity 
        implements NavigationView.OnNavigationItemSelectedListener  {

    /**
     * Created in onCreate and consulted first in onOptionsItemSelected, so it must be set before
     * any menu item is handled.
     */
    ActionBarDrawerToggle drawerToggle;
    ListView listView;

    /**
     * Loaded once in onCreate and not reloaded anywhere in this class; onBackPressed reads it
     * without a null check, so onCreate must have run.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(R.layout.activity_main);

        listView = (ListView) findViewById(R.id.list);
        getSupportActionBar();
        // Enabling home-as-up and the home button puts the toggle's indicator in the action bar,
        // and taps on it reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The activity is passed twice: once as the MainActivity whose focus and input service the
        // toggle uses, and once as the Activity the base toggle needs.
        drawerToggle = new HideKeyboardDrawerToggle(this, this, drawer);
        // Without this registration the toggle's open and close callbacks, and so the keyboard
        // hiding, never run.
        drawer.setDrawerListener(drawerToggle);

        // Sync the toggle's indicator with the current drawer state
        this.drawerToggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Entries pair by index with animalNames and must be drawable resource names. The row
        // position plus one becomes the fileName extra, so inserting an animal before "bat" would
        // shift "bat" from "3" to "4" and every later animal likewise.
        String[] imageNames = {"alligator", "baboon", "bat", "bear", "bee", "birds", "blueamazonmacaw", "bobcat", "camel", "canarytrills", "cardinal", "cat",
                "cheetah", "chicks", "chimpanzee", "chipmunk", "cougar", "cow", "coyote", "crocodile", "crow", "dog", "dolphin", "donkey", "duck", "elephant",
                "finch", "fox", "geese", "goat", "gorilla", "greyseal", "harpseal", "hawk", "hen", "hippo", "horse", "hyena", "kitten", "lamb", "lapwing",
                "lemur", "leopard", "lion", "lynx", "mockingbird", "monkey", "mosquito", "nightingale", "owl", "panther", "parrot", "peacock", "penguin", "pig",
                "puma", "raccon", "rhinoceros", "rooster", "seagulls", "seal", "sealion", "sheep", "squirrel", "tiger", "turkey", "vulture", "whale", "wolf",
                "woodpecker", "zebra"};

        String[] animalNames = {"Alligator", "Baboon", "Bat", "Bear", "Bee", "Birds", "Blue Amazon Macaw", "Bobcat", "Camel", "Canary Trills", "Cardinal", "Cat",
                "Cheetah", "Chicks", "Chimpanzee", "Chipmunk", "Cougar", "Cow", "Coyote", "Crocodile", "Crow", "Dog", "Dolphin", "Donkey", "Duck", "Elephant",
                "Finch", "Fox", "Geese", "Goat", "Gorilla", "Grey Seal", "Harp Seal", "Hawk", "Hen", "Hippo", "Horse", "Hyena", "Kitten", "Lamb", "Lapwing",
                "Lemur", "Leopard", "Lion", "Lynx", "Mockingbird", "Monkey", "Mosquito", "Nightingale", "Owl", "Panther", "Parrot", "Peacock", "Penguin", "Pig",
                "Puma", "Raccon", "Rhinoceros", "Rooster", "Seagulls", "Seal", "Sea Lion", "Sheep", "Squirrel", "Tiger", "Turkey", "Vulture", "Whale", "Wolf",
                "Woodpecker", "Zebra"};

        // The activity serves as the adapter's Context for resources, for Glide and for starting
        // DisplayActivity.
        AnimalAdapter adapter = new AnimalAdapter(imageNames, animalNames, MainActivity.this);
        listView.setAdapter(adapter);


        //Show Ad Mob Ad
        adView = (AdView) findViewById(R.id.adView);
        // Hidden before the load so the bar takes no room unless BannerAdListener's a() makes it
        // visible.
        adView.setVisibility(View.GONE);
        AdRequest show = new AdRequest.Builder().build();
        adView.loadAd(show);
        adView.setAdListener(new BannerAdListener(this));

        //--------------------------------Load Interstital Ads
        interstitialAd = new InterstitialAd(this);

        // Defined Admob Interstitial adUnitId with Interstitial ad object
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        // Defined AdListener
        interstitialAd.setAdListener(new InterstitialAdListener(this));

    }

    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Let the drawer toggle handle the home button first
        ActionBarDrawerToggle toggle = this.drawerToggle;
        // Only the home button is handled by the toggle. Every other item falls through to the
        // title check below.
        boolean handled = toggle.onOptionsItemSelected(item);

        // When the toggle consumed the tap, returning here keeps the Share check and the
        // superclass from seeing it.
        if (handled)
            return true;

        // Matches on the visible title text rather than an id, so renaming or translating the
        // Share item in the menu resource stops this branch from running. After sharing, control
        // still falls through to the superclass.
        if (item.getTitle().toString().equals("Share")) {

            AppSharer appSharer = new AppSharer();
            appSharer.share(MainActivity.this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned in onCreate and read by BannerAdListener through package access; the lifecycle
     * methods check for null before forwarding to it.
     */
    AdView adView;

    @Override
    protected void onDestroy() {
        // Forwards to the banner before the activity itself is destroyed.
        if (adView != null)
            adView.c();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner call comes before super.onPause, just as onResume calls the banner before
        // super.onResume.
        if (adView != null)
            adView.b();
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null)
            adView.a();
        super.onResume();
    }

    @Override
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Copied into a final local because the Runnable below reads it after this method has
        // returned.
        final int id = item.getItemId();

        // The Handler posts to the looper of the calling thread. The chosen action runs 300 ms
        // later, while closeDrawer below runs at once, so the drawer begins closing before the
        // selected action starts.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Home needs no action beyond the drawer closing.
                if (id == R.id.nav_home) {
                    // already on the home screen

                } else if (id == R.id.nav_share) {

                    AppSharer appSharer = new AppSharer();
                    appSharer.share(MainActivity.this);

                } else if (id == R.id.nav_rate) {

                    // Both button listeners share this one AppNavigator and the activity; the
                    // message embeds the app name from resources.
                    AppNavigator appNavigator = new AppNavigator();
                    Activity activity = MainActivity.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(activity.getResources().getString(R.string.app_name));
                    String message = "If you enjoy using " + activity.getResources().getString(R.string.app_name)
                            + ", would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!";
                    builder.setMessage(message);
                    AppNavigator.RateListener rateListener = new AppNavigator.RateListener(appNavigator, activity);
                    builder.setPositiveButton("Rate", rateListener);
                    AppNavigator.DeclineListener declineListener = new AppNavigator.DeclineListener(appNavigator, activity);
                    builder.setNegativeButton("No, Thanks", declineListener);
                    builder.create().show();

                } else if (id == R.id.nav_ganesh_aarti_Jay_Ganesh_Deva_Aarti) {
                    // Each of these eight items reads a string resource and passes it to
                    // AppNavigator.openPackage. A new entry needs both a menu id and a matching string
                    // resource.
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_singleganeshaarti);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Om_Gan_Ganpataye_Namo_Namah) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Om_Gan_Ganpataye_Namo_Namah);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Shri_Ganesh_Amritwani) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Shri_Ganesh_Amritwani);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Shree_Ganesh_Chalisa) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Shree_Ganesh_Chalisa);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Shree_Siddhivinayak_Mantra) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Shree_Siddhivinayak_Mantra);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Sindoor_Lal_Chadayo) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Sindoor_Lal_Chadayo);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Sukh_Karta_Dukh_Harta) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Sukh_Karta_Dukh_Harta);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_ganesh_aarti_Sukhkarta_Dukhharta) {
                    String app = getResources().getString(R.string.pkg_ganesh_aarti_Sukhkarta_Dukhharta);
                    AppNavigator appNavigator = new AppNavigator();
                    appNavigator.openPackage(MainActivity.this, app);

                } else if (id == R.id.nav_more_app_study) {

                    // The two more-apps items differ only in the string resource passed to
                    // openMoreApps.
                    AppSharer appSharer = new AppSharer();
                    appSharer.openMoreApps(MainActivity.this, getResources().getString(R.string.StudyApps));

                } else if (id == R.id.nav_more_app_emoji) {

                    AppSharer appSharer = new AppSharer();
                    appSharer.openMoreApps(MainActivity.this, getResources().getString(R.string.EmojiApps));
                }
            }
        }, 300);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView the item was handled, so it is shown as selected;
        // the posted action has not run yet at this point.
        return true;
    }

    @Override
    public void onBackPressed() {
        //----------------------------Ad Code
        if (interstitialAd.a.a()) {

            // When interstitialAd.a.a() is true the ad is shown, and super.onBackPressed still
            // runs right after, whether or not an ad appeared.
            interstitialAd.show();
        }
        super.onBackPressed();
    }

}
