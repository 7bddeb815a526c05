/*
 * Turns two parallel arrays, drawable names and display names, into rows for a ListView. getView
 * inflates a new row on every call and fills in the name, a Glide-loaded picture and a circular
 * letter icon. On each position divisible by five it also loads a banner, whose container stays
 * hidden until the ad listener reveals it. Tapping a row starts DisplayActivity with the 1-based
 * position and both names as extras.
 */
package com.mitanor.audioanimalsounds.activities.mainActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.mitanor.audioanimalsounds.R;

public final class AnimalAdapter extends BaseAdapter {

    /**
     * Both arrays are read at the same index, but getCount uses only this one, so animalNames must
     * be at least as long or getView throws for the extra positions.
     */
    String[] imageNames;
    String[] animalNames;
    Context context;

    public AnimalAdapter(String[] imageNames, String[] animalNames, Context context) {
        this.imageNames = imageNames;
        this.animalNames = animalNames;
        this.context = context;
        // This runs after the field initializer that sets inflater to null, so this assignment is
        // the value getView sees.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public int getCount() {
        return imageNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    private LayoutInflater inflater = null;

    public View getView(final int i, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call builds a fresh row whose listeners refer only to
        // that row's own views.
        final View itemView = inflater.inflate(R.layout.layout_title_with_ads, null);

        final RelativeLayout adContainer = (RelativeLayout) itemView.findViewById(R.id.rtl_adView);
        // Hidden by default, so rows without an ad, and ads that never arrive, take no space.
        adContainer.setVisibility(View.GONE);

        // Every fifth row carries a banner ad
        if (i % 5 == 0) {
            // Position 10 gives 10 % 5 = 0 and loads an ad; position 7 gives 2 and keeps the
            // container hidden.
            AdView adView = (AdView) itemView.findViewById(R.id.adView);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

            adView.setAdListener(new AdListener() {
                @Override
                public void a() {
                    super.a();
                    adContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed load hides the container again, leaving the row as if it had no ad.
                    adContainer.setVisibility(View.GONE);
                }

                @Override
                public void b() {
                    super.b();
                }
            });
        }

        final RelativeLayout linearLayout = (RelativeLayout) itemView.findViewById(R.id.click);

        TextView textView = (TextView) itemView.findViewById(R.id.txtName);
        textView.setText(animalNames[i]);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        // The image name must match a drawable resource; getIdentifier returns 0 when none
        // matches.
        int imageResourceID = context.getResources().getIdentifier(imageNames[i], "drawable", context.getPackageName());
        Glide.with(context).
                load(imageResourceID).into(imageView);


        //Update Latter with Color
        String[] everyWord = animalNames[i].split(" ");
        String latters = "";
        for(String word : everyWord){
            // Takes the first character of each space-separated word, so "Blue Amazon Macaw" gives
            // "BAM". Names must not contain empty words, such as those a double space produces,
            // because charAt(0) is taken on every piece.
            latters += word.charAt(0);
        }

        MaterialLetterIcon icon = (MaterialLetterIcon) itemView.findViewById(R.id.icon_latter);
        icon.setShapeColor(context.getResources().getColor(R.color.light_textColor));
        icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
        icon.setLetter(latters);
        icon.setLetterColor(context.getResources().getColor(R.color.color_white));
        icon.setLetterSize(24);
        icon.setLettersNumber(3);
        icon.setInitials(false);
        icon.setInitialsNumber(2);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DisplayActivity.class);
                // The extra is the position plus one as text, so the first row, "Alligator", sends
                // "1".
                intent.putExtra("fileName", String.valueOf(i + 1));
                intent.putExtra("ImageName", imageNames[i]);
                intent.putExtra("AnimalName", animalNames[i]);
                context.startActivity(intent);
            }
        });

        return itemView;
    }
}
