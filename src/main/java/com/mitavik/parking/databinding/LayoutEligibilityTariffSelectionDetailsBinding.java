package com.mitavik.parking.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LayoutEligibilityTariffSelectionDetailsBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only the root layout is held.
     */
    public LayoutEligibilityTariffSelectionDetailsBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

}
