package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTariffTimePriceBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    /**
     * Time then price; both are TextView, so argument order alone decides which is which.
     */
    public ItemTariffTimePriceBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView timeText, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.timeText = timeText;
        this.priceText = priceText;
    }

}
