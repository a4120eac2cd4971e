package com.mitavik.parking.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemFeedbackOptionBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView optionText;

    /**
     * One option row: a frame root plus a single option text.
     */
    public ItemFeedbackOptionBinding(@NonNull FrameLayout rootLayout, @NonNull TextView optionText) {
        this.rootLayout = rootLayout;
        this.optionText = optionText;
    }

}
