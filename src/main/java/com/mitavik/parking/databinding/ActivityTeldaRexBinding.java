/*
 * Binds the activity_telda_rex layout: a toolbar, a multiple-area selector, a date selector, a
 * find-spot button and a loader. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves each child by ID, turns the two included layouts into nested bindings, and
 * constructs this object only once everything is found. A missing view ends bind with a
 * NullPointerException naming that view's resource ID, so no instance ever has a null field.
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

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.date.ReservationDateSelectorView;
import com.mitavik.parking.R;
import com.mitavik.parking.ui.booking.view.areaselector.MultipleAreaSelectorView;

public final class ActivityTeldaRexBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the toolbar layout included under reservation_header_toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding reservationHeaderToolbar;

    /**
     * A custom view from this module's booking package, found by ID with no further setup.
     */
    @NonNull
    public final MultipleAreaSelectorView reservationZoneSelector;

    @NonNull
    public final ReservationDateSelectorView reservationDateSelector;

    @NonNull
    public final MaterialButton reservationFindSpotButton;

    /**
     * Nested binding for the included progress overlay, found under reservation_loader.
     */
    @NonNull
    public final LayoutProgressOverlayBinding reservationLoader;

    /**
     * No validation is done here. Use bind to get the guarantee that every view exists.
     */
    public ActivityTeldaRexBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding reservationHeaderToolbar,
            @NonNull MultipleAreaSelectorView reservationZoneSelector,
            @NonNull ReservationDateSelectorView reservationDateSelector,
            @NonNull MaterialButton reservationFindSpotButton,
            @NonNull LayoutProgressOverlayBinding reservationLoader) {
        this.rootView = rootView;
        this.reservationHeaderToolbar = reservationHeaderToolbar;
        this.reservationZoneSelector = reservationZoneSelector;
        this.reservationDateSelector = reservationDateSelector;
        this.reservationFindSpotButton = reservationFindSpotButton;
        this.reservationLoader = reservationLoader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeldaRexBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeldaRexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the layout root. attachToParent is applied by
        // hand below.
        View root = inflater.inflate(R.layout.activity_telda_rex, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true would fail here, so callers must
            // pair true with a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeldaRexBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried. The error path after the block reads it.
        int id;
        // Each break jumps past the return to the error path. Falling off the end of the block is
        // impossible because it ends in a return.
        missingId: {
            id = R.id.reservation_header_toolbar;
            // The include is found as a plain View first, because its type is whatever the
            // included layout's root is.
            View reservationHeaderToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (reservationHeaderToolbarView == null) {
                break missingId;
            }
            LayoutToolbarBinding reservationHeaderToolbar = LayoutToolbarBinding.bind(reservationHeaderToolbarView);

            id = R.id.reservation_zone_selector;
            MultipleAreaSelectorView reservationZoneSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationZoneSelector == null) {
                break missingId;
            }

            id = R.id.reservation_date_selector;
            ReservationDateSelectorView reservationDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationDateSelector == null) {
                break missingId;
            }

            id = R.id.reservation_find_spot_button;
            MaterialButton reservationFindSpotButton = ViewBindings.findChildViewById(rootView, id);
            if (reservationFindSpotButton == null) {
                break missingId;
            }

            id = R.id.reservation_loader;
            View reservationLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (reservationLoaderView == null) {
                break missingId;
            }
            // The loader is looked up last, so its nested binding is built only after every other
            // view has been found.
            LayoutProgressOverlayBinding reservationLoader = LayoutProgressOverlayBinding.bind(reservationLoaderView);
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityTeldaRexBinding((ConstraintLayout) rootView,
                    reservationHeaderToolbar, reservationZoneSelector, reservationDateSelector,
                    reservationFindSpotButton, reservationLoader);
        }
        // Converts the failing ID to its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
