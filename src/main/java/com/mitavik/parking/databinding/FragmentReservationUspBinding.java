/*
 * Wraps the fragment_reservation_usp layout: a FrameLayout root, a LinearLayout with id
 * usp_container and a plain View with id divider. bind requires both children and reports the
 * first missing one by resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentReservationUspBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Exposed as a LinearLayout, so callers can add child views to it directly.
     */
    @NonNull
    public final LinearLayout uspContainer;

    /**
     * Typed as View, so a view of any class under id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    public FragmentReservationUspBinding(@NonNull FrameLayout rootLayout,
            @NonNull LinearLayout uspContainer, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.uspContainer = uspContainer;
        this.divider = divider;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReservationUspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationUspBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; parent only informs the root's layout params.
        View root = inflater.inflate(R.layout.fragment_reservation_usp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationUspBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // usp_container is checked first; if it and divider are both missing, the message
            // names usp_container.
            id = R.id.usp_container;
            LinearLayout uspContainer = ViewBindings.findChildViewById(rootView, id);
            if (uspContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentReservationUspBinding((FrameLayout) rootView, uspContainer, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
