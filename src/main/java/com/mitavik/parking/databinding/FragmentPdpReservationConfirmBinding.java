/*
 * Binds the fragment_pdp_reservation_confirm layout: a FrameLayout root and a MaterialButton
 * inside it. inflate creates the tree and calls bind. bind finds the button or throws
 * NullPointerException naming reservation_confirm_button.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.parking.R;

public final class FragmentPdpReservationConfirmBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton reservationConfirmButton;

    /**
     * rootView and container are separate parameters, but bind passes the same FrameLayout for
     * both.
     */
    public FragmentPdpReservationConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull MaterialButton reservationConfirmButton) {
        this.rootView = rootView;
        this.container = container;
        this.reservationConfirmButton = reservationConfirmButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdpReservationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The addView branch is the only place the root is attached, and it requires a non-null
     * parent.
     */
    @NonNull
    public static FragmentPdpReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdp_reservation_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the button is looked up. The container is the root itself, cast rather than searched
     * for, because lookups search below the root.
     */
    @NonNull
    public static FragmentPdpReservationConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reservation_confirm_button;
            MaterialButton reservationConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationConfirmButton == null) {
                break missingId;
            }
            // The root fills both FrameLayout fields. A root of another type throws
            // ClassCastException here.
            return new FragmentPdpReservationConfirmBinding((FrameLayout) rootView,
                    (FrameLayout) rootView, reservationConfirmButton);
        }
        // Reached only when the button lookup returned null. The ID is reported by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
