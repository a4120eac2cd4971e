/*
 * Holds typed references to the views of R.layout.activity_alva_no so callers can reach them
 * without repeated findViewById lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind resolves each required child by ID, wraps the included toolbar and loader
 * layouts in their own binding objects, and hands everything to the constructor. If any ID is
 * absent, bind throws instead of returning a partly filled object, so every instance it returns
 * has all fields set. The fields are final and assigned once, and the class keeps no other state.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.banner.BannerView;
import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView;
import com.mitavik.core.presentation.customview.date.HorizontalReservationDateSelectorView;
import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;
import com.mitavik.core.presentation.customview.location.LocationView;
import com.mitavik.core.presentation.customview.pricebreakdown.PriceBreakdownListView;
import com.mitavik.core.presentation.customview.vehicle.VehicleSelectorView;
import com.mitavik.parking.R;

/**
 * One instance matches one inflated view tree; its fields are references into that tree.
 */
public final class ActivityAlvaNoBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The toolbar is an included layout, so this field is its nested binding rather than a single
     * view; its inner views are reached through that binding.
     */
    @NonNull
    public final LayoutToolbarBinding alvaNoToolbar;

    @NonNull
    public final LocationView alvaNoLocation;

    @NonNull
    public final HorizontalReservationDateSelectorView alvaNoDateSelector;

    @NonNull
    public final VehicleSelectorView alvaNoVehicleSelector;

    @NonNull
    public final BannerView alvaNoErrorBanner;

    @NonNull
    public final TextView alvaNoPriceTitle;

    @NonNull
    public final PriceBreakdownListView alvaNoPriceList;

    @NonNull
    public final InstructionGroupView alvaNoInstruction;

    @NonNull
    public final CancellationPolicyView alvaNoCancellationPolicy;

    @NonNull
    public final MaterialButton alvaNoConfirmationButton;

    /**
     * The loader is also an included layout, exposed through its own binding rather than as a raw
     * View.
     */
    @NonNull
    public final LayoutProgressOverlayBinding alvaNoLoader;

    /**
     * Stores the arguments as given, without checking them. bind is the path that ensures every
     * view exists, so a direct caller must pass non-null views from the same tree.
     */
    public ActivityAlvaNoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding alvaNoToolbar, @NonNull LocationView alvaNoLocation,
            @NonNull HorizontalReservationDateSelectorView alvaNoDateSelector,
            @NonNull VehicleSelectorView alvaNoVehicleSelector,
            @NonNull BannerView alvaNoErrorBanner, @NonNull TextView alvaNoPriceTitle,
            @NonNull PriceBreakdownListView alvaNoPriceList,
            @NonNull InstructionGroupView alvaNoInstruction,
            @NonNull CancellationPolicyView alvaNoCancellationPolicy,
            @NonNull MaterialButton alvaNoConfirmationButton,
            @NonNull LayoutProgressOverlayBinding alvaNoLoader) {
        this.rootView = rootView;
        this.alvaNoToolbar = alvaNoToolbar;
        this.alvaNoLocation = alvaNoLocation;
        this.alvaNoDateSelector = alvaNoDateSelector;
        this.alvaNoVehicleSelector = alvaNoVehicleSelector;
        this.alvaNoErrorBanner = alvaNoErrorBanner;
        this.alvaNoPriceTitle = alvaNoPriceTitle;
        this.alvaNoPriceList = alvaNoPriceList;
        this.alvaNoInstruction = alvaNoInstruction;
        this.alvaNoCancellationPolicy = alvaNoCancellationPolicy;
        this.alvaNoConfirmationButton = alvaNoConfirmationButton;
        this.alvaNoLoader = alvaNoLoader;
    }

    /**
     * Returns the layout's top-level view, the one to pass to setContentView or to add to a
     * container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params from the XML are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityAlvaNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attachment happens afterwards through
     * addView. When parent is given it still lets the inflater build layout params for the root.
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityAlvaNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_alva_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws only after the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID, in the order the lookups run. A
     * root that is not a ConstraintLayout fails the cast at the end instead.
     */
    @NonNull
    public static ActivityAlvaNoBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Breaking out of this labeled block is the only failure path; reaching the return inside
        // it means every lookup succeeded.
        missingId: {
            id = R.id.alva_no_toolbar;
            View alvaNoToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoToolbarView == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and then wrapped by its own binding's bind.
            LayoutToolbarBinding alvaNoToolbar = LayoutToolbarBinding.bind(alvaNoToolbarView);

            id = R.id.alva_no_location;
            LocationView alvaNoLocation = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoLocation == null) {
                break missingId;
            }

            id = R.id.alva_no_date_selector;
            HorizontalReservationDateSelectorView alvaNoDateSelector = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoDateSelector == null) {
                break missingId;
            }

            id = R.id.alva_no_vehicle_selector;
            VehicleSelectorView alvaNoVehicleSelector = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoVehicleSelector == null) {
                break missingId;
            }

            id = R.id.alva_no_error_banner;
            BannerView alvaNoErrorBanner = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoErrorBanner == null) {
                break missingId;
            }

            id = R.id.alva_no_price_title;
            TextView alvaNoPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoPriceTitle == null) {
                break missingId;
            }

            id = R.id.alva_no_price_list;
            PriceBreakdownListView alvaNoPriceList = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoPriceList == null) {
                break missingId;
            }

            id = R.id.alva_no_instruction;
            InstructionGroupView alvaNoInstruction = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoInstruction == null) {
                break missingId;
            }

            id = R.id.alva_no_cancellation_policy;
            CancellationPolicyView alvaNoCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoCancellationPolicy == null) {
                break missingId;
            }

            id = R.id.alva_no_confirmation_button;
            MaterialButton alvaNoConfirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoConfirmationButton == null) {
                break missingId;
            }

            id = R.id.alva_no_loader;
            View alvaNoLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (alvaNoLoaderView == null) {
                break missingId;
            }
            // The loader include is wrapped the same way as the toolbar, after its root view was
            // found.
            LayoutProgressOverlayBinding alvaNoLoader = LayoutProgressOverlayBinding.bind(alvaNoLoaderView);
            // The cast assumes the layout's root element is a ConstraintLayout, and the argument
            // order must match the constructor's parameter list exactly.
            return new ActivityAlvaNoBinding((ConstraintLayout) rootView, alvaNoToolbar,
                    alvaNoLocation, alvaNoDateSelector, alvaNoVehicleSelector, alvaNoErrorBanner,
                    alvaNoPriceTitle, alvaNoPriceList, alvaNoInstruction, alvaNoCancellationPolicy,
                    alvaNoConfirmationButton, alvaNoLoader);
        }
        // Example: if the toolbar and alva_no_location are found but alva_no_date_selector is not,
        // id still equals R.id.alva_no_date_selector. The message then reads "Missing required
        // view with ID: " followed by that ID's full resource name, of the form
        // package:id/alva_no_date_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
