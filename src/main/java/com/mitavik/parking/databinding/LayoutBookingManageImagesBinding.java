/*
 * Wraps the layout_booking_manage_images layout: a ConstraintLayout root with a ZoneImagesView
 * child under id zone_images. Here the image view is a child found by id, whereas the pdp
 * zone-images layout uses a ZoneImagesView as its root.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.images.ZoneImagesView;
import com.mitavik.parking.R;

public final class LayoutBookingManageImagesBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZoneImagesView zoneImages;

    public LayoutBookingManageImagesBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ZoneImagesView zoneImages) {
        this.rootLayout = rootLayout;
        this.zoneImages = zoneImages;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutBookingManageImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookingManageImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent, since attachToRoot is false.
        View root = inflater.inflate(R.layout.layout_booking_manage_images, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookingManageImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.zone_images;
            // Null means no view beneath the root has zone_images; a view of another class there
            // throws ClassCastException at assignment.
            ZoneImagesView zoneImages = ViewBindings.findChildViewById(rootView, id);
            if (zoneImages == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new LayoutBookingManageImagesBinding((ConstraintLayout) rootView, zoneImages);
        }
        // The message ends in id/zone_images, taken from the resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
