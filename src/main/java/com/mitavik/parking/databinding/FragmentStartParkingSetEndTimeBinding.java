package com.mitavik.parking.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FragmentStartParkingSetEndTimeBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView endDateText;

    /**
     * endTimeText and endDateText are both TextView, so passing them in the wrong order compiles
     * but shows time and date swapped.
     */
    public FragmentStartParkingSetEndTimeBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton confirmButton,
            @NonNull TextView endTimeText, @NonNull TextView endDateText) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.endTimeText = endTimeText;
        this.endDateText = endDateText;
    }

}
