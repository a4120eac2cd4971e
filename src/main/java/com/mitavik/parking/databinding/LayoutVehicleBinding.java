package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

/**
 * Wraps only the plate view; no root view is held.
 */
public final class LayoutVehicleBinding {

    @NonNull
    public final VrnPlateView vrnPlate;

    public LayoutVehicleBinding(@NonNull VrnPlateView vrnPlate) {
        this.vrnPlate = vrnPlate;
    }

}
