package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.ProgressButton;

public final class FragmentUpsellStartParkingBinding {

    @NonNull

    public final ProgressButton startButton;







    /**
     * The progress button is the only view this binding holds.
     */
    public FragmentUpsellStartParkingBinding(@NonNull ProgressButton startButton) {

        this.startButton = startButton;
    }

}
