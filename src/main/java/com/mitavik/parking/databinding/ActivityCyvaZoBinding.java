/*
 * Holds typed references to the views of the activity_cyva_zo layout: a toolbar, a ViewFlipper, a
 * summary subtitle, three included sub-layouts for summary details, vehicle and price, a price
 * breakdown list, a notes group with its note button, a restart group with its button, and a close
 * button. Both inflate overloads inflate the layout detached and pass its root to bind. bind
 * resolves twelve ids in a fixed order, and four of them are included layouts that are wrapped by
 * their own bindings. The first id it cannot find ends the search and is reported by name in a
 * NullPointerException, so a returned instance always has all thirteen fields set.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;
import com.mitavik.parking.R;

public final class ActivityCyvaZoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Only the reference is kept here. Which child the flipper shows is left entirely to the code
     * that uses this binding.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final TextView summarySubtitle;

    /**
     * This is a binding of an included layout, so the views inside it are reached through this
     * object and have no fields of their own here.
     */
    @NonNull
    public final LayoutSummaryDetailsBinding summaryDetails;

    @NonNull
    public final LayoutVehicleBinding vehicleLayout;

    @NonNull
    public final LayoutPriceBinding priceLayout;

    /**
     * This is a custom list view from the core module, typed exactly, so its own API is available
     * without a cast.
     */
    @NonNull
    public final PriceBreakdownListView summaryPriceBreakdown;

    @NonNull
    public final LinearLayout customerNotesView;

    /**
     * The field is typed as a plain TextView, so only TextView members are available on it without
     * a cast.
     */
    @NonNull
    public final TextView noteButton;

    /**
     * The restart group and the button below it are separate fields, so the group and the button
     * can be changed independently.
     */
    @NonNull
    public final LinearLayout restartParkingGroup;

    @NonNull
    public final MaterialButton restartParkingButton;

    @NonNull
    public final MaterialButton closeButton;

    /**
     * Parameters follow field order. Several pairs share a type (two TextViews, two LinearLayouts,
     * two MaterialButtons), so swapping neighbours by mistake still compiles and gives each field
     * the wrong view.
     */
    public ActivityCyvaZoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding toolbarLayout, @NonNull ViewFlipper viewFlipper,
            @NonNull TextView summarySubtitle, @NonNull LayoutSummaryDetailsBinding summaryDetails,
            @NonNull LayoutVehicleBinding vehicleLayout, @NonNull LayoutPriceBinding priceLayout,
            @NonNull PriceBreakdownListView summaryPriceBreakdown,
            @NonNull LinearLayout customerNotesView, @NonNull TextView noteButton,
            @NonNull LinearLayout restartParkingGroup, @NonNull MaterialButton restartParkingButton,
            @NonNull MaterialButton closeButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.viewFlipper = viewFlipper;
        this.summarySubtitle = summarySubtitle;
        this.summaryDetails = summaryDetails;
        this.vehicleLayout = vehicleLayout;
        this.priceLayout = priceLayout;
        this.summaryPriceBreakdown = summaryPriceBreakdown;
        this.customerNotesView = customerNotesView;
        this.noteButton = noteButton;
        this.restartParkingGroup = restartParkingGroup;
        this.restartParkingButton = restartParkingButton;
        this.closeButton = closeButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCyvaZoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, so any sizing it
        // needs must come from the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCyvaZoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root that bind expects;
        // attaching is handled separately just below.
        View root = inflater.inflate(R.layout.activity_cyva_zo, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCyvaZoBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup. When a lookup fails, the break leaves id pointing
        // at that view, and it is the one the code after this block reports.
        missingId: {
            id = R.id.toolbar_layout;
            View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // The toolbar is an include, so its view is wrapped in LayoutToolbarBinding, whose
            // bind can throw for its own missing children before the next lookup here runs.
            LayoutToolbarBinding toolbarLayout = LayoutToolbarBinding.bind(toolbarLayoutView);

            id = R.id.view_flipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.summary_subtitle;
            TextView summarySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (summarySubtitle == null) {
                break missingId;
            }

            id = R.id.summary_details;
            View summaryDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (summaryDetailsView == null) {
                break missingId;
            }
            // This is the first of three local includes, along with the vehicle and price layouts
            // below. Each is found as a plain View and then bound by its own binding class.
            LayoutSummaryDetailsBinding summaryDetails = LayoutSummaryDetailsBinding.bind(summaryDetailsView);

            id = R.id.vehicle_layout;
            View vehicleLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (vehicleLayoutView == null) {
                break missingId;
            }
            LayoutVehicleBinding vehicleLayout = LayoutVehicleBinding.bind(vehicleLayoutView);

            id = R.id.price_layout;
            View priceLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (priceLayoutView == null) {
                break missingId;
            }
            LayoutPriceBinding priceLayout = LayoutPriceBinding.bind(priceLayoutView);

            id = R.id.summary_price_breakdown;
            // findChildViewById returns the requested type through a generic cast, so a view of
            // another type under this id fails with a ClassCastException rather than a null.
            PriceBreakdownListView summaryPriceBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (summaryPriceBreakdown == null) {
                break missingId;
            }

            id = R.id.customer_notes_view;
            LinearLayout customerNotesView = ViewBindings.findChildViewById(rootView, id);
            if (customerNotesView == null) {
                break missingId;
            }

            id = R.id.note_button;
            TextView noteButton = ViewBindings.findChildViewById(rootView, id);
            if (noteButton == null) {
                break missingId;
            }

            id = R.id.restart_parking_group;
            LinearLayout restartParkingGroup = ViewBindings.findChildViewById(rootView, id);
            if (restartParkingGroup == null) {
                break missingId;
            }

            id = R.id.restart_parking_button;
            MaterialButton restartParkingButton = ViewBindings.findChildViewById(rootView, id);
            if (restartParkingButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws. The arguments must keep
            // the constructor's order.
            return new ActivityCyvaZoBinding((ConstraintLayout) rootView, toolbarLayout,
                    viewFlipper, summarySubtitle, summaryDetails, vehicleLayout, priceLayout,
                    summaryPriceBreakdown, customerNotesView, noteButton, restartParkingGroup,
                    restartParkingButton, closeButton);
        }
        // The failing id is turned into its resource name, so the message shows the missing view's
        // id entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
