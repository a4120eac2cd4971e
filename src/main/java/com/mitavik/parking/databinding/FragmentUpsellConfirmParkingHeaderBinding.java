/*
 * Binds the fragment_upsell_confirm_parking_header layout: a ConstraintLayout root, an
 * AppCompatImageView with id upsell_parking_info_close and a TextView with id
 * upsell_parking_info_title. bind finds the image first and the title second, and a missing view
 * of either kind ends in a NullPointerException whose message carries the resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentUpsellConfirmParkingHeaderBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The view found under this id must be an AppCompatImageView or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView upsellParkingInfoClose;

    @NonNull
    public final TextView upsellParkingInfoTitle;

    public FragmentUpsellConfirmParkingHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView upsellParkingInfoClose,
            @NonNull TextView upsellParkingInfoTitle) {
        this.rootView = rootView;
        this.upsellParkingInfoClose = upsellParkingInfoClose;
        this.upsellParkingInfoTitle = upsellParkingInfoTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellConfirmParkingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpsellConfirmParkingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the inflated header root for bind, not
        // parent.
        View root = inflater.inflate(R.layout.fragment_upsell_confirm_parking_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellConfirmParkingHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The close view is checked before the title; if both are missing, the message names
            // upsell_parking_info_close.
            id = R.id.upsell_parking_info_close;
            AppCompatImageView upsellParkingInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (upsellParkingInfoClose == null) {
                break missingId;
            }

            id = R.id.upsell_parking_info_title;
            TextView upsellParkingInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (upsellParkingInfoTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentUpsellConfirmParkingHeaderBinding((ConstraintLayout) rootView,
                    upsellParkingInfoClose, upsellParkingInfoTitle);
        }
        // For a missing title, the message ends in id/upsell_parking_info_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
