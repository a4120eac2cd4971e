package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemTariffDayTimePriceBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    /**
     * Day, time, price in that order; all three are TextView, so only position tells them apart.
     */
    public ItemTariffDayTimePriceBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView dayText,
            @NonNull TextView timeText, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.dayText = dayText;
        this.timeText = timeText;
        this.priceText = priceText;
    }

}
