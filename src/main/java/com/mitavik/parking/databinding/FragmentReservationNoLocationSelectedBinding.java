/*
 * Binds the fragment_reservation_no_location_selected layout: a ConstraintLayout root, a nested
 * header bound through LayoutBottomsheetHeaderBinding, and search and settings MaterialButtons.
 * bind checks that the header view exists, hands it to the header binding's own bind, then looks
 * up the two buttons. Any absent id ends in a NullPointerException that names it.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding;
import com.mitavik.parking.R;

public final class FragmentReservationNoLocationSelectedBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A binding object for the included header, not a View; the header's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutBottomsheetHeaderBinding reservationNoLocationHeader;

    @NonNull
    public final MaterialButton reservationNoLocationSearchButton;

    @NonNull
    public final MaterialButton reservationNoLocationSettingsButton;

    public FragmentReservationNoLocationSelectedBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull LayoutBottomsheetHeaderBinding reservationNoLocationHeader,
            @NonNull MaterialButton reservationNoLocationSearchButton,
            @NonNull MaterialButton reservationNoLocationSettingsButton) {
        this.rootLayout = rootLayout;
        this.reservationNoLocationHeader = reservationNoLocationHeader;
        this.reservationNoLocationSearchButton = reservationNoLocationSearchButton;
        this.reservationNoLocationSettingsButton = reservationNoLocationSettingsButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReservationNoLocationSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationNoLocationSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_reservation_no_location_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationNoLocationSelectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reservation_no_location_header;
            // Typed as plain View because only its presence is checked here; its inner structure
            // is left to LayoutBottomsheetHeaderBinding.
            View reservationNoLocationHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (reservationNoLocationHeaderView == null) {
                break missingId;
            }
            // Runs before the button lookups, so anything it throws propagates before either
            // button is checked.
            LayoutBottomsheetHeaderBinding reservationNoLocationHeader = LayoutBottomsheetHeaderBinding.bind(reservationNoLocationHeaderView);

            // If the header exists but the search button does not, id now holds
            // reservation_no_location_search_button and the message names it.
            id = R.id.reservation_no_location_search_button;
            MaterialButton reservationNoLocationSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationNoLocationSearchButton == null) {
                break missingId;
            }

            id = R.id.reservation_no_location_settings_button;
            MaterialButton reservationNoLocationSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationNoLocationSettingsButton == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentReservationNoLocationSelectedBinding((ConstraintLayout) rootView,
                    reservationNoLocationHeader, reservationNoLocationSearchButton,
                    reservationNoLocationSettingsButton);
        }
        // getResourceName gives package:type/entry text, so the message reads like Missing
        // required view with ID: package:id/reservation_no_location_settings_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
