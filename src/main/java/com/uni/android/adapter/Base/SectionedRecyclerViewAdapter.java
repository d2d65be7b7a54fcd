/*
 * Keeps three parallel arrays indexed by flat adapter position, which setupIndices rebuilds from
 * the subclass's section callbacks. getItemCount triggers the rebuild. getItemViewType and
 * onBindViewHolder then read the arrays to route each position to the header, item or footer
 * callbacks, passing its section and its index inside the section.
 */
package com.uni.android.adapter.Base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that lays its rows out as sections: each section is a header, its items,
 * and an optional footer. Subclasses describe the sections; the flat positions are worked out
 * again every time RecyclerView asks for the item count, so a notifyDataSetChanged is enough after
 * the data changes.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, so they stay apart from ordinary zero-or-positive view types; onCreateViewHolder
     * sends any type other than header or footer to the item factory.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    // For every flat position: its section, its index inside the section (items only) and its type.
    private int[] sectionForPosition = new int[0];
    private int[] positionWithinSection = new int[0];
    private int[] typeForPosition = new int[0];
    /**
     * Equals the arrays' length after each rebuild.
     */
    private int count = 0;

    /**
     * Two passes: the first sums one header, the items and an optional footer per section to size
     * the arrays, and the second fills them in the same order. For example, section 0 with 2 items
     * and a footer and section 1 with no items and no footer give a total of 5: 0 header of s0, 1
     * item s0/0, 2 item s0/1, 3 footer of s0, 4 header of s1. Every section gets a header, even an
     * empty one. The section callbacks are called in both passes, so they must give the same
     * answers each time.
     */
    private void setupIndices() {
        int sections = getSectionCount();
        int total = 0;
        for (int s = 0; s < sections; s++) {
            total += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        sectionForPosition = new int[total];
        positionWithinSection = new int[total];
        typeForPosition = new int[total];
        int index = 0;
        for (int s = 0; s < sections; s++) {
            // Headers and footers store 0 as their index inside the section; only items use that
            // index.
            setPosition(index++, s, 0, TYPE_SECTION_HEADER);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                setPosition(index++, s, i, TYPE_ITEM);
            }
            if (hasFooterInSection(s)) {
                setPosition(index++, s, 0, TYPE_SECTION_FOOTER);
            }
        }
        count = total;
    }

    private void setPosition(int index, int section, int position, int type) {
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
        typeForPosition[index] = type;
    }

    @Override
    public int getItemCount() {
        // Rebuilding on every call keeps the arrays in step with the subclass data without a
        // separate invalidate step.
        setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the arrays means the data grew since the last count; one rebuild lets
        // the read below succeed if the new data covers that position.
        if (position >= typeForPosition.length) setupIndices();
        return typeForPosition[position];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Same guard as getItemViewType. The casts below assume the holder came from the factory
        // that matches this position's type.
        if (position >= typeForPosition.length) setupIndices();
        int section = sectionForPosition[position];
        switch (typeForPosition[position]) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, section);
                break;
            default:
                onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
                break;
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
