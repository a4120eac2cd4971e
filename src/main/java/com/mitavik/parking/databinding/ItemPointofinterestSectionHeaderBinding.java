package com.mitavik.parking.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemPointofinterestSectionHeaderBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Frame root with a single title text; only the title is exposed.
     */
    public ItemPointofinterestSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText) {
        this.titleText = titleText;
    }

}
