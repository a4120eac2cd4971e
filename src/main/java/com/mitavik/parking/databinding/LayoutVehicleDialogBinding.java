package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;

public final class LayoutVehicleDialogBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VrnPlateView vrnPlate;

    /**
     * Stored as passed; nothing checks that vrnPlate lies within the LinearLayout root.
     */
    public LayoutVehicleDialogBinding(@NonNull LinearLayout rootView, @NonNull VrnPlateView vrnPlate) {
        this.rootView = rootView;
        this.vrnPlate = vrnPlate;
    }

}
