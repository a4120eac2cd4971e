/*
 * Binds the fragment_reservation_parking_result_list layout: a ConstraintLayout root with a
 * RecyclerView under reservation_parking_result_list, a ProgressButton under
 * reservation_parking_result_list_more_button and a FabButtonView under
 * reservation_parking_result_see_map_button. bind confirms the three children in sequence before
 * building the object, and a failure at any step throws with that step's id.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.FabButtonView;
import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.parking.R;

public final class FragmentReservationParkingResultListBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView reservationParkingResultList;

    @NonNull
    public final ProgressButton reservationParkingResultListMoreButton;

    @NonNull
    public final FabButtonView reservationParkingResultSeeMapButton;

    public FragmentReservationParkingResultListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView reservationParkingResultList,
            @NonNull ProgressButton reservationParkingResultListMoreButton,
            @NonNull FabButtonView reservationParkingResultSeeMapButton) {
        this.rootLayout = rootLayout;
        this.reservationParkingResultList = reservationParkingResultList;
        this.reservationParkingResultListMoreButton = reservationParkingResultListMoreButton;
        this.reservationParkingResultSeeMapButton = reservationParkingResultSeeMapButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReservationParkingResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationParkingResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching lets the root take layout params from parent
        // before any addView.
        View root = inflater.inflate(R.layout.fragment_reservation_parking_result_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationParkingResultListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is list, more button, map button. If only the map button is absent, the
            // first two lookups pass and the message names
            // reservation_parking_result_see_map_button.
            id = R.id.reservation_parking_result_list;
            RecyclerView reservationParkingResultList = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultList == null) {
                break missingId;
            }

            id = R.id.reservation_parking_result_list_more_button;
            // Assigning to ProgressButton casts the result; a view of another class with this id
            // throws ClassCastException instead of the missing-view error.
            ProgressButton reservationParkingResultListMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultListMoreButton == null) {
                break missingId;
            }

            id = R.id.reservation_parking_result_see_map_button;
            FabButtonView reservationParkingResultSeeMapButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultSeeMapButton == null) {
                break missingId;
            }
            return new FragmentReservationParkingResultListBinding((ConstraintLayout) rootView,
                    reservationParkingResultList, reservationParkingResultListMoreButton,
                    reservationParkingResultSeeMapButton);
        }
        // The message is built from the resource name, so it names the view and not just its
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
