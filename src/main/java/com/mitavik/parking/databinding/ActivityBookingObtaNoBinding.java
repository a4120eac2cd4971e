/*
 * Holds typed references to the views of the activity_booking_obta_no layout: a toolbar include, a
 * location view, a date selector, a vehicle selector and a continue button under a
 * ConstraintLayout root. Both inflate overloads build the view tree and end in bind, and a caller
 * that already has the root view can call bind directly. bind resolves the five children one at a
 * time in a fixed order. It either returns an instance with every field set or throws, so a
 * returned instance holds no null field.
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

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.date.HorizontalReservationDateSelectorView;
import com.mitavik.core.presentation.customview.location.LocationView;
import com.mitavik.core.presentation.customview.vehicle.VehicleSelectorView;
import com.mitavik.parking.R;

public final class ActivityBookingObtaNoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The included toolbar is held as its own binding rather than as a bare view, so its inner
     * views are reached through this object.
     */
    @NonNull
    public final LayoutToolbarBinding bookingObtaNoToolbar;

    @NonNull
    public final LocationView bookingObtaNoLocation;

    @NonNull
    public final HorizontalReservationDateSelectorView bookingObtaNoDateSelector;

    @NonNull
    public final VehicleSelectorView bookingObtaNoVehicleSelector;

    @NonNull
    public final MaterialButton bookingObtaNoContinueButton;

    /**
     * In the shown code only bind calls this, and it stores each argument exactly as given, with
     * no checks.
     */
    public ActivityBookingObtaNoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingObtaNoToolbar,
            @NonNull LocationView bookingObtaNoLocation,
            @NonNull HorizontalReservationDateSelectorView bookingObtaNoDateSelector,
            @NonNull VehicleSelectorView bookingObtaNoVehicleSelector,
            @NonNull MaterialButton bookingObtaNoContinueButton) {
        this.rootView = rootView;
        this.bookingObtaNoToolbar = bookingObtaNoToolbar;
        this.bookingObtaNoLocation = bookingObtaNoLocation;
        this.bookingObtaNoDateSelector = bookingObtaNoDateSelector;
        this.bookingObtaNoVehicleSelector = bookingObtaNoVehicleSelector;
        this.bookingObtaNoContinueButton = bookingObtaNoContinueButton;
    }

    /**
     * Returns the same root that bind received, which is the view an activity passes to
     * setContentView or a parent adds.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingObtaNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root has no parent layout params
        // and is not placed in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingObtaNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of the parent, which bind needs; when asked, attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_booking_obta_no, parent, false);
        if (attachToParent) {
            // A caller that passes attachToParent as true must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingObtaNoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. A break out of this labeled block therefore
        // leaves id holding the first view that was not found, and that view is the one the error
        // reports.
        missingId: {
            id = R.id.booking_obta_no_toolbar;
            View bookingObtaNoToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingObtaNoToolbarView == null) {
                break missingId;
            }
            // The toolbar id points at an included layout, so the found view is wrapped by that
            // layout's own bind, which can throw for its own missing children.
            LayoutToolbarBinding bookingObtaNoToolbar = LayoutToolbarBinding.bind(bookingObtaNoToolbarView);

            id = R.id.booking_obta_no_location;
            LocationView bookingObtaNoLocation = ViewBindings.findChildViewById(rootView, id);
            if (bookingObtaNoLocation == null) {
                break missingId;
            }

            id = R.id.booking_obta_no_date_selector;
            HorizontalReservationDateSelectorView bookingObtaNoDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (bookingObtaNoDateSelector == null) {
                break missingId;
            }

            id = R.id.booking_obta_no_vehicle_selector;
            VehicleSelectorView bookingObtaNoVehicleSelector = ViewBindings.findChildViewById(rootView, id);
            if (bookingObtaNoVehicleSelector == null) {
                break missingId;
            }

            id = R.id.booking_obta_no_continue_button;
            MaterialButton bookingObtaNoContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingObtaNoContinueButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityBookingObtaNoBinding((ConstraintLayout) rootView,
                    bookingObtaNoToolbar, bookingObtaNoLocation, bookingObtaNoDateSelector,
                    bookingObtaNoVehicleSelector, bookingObtaNoContinueButton);
        }
        // This line is reached only through a break. It turns the numeric id of the failing view
        // into its resource name, so the exception message names the missing view instead of
        // showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
