package com.mitavik.parking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemOpeningHoursBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView hoursText;

    /**
     * The root layout comes last here, unlike most bindings in this package; callers must pass
     * separator, day, hours, then root.
     */
    public ItemOpeningHoursBinding(
            @NonNull View separator, @NonNull TextView dayText,
            @NonNull TextView hoursText, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.dayText = dayText;
        this.hoursText = hoursText;
    }

}
