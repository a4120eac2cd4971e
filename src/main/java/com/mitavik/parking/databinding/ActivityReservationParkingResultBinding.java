/*
 * Holds typed references to the views of the activity_reservation_parking_result layout, so
 * callers reach them as fields instead of looking them up by ID. Either inflate overload builds
 * the view tree and hands it to bind. bind finds each required child under the root, wraps the
 * included toolbar and loader layouts in their own binding objects, and passes everything to the
 * constructor. When bind returns, all eight fields are non-null and final. If any required view is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.date.HorizontalReservationDateSelectorView;
import com.mitavik.parking.R;

public final class ActivityReservationParkingResultBinding {
    /**
     * The root of the layout. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a raw view but the binding of the included toolbar layout, built by
     * LayoutToolbarBinding.bind from the view found under reservation_result_toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding reservationResultToolbar;

    @NonNull
    public final ConstraintLayout reservationResultSearch;

    @NonNull
    public final HorizontalReservationDateSelectorView reservationResultDateSelector;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Also a nested binding, for the progress overlay included under reservation_result_loader.
     */
    @NonNull
    public final LayoutProgressOverlayBinding reservationResultLoader;

    @NonNull
    public final TextView reservationResultSearchText;

    @NonNull
    public final ErrorView reservationResultErrorView;

    /**
     * Stores the views as given without checking them. bind is the path that guarantees each
     * argument was found in the same tree.
     */
    public ActivityReservationParkingResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding reservationResultToolbar,
            @NonNull ConstraintLayout reservationResultSearch,
            @NonNull HorizontalReservationDateSelectorView reservationResultDateSelector,
            @NonNull ViewFlipper viewFlipper,
            @NonNull LayoutProgressOverlayBinding reservationResultLoader,
            @NonNull TextView reservationResultSearchText,
            @NonNull ErrorView reservationResultErrorView) {
        this.rootView = rootView;
        this.reservationResultToolbar = reservationResultToolbar;
        this.reservationResultSearch = reservationResultSearch;
        this.reservationResultDateSelector = reservationResultDateSelector;
        this.viewFlipper = viewFlipper;
        this.reservationResultLoader = reservationResultLoader;
        this.reservationResultSearchText = reservationResultSearchText;
        this.reservationResultErrorView = reservationResultErrorView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received, which is the view to pass to
        // setContentView or add to a container.
        return rootView;
    }

    @NonNull
    public static ActivityReservationParkingResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached and no parent-based layout params
        // are computed for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservationParkingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attachToParent is true, so the inflater returns the
        // layout's own root rather than the parent. A non-null parent is still used to compute the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_reservation_parking_result, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the inflated layout, which bind needs.
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservationParkingResultBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a failed lookup it still names the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw below. Reaching the end of the block means all seven children were
        // found.
        missingId: {
            id = R.id.reservation_result_toolbar;
            // findChildViewById searches the descendants of rootView, not rootView itself. For an
            // include it finds the included layout's root, which is then bound separately.
            View reservationResultToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultToolbarView == null) {
                break missingId;
            }
            // Binding the included toolbar can itself throw if that layout lacks its own required
            // views.
            LayoutToolbarBinding reservationResultToolbar = LayoutToolbarBinding.bind(reservationResultToolbarView);

            id = R.id.reservation_result_search;
            ConstraintLayout reservationResultSearch = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultSearch == null) {
                break missingId;
            }

            id = R.id.reservation_result_date_selector;
            HorizontalReservationDateSelectorView reservationResultDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultDateSelector == null) {
                break missingId;
            }

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.reservation_result_loader;
            View reservationResultLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultLoaderView == null) {
                break missingId;
            }
            // As with the toolbar, the included overlay is bound through its own binding class,
            // which checks that layout's children.
            LayoutProgressOverlayBinding reservationResultLoader = LayoutProgressOverlayBinding.bind(reservationResultLoaderView);

            id = R.id.reservation_result_search_text;
            TextView reservationResultSearchText = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultSearchText == null) {
                break missingId;
            }

            id = R.id.reservation_result_error_view;
            ErrorView reservationResultErrorView = ViewBindings.findChildViewById(rootView, id);
            if (reservationResultErrorView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityReservationParkingResultBinding((ConstraintLayout) rootView,
                    reservationResultToolbar, reservationResultSearch,
                    reservationResultDateSelector, viewFlipper, reservationResultLoader,
                    reservationResultSearchText, reservationResultErrorView);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/name, so the
        // message names the missing view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so a layout that lacks a required view
        // fails as soon as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
