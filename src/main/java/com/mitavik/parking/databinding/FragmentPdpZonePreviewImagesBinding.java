package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitavik.core.presentation.customview.images.ZonePreviewImagesView;

public final class FragmentPdpZonePreviewImagesBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZonePreviewImagesView previewImages;

    /**
     * Holds the constraint-layout root and the preview images view; both are required non-null at
     * construction.
     */
    public FragmentPdpZonePreviewImagesBinding(@NonNull ConstraintLayout rootLayout, @NonNull ZonePreviewImagesView previewImages) {
        this.rootLayout = rootLayout;
        this.previewImages = previewImages;
    }

}
