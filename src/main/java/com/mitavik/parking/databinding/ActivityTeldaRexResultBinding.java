/*
 * Binds the activity_telda_rex_result layout, exposing its toolbar, area selector, horizontal date
 * selector, view flipper and loader. inflate creates the tree and calls bind. bind looks up each
 * view by ID in a fixed order, wraps the included toolbar and loader in their own bindings, and
 * builds the object only after all five are found. Several of its IDs share names with those in
 * ActivityReservationParkingResultBinding. Each bind searches only the tree it is given, so the
 * two do not interfere.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.areaselector.AreaSelectorView;
import com.mitavik.core.presentation.customview.date.HorizontalReservationDateSelectorView;
import com.mitavik.parking.R;

public final class ActivityTeldaRexResultBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding of the included toolbar, created from the view under
     * reservation_result_toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding reservationResultToolbar;

    /**
     * A single-area selector view from the core module, unlike the multiple-area selector in the
     * activity_telda_rex binding.
     */
    @NonNull
    public final AreaSelectorView reservationResultZoneSelector;

    @NonNull
    public final HorizontalReservationDateSelectorView reservationResultDateSelector;

    /**
     * A ViewFlipper that displays one child at a time. Which child is shown is not decided in this
     * class.
     */
    @NonNull
    public final ViewFlipper reservationResultLayoutOptions;

    /**
     * Nested binding for the progress overlay included under reservation_result_loader.
     */
    @NonNull
    public final LayoutProgressOverlayBinding reservationResultLoader;

    /**
     * Plain field assignment with no checks. bind is what guarantees the views belong to one tree.
     */
    public ActivityTeldaRexResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding reservationResultToolbar,
            @NonNull AreaSelectorView reservationResultZoneSelector,
            @NonNull HorizontalReservationDateSelectorView reservationResultDateSelector,
            @NonNull ViewFlipper reservationResultLayoutOptions,
            @NonNull LayoutProgressOverlayBinding reservationResultLoader) {
        this.rootView = rootView;
        this.reservationResultToolbar = reservationResultToolbar;
        this.reservationResultZoneSelector = reservationResultZoneSelector;
        this.reservationResultDateSelector = reservationResultDateSelector;
        this.reservationResultLayoutOptions = reservationResultLayoutOptions;
        this.reservationResultLoader = reservationResultLoader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeldaRexResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeldaRexResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the layout root is returned and can be
        // passed to bind.
        View root = inflater.inflate(R.layout.activity_telda_rex_result, parent, false);
        if (attachToParent) {
            // Manual attachment. parent must not be null when this branch runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeldaRexResultBinding bind(@NonNull View rootView) {
        // Tracks the current ID so the failure path knows which view was absent.
        int id;
        // A break from any check lands after this block, where the exception is built. Success
        // returns from inside the block.
        missingId: {
            id = R.id.reservation_result_toolbar;
            // Searches below rootView, where the include's root carries the include's ID.
            View reservationResultToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultToolbarView == null) {
                break missingId;
            }
            // The nested bind can throw if the included toolbar layout is missing its own views.
            LayoutToolbarBinding reservationResultToolbar = LayoutToolbarBinding.bind(reservationResultToolbarView);

            id = R.id.reservation_result_zone_selector;
            AreaSelectorView reservationResultZoneSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultZoneSelector == null) {
                break missingId;
            }

            id = R.id.reservation_result_date_selector;
            HorizontalReservationDateSelectorView reservationResultDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultDateSelector == null) {
                break missingId;
            }

            id = R.id.reservation_result_layout_options;
            ViewFlipper reservationResultLayoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultLayoutOptions == null) {
                break missingId;
            }

            id = R.id.reservation_result_loader;
            View reservationResultLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultLoaderView == null) {
                break missingId;
            }
            LayoutProgressOverlayBinding reservationResultLoader = LayoutProgressOverlayBinding.bind(reservationResultLoaderView);
            // Every lookup succeeded. The root must be a ConstraintLayout, or this cast throws.
            return new ActivityTeldaRexResultBinding((ConstraintLayout) rootView,
                    reservationResultToolbar, reservationResultZoneSelector,
                    reservationResultDateSelector, reservationResultLayoutOptions,
                    reservationResultLoader);
        }
        // Produces the resource name of the ID that failed, for example
        // package:id/reservation_result_layout_options.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
