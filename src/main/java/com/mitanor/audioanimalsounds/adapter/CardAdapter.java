/*
 * Adapter for one horizontal row of app cards. Each Sound in the list becomes a card that uses its
 * name as the title and its id as the image resource. Tapping a card's menu layout passes that
 * Sound's fileName to AppNavigator.openPackage. The list is held by reference, not copied, so
 * outside changes to it reach this adapter.
 */
package com.mitanor.audioanimalsounds.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.ads.AppNavigator;
import com.mitanor.audioanimalsounds.model.Sound;

import java.util.ArrayList;

public final class CardAdapter extends RecyclerView.Adapter {

    /**
     * The context is kept for the click handler, since openPackage needs it.
     */
    Context context;
    private ArrayList<Sound> items;

    public CardAdapter(Context context, ArrayList<Sound> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so a Category whose sounds were never set shows an
        // empty row instead of crashing.
        return (null != items ? items.size() : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_single_card, null);
        final CardViewHolder viewHolder = new CardViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CardViewHolder instances.
        CardViewHolder mainHolder = (CardViewHolder) holder;
        // The Sound is captured at bind time, so the listener opens the item at this position;
        // rebinding a recycled holder replaces the listener.
        final Sound singleItem = items.get(position);
        mainHolder.title.setText(singleItem.name);
        mainHolder.image.setImageResource(singleItem.id);
        mainHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppNavigator();
                AppNavigator.openPackage(context, singleItem.fileName);
            }
        });
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;

        protected ImageView image;

        protected RelativeLayout menuLayout;

        public CardViewHolder(View view) {
            super(view);

            this.title = (TextView) view.findViewById(R.id.tvTitle);
            this.image = (ImageView) view.findViewById(R.id.itemImage);
            this.menuLayout = (RelativeLayout) view.findViewById(R.id.layoutMenu);
            // This listener does nothing, but setting it makes the whole card clickable; only a
            // tap on menuLayout opens a package.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
