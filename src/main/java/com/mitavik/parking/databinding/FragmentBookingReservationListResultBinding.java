/*
 * Binds the fragment_booking_reservation_list_result layout: a LinearLayout root with two
 * RecyclerViews, a primary and a secondary list. inflate builds the tree and defers to bind. bind
 * requires both lists and throws NullPointerException with the resource name of the first one it
 * cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.parking.R;

public final class FragmentBookingReservationListResultBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    public FragmentBookingReservationListResultBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.rootView = rootView;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingReservationListResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach. addView attaches the root only when asked, which
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentBookingReservationListResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_booking_reservation_list_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * primary_list is looked up first, so when both lists are absent the error names primary_list.
     * The root must be a LinearLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentBookingReservationListResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.primary_list;
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            // Reached only after the primary list was found.
            id = R.id.secondary_list;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }
            return new FragmentBookingReservationListResultBinding((LinearLayout) rootView,
                    primaryList, secondaryList);
        }
        // Maps the failed integer ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
