package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.images.ZoneImagesView;

public final class LayoutBookingManageImagesBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZoneImagesView zoneImages;

    /**
     * Holds the constraint root and the zone images view; both are required non-null.
     */
    public LayoutBookingManageImagesBinding(@NonNull ConstraintLayout rootLayout, @NonNull ZoneImagesView zoneImages) {
        this.rootLayout = rootLayout;
        this.zoneImages = zoneImages;
    }

}
