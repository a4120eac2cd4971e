/*
 * Binds the fragment_pdp_zone_images layout, whose root is itself a ZoneImagesView, so rootView
 * and pdpImagesList refer to the same object.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitavik.core.presentation.customview.images.ZoneImagesView;
import com.mitavik.parking.R;

public final class FragmentPdpZoneImagesBinding {
    @NonNull
    public final ZoneImagesView rootView;

    @NonNull
    public final ZoneImagesView pdpImagesList;

    public FragmentPdpZoneImagesBinding(@NonNull ZoneImagesView rootView,
            @NonNull ZoneImagesView pdpImagesList) {
        this.rootView = rootView;
        this.pdpImagesList = pdpImagesList;
    }

    @NonNull
    public ZoneImagesView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdpZoneImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdpZoneImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params.
        View root = inflater.inflate(R.layout.fragment_pdp_zone_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdpZoneImagesBinding bind(@NonNull View rootView) {
        // No child lookup is made: the root is cast twice. That throws ClassCastException if the
        // layout's root is not a ZoneImagesView, and bind never throws the missing-view
        // NullPointerException.
        return new FragmentPdpZoneImagesBinding((ZoneImagesView) rootView,
                (ZoneImagesView) rootView);
    }
}
