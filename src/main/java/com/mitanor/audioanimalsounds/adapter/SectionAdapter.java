/*
 * Outer adapter of the start screen's vertical list. Each Category becomes a row with its name as
 * the title, a nested horizontal RecyclerView of its sounds backed by a new CardAdapter, and a
 * "more" button. The "more" button only shows a toast naming the section. GetStartedActivity
 * passes in its sections list by reference and fills it after this adapter is constructed, so the
 * rows come from the final contents of that list.
 */
package com.mitanor.audioanimalsounds.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mitanor.audioanimalsounds.R;
import com.mitanor.audioanimalsounds.model.Category;
import com.mitanor.audioanimalsounds.model.Sound;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<Category> sections;

    public SectionAdapter(Context context, ArrayList<Category> sections) {
        this.sections = sections;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // A null sections list yields zero rows.
        return (null != sections ? sections.size() : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, null);
        final SectionViewHolder viewHolder = new SectionViewHolder(view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SectionViewHolder instances.
        final SectionViewHolder mainHolder = (SectionViewHolder) holder;
        // The name is captured as final so that the "more" toast reports the section bound at this
        // position.
        final String sectionName = sections.get(position).name;

        ArrayList<Sound> singleSectionItems = sections.get(position).sounds;

        mainHolder.title.setText(sectionName);

        // A new CardAdapter is built on every bind, so a recycled row drops the previous section's
        // cards, at the cost of creating an adapter and a layout manager on each bind.
        CardAdapter itemListDataAdapter = new CardAdapter(context, singleSectionItems);

        mainHolder.itemsList.setHasFixedSize(true);
        mainHolder.itemsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)); //used for horizontal recyclerview
        mainHolder.itemsList.setAdapter(itemListDataAdapter);
        // Disabling nested scrolling keeps the horizontal row from passing scroll events up to the
        // outer vertical list.
        mainHolder.itemsList.setNestedScrollingEnabled(false);

        mainHolder.moreButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The "more" button gives feedback only; it does not navigate anywhere.
                Toast.makeText(v.getContext(), "click event on more, " + sectionName, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected RecyclerView itemsList;
        protected Button moreButton;

        public SectionViewHolder(View view) {
            super(view);

            // These ids must exist in list_item; otherwise findViewById returns null and
            // onBindViewHolder fails on first use.
            this.title = (TextView) view.findViewById(R.id.itemTitle);
            this.itemsList = (RecyclerView) view.findViewById(R.id.recycler_view_list);
            this.moreButton = (Button) view.findViewById(R.id.btnMore);
        }
    }
}
