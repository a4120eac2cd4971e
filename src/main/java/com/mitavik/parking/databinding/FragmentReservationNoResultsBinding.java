/*
 * Wraps the fragment_reservation_no_results layout, whose root is a LockableNestedScrollView, with
 * two TextViews under reservation_no_result_change_dates and
 * reservation_no_result_change_location. bind requires both children, and getRoot returns the
 * scroll view itself.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.LockableNestedScrollView;
import com.mitavik.parking.R;

public final class FragmentReservationNoResultsBinding {
    @NonNull
    public final LockableNestedScrollView rootView;

    @NonNull
    public final TextView reservationNoResultChangeDates;

    @NonNull
    public final TextView reservationNoResultChangeLocation;

    public FragmentReservationNoResultsBinding(@NonNull LockableNestedScrollView rootView,
            @NonNull TextView reservationNoResultChangeDates,
            @NonNull TextView reservationNoResultChangeLocation) {
        this.rootView = rootView;
        this.reservationNoResultChangeDates = reservationNoResultChangeDates;
        this.reservationNoResultChangeLocation = reservationNoResultChangeLocation;
    }

    @NonNull
    public LockableNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, leaving the root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationNoResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachment, when asked for, is a separate addView, so parent
        // is required then.
        View root = inflater.inflate(R.layout.fragment_reservation_no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationNoResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Dates are checked before location; when both are missing the exception names
            // reservation_no_result_change_dates.
            id = R.id.reservation_no_result_change_dates;
            TextView reservationNoResultChangeDates = ViewBindings.findChildViewById(rootView, id);
            if (reservationNoResultChangeDates == null) {
                break missingId;
            }

            // Reached only after the dates view was found.
            id = R.id.reservation_no_result_change_location;
            TextView reservationNoResultChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (reservationNoResultChangeLocation == null) {
                break missingId;
            }
            // ClassCastException results if the layout's root is not a LockableNestedScrollView.
            return new FragmentReservationNoResultsBinding((LockableNestedScrollView) rootView,
                    reservationNoResultChangeDates, reservationNoResultChangeLocation);
        }
        // Only a break reaches this line, so id always holds the id of a lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
