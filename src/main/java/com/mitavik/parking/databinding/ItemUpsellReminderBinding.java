package com.mitavik.parking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemUpsellReminderBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * The root layout is the last argument, although the field list starts with it; pass
     * separator, title, description, root.
     */
    public ItemUpsellReminderBinding(
            @NonNull View separator, @NonNull TextView titleText,
            @NonNull TextView descriptionText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
