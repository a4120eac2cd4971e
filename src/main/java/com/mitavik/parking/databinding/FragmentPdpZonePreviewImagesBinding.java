/*
 * Wraps the fragment_pdp_zone_preview_images layout: a ConstraintLayout root holding a
 * ZonePreviewImagesView with id pdp_images_list. Unlike the zone-images binding, the image view
 * here is a child found by id, not the root itself.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.images.ZonePreviewImagesView;
import com.mitavik.parking.R;

public final class FragmentPdpZonePreviewImagesBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ZonePreviewImagesView pdpImagesList;

    public FragmentPdpZonePreviewImagesBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ZonePreviewImagesView pdpImagesList) {
        this.rootLayout = rootLayout;
        this.pdpImagesList = pdpImagesList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPdpZonePreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdpZonePreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root layout params suited to
        // parent; the root is added only if attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_pdp_zone_preview_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdpZonePreviewImagesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pdp_images_list;
            // The lookup is typed by assignment, so a view of another class under this id fails
            // with ClassCastException rather than the missing-view error.
            ZonePreviewImagesView pdpImagesList = ViewBindings.findChildViewById(rootView, id);
            if (pdpImagesList == null) {
                break missingId;
            }
            return new FragmentPdpZonePreviewImagesBinding((ConstraintLayout) rootView,
                    pdpImagesList);
        }
        // Runs only when the lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
