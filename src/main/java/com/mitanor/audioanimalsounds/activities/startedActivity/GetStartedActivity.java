/*
 * Builds the start screen, which has two buttons, a banner ad, an interstitial ad shown only on
 * some launches, and a vertical list of two sections, each a horizontal row of app cards read from
 * resource arrays. onCreate first wires the buttons and requests the banner. It then advances a
 * launch counter kept in shared preferences, which decides whether an interstitial is requested,
 * and only then calls loadSections to fill the list. The three lifecycle overrides at the end
 * forward each event to the banner view before calling the superclass.
 */
package com.mitanor.audioanimalsounds.activities.startedActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.activities.mainActivity.MainActivity;
import com.mitanor.audioanimalsounds.adapter.SectionAdapter;
import com.mitanor.audioanimalsounds.ads.AppNavigator;
import com.mitanor.audioanimalsounds.ads.InterstitialAdHolder;
import com.mitanor.audioanimalsounds.helper.ProgressHelper;
import com.mitanor.audioanimalsounds.model.Category;
import com.mitanor.audioanimalsounds.model.Sound;

import java.util.ArrayList;

/**
 * ProgressListener must stay implemented here, because ProgressHelper casts the context it
 * receives to that interface and would throw ClassCastException otherwise.
 */
public class GetStartedActivity extends AppCompatActivity implements ProgressHelper.ProgressListener {
    Button getStartedButton, seeAllButton;
    ProgressHelper progressHelper;
    InterstitialAd interstitialAd;
    /**
     * This is the same list object that SectionAdapter holds, so the adapter sees whatever is
     * added to it.
     */
    ArrayList<Category> sections;
    String[] firstTitles, secondTitles;
    String[] firstPackages, secondPackages;
    TypedArray firstImages, secondImages;
    AdView adView;

    /**
     * The title, package and image arrays of each pair are read in parallel by index j, and the
     * title array's length drives the loop. Each package and image array must therefore have at
     * least as many entries as its title array.
     */
    private void loadSections() {
        firstTitles = getResources().getStringArray(R.array.arr_txt_ads0);
        firstPackages = getResources().getStringArray(R.array.arr_pkg_ads0);
        // TypedArrays must be recycled once read, which happens after the loop below.
        firstImages = getResources().obtainTypedArray(R.array.arr_img_ads0);

        secondTitles = getResources().getStringArray(R.array.arr_txt_ads1);
        secondPackages = getResources().getStringArray(R.array.arr_pkg_ads1);
        secondImages = getResources().obtainTypedArray(R.array.arr_img_ads1);

        sections = new ArrayList<>();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);

        // The adapter is given the list while it is still empty; both sections are added before
        // this method returns, so the first layout pass shows them.
        SectionAdapter rcAdapter = new SectionAdapter(GetStartedActivity.this, sections);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(GetStartedActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rcAdapter);

        // Pass 1 builds "Section 1" from the first arrays, and pass 2 builds "Section 2" from the
        // second arrays.
        for (int i = 1; i <= 2; i++) {
            Category section = new Category();
            section.name = "Section " + i;

            ArrayList<Sound> singleItem = new ArrayList<>();
            if (i == 1) {
                for (int j = 0; j < firstTitles.length; j++) {
                    // getResourceId returns -1 when the entry at j is not a resource reference.
                    singleItem.add(new Sound(firstTitles[j], firstPackages[j], firstImages.getResourceId(j, -1)));
                }
            } else {
                for (int j = 0; j < secondTitles.length; j++) {
                    singleItem.add(new Sound(secondTitles[j], secondPackages[j], secondImages.getResourceId(j, -1)));
                }
            }
            section.sounds = singleItem;
            sections.add(section);
        }
        // Recycling must come after every getResourceId call, since a recycled TypedArray throws
        // on further reads.
        firstImages.recycle();
        secondImages.recycle();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_started);

        progressHelper = new ProgressHelper(GetStartedActivity.this);
        getStartedButton = (Button) findViewById(R.id.btn_get_started);
        seeAllButton = (Button) findViewById(R.id.btn_see_all);
        // MainActivity is started without finishing this activity, so Back returns here.
        getStartedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetStartedActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        seeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppNavigator();
                Context context = GetStartedActivity.this;
                // openPackage is called statically with a string resource; the AppNavigator
                // instance created above plays no part in the call.
                AppNavigator.openPackage(context, context.getResources().getString(R.string.StudyApps));
            }
        });

        // The banner is shown before its request completes, and the listener is attached after
        // loadAd.
        adView = (AdView) findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        AdRequest req = new AdRequest.Builder().build();
        adView.loadAd(req);
        adView.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void b() {
                super.b();
            }
        });

        new InterstitialAdHolder();
        // The preferences file and the key share the same name, and mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences settings = getSharedPreferences("getStartedActivity", 0);
        int lunchCount = settings.getInt("getStartedActivity", 0);
        // The stored value cycles 0→1→2→3→0. A first launch with nothing stored yields 1, so the
        // value 0 comes up on every fourth creation (the fourth, eighth, and so on).
        lunchCount = (lunchCount >= 3) ? 0 : lunchCount + 1;
        Log.e("OpenRatingDailog", " : " + lunchCount);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("getStartedActivity", lunchCount);
        // commit writes synchronously, so the next creation reads the updated count.
        editor.commit();
        // An interstitial is created and requested only on the wrap-around to 0; on other launches
        // the interstitialAd field stays null.
        if ((lunchCount == 0) ? true : false) {
            Log.e("Ads :", "YES");
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void a() {
                    if (interstitialAd.a.a()) {
                        interstitialAd.show();
                    }
                }
            });
        }
        // The list is filled last, after the layout has been set and the ads have been started.
        loadSections();

    }

    /**
     * onDestroy, onPause and onResume each null-check adView, which is assigned in onCreate, and
     * pass the event to it before the superclass call.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.c();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.b();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.a();
        }
        super.onResume();
    }
}
