package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemOpeningHoursInfoLineBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Label then value; both are TextView, so the compiler does not check their order.
     */
    public ItemOpeningHoursInfoLineBinding(@NonNull TextView labelText, @NonNull TextView valueText) {
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
