package com.mitavik.parking.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutParkingPriceDialogBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView priceText;

    /**
     * Linear root plus the price text shown in the dialog.
     */
    public LayoutParkingPriceDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.priceText = priceText;
    }

}
