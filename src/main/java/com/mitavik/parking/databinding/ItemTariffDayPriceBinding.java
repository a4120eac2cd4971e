package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTariffDayPriceBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView priceText;

    /**
     * Day then price; both are TextView, so a swapped call compiles and shows them reversed.
     */
    public ItemTariffDayPriceBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView dayText, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.dayText = dayText;
        this.priceText = priceText;
    }

}
