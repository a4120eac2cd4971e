package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemOpeningHoursHeaderBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * No root is held; title and value are the only references.
     */
    public ItemOpeningHoursHeaderBinding(@NonNull TextView titleText, @NonNull TextView valueText) {
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
