/*
 * Binds the fragment_reservation_parking_result_map layout: a RecyclerView of result items, a list
 * button, a show-more button and a progress overlay that has its own binding class. inflate passes
 * the new root to bind, which resolves the three plain views, then finds the overlay's root view
 * and wraps it in LayoutProgressOverlayBinding. The returned object therefore carries one nested
 * binding alongside direct view references, and it is built only when all four ids are found.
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
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.presentation.customview.FabButtonView;
import com.mitavik.parking.R;

public final class FragmentReservationParkingResultMapBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView reservationParkingResultMapItems;

    @NonNull
    public final FabButtonView reservationParkingResultMapListButton;

    @NonNull
    public final MaterialButton reservationParkingResultShowMoreButton;

    /**
     * Holds another binding object rather than a view; the overlay's views are reached through
     * this field.
     */
    @NonNull
    public final LayoutProgressOverlayBinding reservationParkingResultLoader;

    public FragmentReservationParkingResultMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView reservationParkingResultMapItems,
            @NonNull FabButtonView reservationParkingResultMapListButton,
            @NonNull MaterialButton reservationParkingResultShowMoreButton,
            @NonNull LayoutProgressOverlayBinding reservationParkingResultLoader) {
        this.rootView = rootView;
        this.reservationParkingResultMapItems = reservationParkingResultMapItems;
        this.reservationParkingResultMapListButton = reservationParkingResultMapListButton;
        this.reservationParkingResultShowMoreButton = reservationParkingResultShowMoreButton;
        this.reservationParkingResultLoader = reservationParkingResultLoader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReservationParkingResultMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationParkingResultMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated layout root; a non-null parent only
        // lends layout params here.
        View root = inflater.inflate(R.layout.fragment_reservation_parking_result_map, parent, false);
        // parent has to be non-null for attachToParent true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReservationParkingResultMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reservation_parking_result_map_items;
            RecyclerView reservationParkingResultMapItems = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultMapItems == null) {
                break missingId;
            }

            id = R.id.reservation_parking_result_map_list_button;
            FabButtonView reservationParkingResultMapListButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultMapListButton == null) {
                break missingId;
            }

            id = R.id.reservation_parking_result_show_more_button;
            MaterialButton reservationParkingResultShowMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultShowMoreButton == null) {
                break missingId;
            }

            // The overlay is found as a plain View by this id, since only its presence is checked
            // here, not its class.
            id = R.id.reservation_parking_result_loader;
            View reservationParkingResultLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (reservationParkingResultLoaderView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so a missing overlay is reported through
            // the id above rather than inside the nested bind.
            LayoutProgressOverlayBinding reservationParkingResultLoader = LayoutProgressOverlayBinding.bind(reservationParkingResultLoaderView);
            // Arguments follow the constructor's parameter order, with the nested binding last.
            return new FragmentReservationParkingResultMapBinding((ConstraintLayout) rootView,
                    reservationParkingResultMapItems, reservationParkingResultMapListButton,
                    reservationParkingResultShowMoreButton, reservationParkingResultLoader);
        }
        // id names whichever of the four lookups failed first; with the show-more button absent,
        // the message names reservation_parking_result_show_more_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
