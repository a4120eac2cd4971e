package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemTariffDayTitleBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Title then subtitle; this binding holds no root.
     */
    public ItemTariffDayTitleBinding(@NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
