package com.mitavik.parking.databinding;

import androidx.annotation.NonNull;

import com.mitavik.core.presentation.customview.images.ZoneImagesView;

public final class FragmentPdpZoneImagesBinding {

    @NonNull
    public final ZoneImagesView zoneImages;


    public FragmentPdpZoneImagesBinding(@NonNull ZoneImagesView rootView) {

        // zoneImages is the layout root itself, not a child of it.
        this.zoneImages = rootView;
    }

}
