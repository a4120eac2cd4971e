package com.mitavik.core.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the title text of the price breakdown list view.
 */
public final class ViewPriceBreakdownListviewBinding {
    public final TextView titleText;

    public ViewPriceBreakdownListviewBinding(TextView titleText, RecyclerView recyclerView) {
        this.titleText = titleText;
    }
}
