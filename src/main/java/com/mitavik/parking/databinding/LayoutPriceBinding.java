package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Keeps only the price TextView; no root view is held here.
 */
public final class LayoutPriceBinding {

    @NonNull
    public final TextView priceText;

    public LayoutPriceBinding(@NonNull TextView priceText) {
        this.priceText = priceText;
    }

}
