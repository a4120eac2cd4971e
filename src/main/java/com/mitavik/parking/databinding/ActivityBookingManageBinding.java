/*
 * Exposes the views of R.layout.activity_booking_manage as final, typed fields, including two
 * nested include bindings for the action buttons and the images, as well as the toolbar. Either
 * inflate overload inflates the layout and delegates to bind. bind looks up fifteen IDs in a fixed
 * order, wraps the three includes in their own binding classes, and builds the instance only when
 * everything is found. The first missing ID makes bind throw, naming that ID. The constructor's
 * parameter order differs from the field declaration order, so both the constructor call in bind
 * and any direct caller must follow the constructor.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.mitavik.core.presentation.customview.booking.BookingSummaryView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.core.presentation.customview.barcode.BarcodeView;
import com.mitavik.core.presentation.customview.cancellationpolicy.CancellationPolicyView;
import com.mitavik.core.presentation.customview.instruction.InstructionGroupView;
import com.mitavik.core.presentation.customview.zoneinfo.ZoneInfoView;
import com.mitavik.parking.R;

/**
 * Holds references into one inflated view tree; all fields are assigned once in the constructor.
 */
public final class ActivityBookingManageBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The included toolbar layout, exposed as its own binding.
     */
    @NonNull
    public final LayoutToolbarBinding bookingManageToolbar;

    @NonNull
    public final ZoneInfoView bookingManageZoneInfo;

    @NonNull
    public final BookingSummaryView bookingManageSummary;

    /**
     * The action buttons area is an included layout, so this field is its binding and not a single
     * view.
     */
    @NonNull
    public final LayoutBookingManageActionButtonsBinding bookingManageActionButtons;

    /**
     * Typed as ViewFlipper, so the element under this ID must be of that class, or the assignment
     * in bind fails.
     */
    @NonNull
    public final ViewFlipper bookingManageViewFlipper;

    @NonNull
    public final LinearLayout bookingManageContainer;

    /**
     * The images area is another include, reached through its own binding.
     */
    @NonNull
    public final LayoutBookingManageImagesBinding bookingManageImages;

    @NonNull
    public final TextView bookingManageReservationId;

    @NonNull
    public final BarcodeView bookingManageBarcode;

    /**
     * Held as a plain View because only the base type is requested. Any view class under this ID
     * is accepted.
     */
    @NonNull
    public final View bookingManageActionButtonsDivider;

    @NonNull
    public final InstructionGroupView bookingManageInstructions;

    @NonNull
    public final CancellationPolicyView bookingManageCancellationPolicy;

    /**
     * The element under this ID must be an ErrorView, or the assignment in bind fails.
     */
    @NonNull
    public final ErrorView bookingManageErrorView;

    @NonNull
    public final MaterialButton bookingManageCalendarButton;

    @NonNull
    public final MaterialButton bookingManageCancelButton;

    /**
     * The parameter order here does not follow the field order. The calendar and cancel buttons
     * come right after the action buttons binding. Callers must match this list, because several
     * parameters share a type and would compile if swapped.
     */
    public ActivityBookingManageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingManageToolbar,
            @NonNull ZoneInfoView bookingManageZoneInfo, @NonNull BookingSummaryView bookingManageSummary,
            @NonNull LayoutBookingManageActionButtonsBinding bookingManageActionButtons,
            @NonNull MaterialButton bookingManageCalendarButton,
            @NonNull MaterialButton bookingManageCancelButton,
            @NonNull ViewFlipper bookingManageViewFlipper,
            @NonNull LinearLayout bookingManageContainer,
            @NonNull LayoutBookingManageImagesBinding bookingManageImages,
            @NonNull TextView bookingManageReservationId,
            @NonNull BarcodeView bookingManageBarcode,
            @NonNull View bookingManageActionButtonsDivider,
            @NonNull InstructionGroupView bookingManageInstructions,
            @NonNull CancellationPolicyView bookingManageCancellationPolicy,
            @NonNull ErrorView bookingManageErrorView) {
        // Plain assignment without checks. Only bind verifies that each view exists.
        this.rootView = rootView;
        this.bookingManageToolbar = bookingManageToolbar;
        this.bookingManageZoneInfo = bookingManageZoneInfo;
        this.bookingManageSummary = bookingManageSummary;
        this.bookingManageActionButtons = bookingManageActionButtons;
        this.bookingManageCalendarButton = bookingManageCalendarButton;
        this.bookingManageCancelButton = bookingManageCancelButton;
        this.bookingManageViewFlipper = bookingManageViewFlipper;
        this.bookingManageContainer = bookingManageContainer;
        this.bookingManageImages = bookingManageImages;
        this.bookingManageReservationId = bookingManageReservationId;
        this.bookingManageBarcode = bookingManageBarcode;
        this.bookingManageActionButtonsDivider = bookingManageActionButtonsDivider;
        this.bookingManageInstructions = bookingManageInstructions;
        this.bookingManageCancellationPolicy = bookingManageCancellationPolicy;
        this.bookingManageErrorView = bookingManageErrorView;
    }

    /**
     * Returns the ConstraintLayout root that contains every other bound view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's XML layout params are not resolved
     * against a container.
     */
    @NonNull
    public static ActivityBookingManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does that afterwards when attachToParent is true, and
     * parent must then be non-null.
     */
    @NonNull
    public static ActivityBookingManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing ID in lookup order. If the root element is
     * not a ConstraintLayout, the cast at the end fails instead.
     */
    @NonNull
    public static ActivityBookingManageBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the code after the block can report the
        // missing one.
        int id;
        // Each break leaves this labeled block and skips the return, which leads straight to the
        // throw.
        missingId: {
            id = R.id.booking_manage_toolbar;
            View bookingManageToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageToolbarView == null) {
                break missingId;
            }
            // The toolbar include's root is wrapped by its own binding class.
            LayoutToolbarBinding bookingManageToolbar = LayoutToolbarBinding.bind(bookingManageToolbarView);

            id = R.id.booking_manage_zone_info;
            ZoneInfoView bookingManageZoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageZoneInfo == null) {
                break missingId;
            }

            id = R.id.booking_manage_summary;
            BookingSummaryView bookingManageSummary = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageSummary == null) {
                break missingId;
            }

            // The lookups follow the constructor's parameter order, not the field order. This
            // order decides which ID is reported when several are missing.
            id = R.id.booking_manage_action_buttons;
            View bookingManageActionButtonsView = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageActionButtonsView == null) {
                break missingId;
            }
            // The action buttons include is wrapped by its own binding once its root is found.
            LayoutBookingManageActionButtonsBinding bookingManageActionButtons = LayoutBookingManageActionButtonsBinding.bind(bookingManageActionButtonsView);

            // The calendar and cancel buttons are looked up by their own IDs under rootView,
            // separately from the action buttons binding.
            id = R.id.booking_manage_calendar_button;
            MaterialButton bookingManageCalendarButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageCalendarButton == null) {
                break missingId;
            }

            id = R.id.booking_manage_cancel_button;
            MaterialButton bookingManageCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageCancelButton == null) {
                break missingId;
            }

            id = R.id.booking_manage_view_flipper;
            ViewFlipper bookingManageViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageViewFlipper == null) {
                break missingId;
            }

            id = R.id.booking_manage_container;
            LinearLayout bookingManageContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageContainer == null) {
                break missingId;
            }

            id = R.id.booking_manage_images;
            View bookingManageImagesView = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageImagesView == null) {
                break missingId;
            }
            // The images include is wrapped by its own binding, the same way as the toolbar and
            // the action buttons.
            LayoutBookingManageImagesBinding bookingManageImages = LayoutBookingManageImagesBinding.bind(bookingManageImagesView);

            id = R.id.booking_manage_reservation_id;
            TextView bookingManageReservationId = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageReservationId == null) {
                break missingId;
            }

            id = R.id.booking_manage_barcode;
            BarcodeView bookingManageBarcode = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageBarcode == null) {
                break missingId;
            }

            // The divider is found as a base View, so this step fails only if no view carries the
            // ID.
            id = R.id.booking_manage_action_buttons_divider;
            View bookingManageActionButtonsDivider = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageActionButtonsDivider == null) {
                break missingId;
            }

            id = R.id.booking_manage_instructions;
            InstructionGroupView bookingManageInstructions = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageInstructions == null) {
                break missingId;
            }

            id = R.id.booking_manage_cancellation_policy;
            CancellationPolicyView bookingManageCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageCancellationPolicy == null) {
                break missingId;
            }

            id = R.id.booking_manage_error_view;
            ErrorView bookingManageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (bookingManageErrorView == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeed. The arguments must follow the
            // constructor's order, not the field order.
            return new ActivityBookingManageBinding((ConstraintLayout) rootView,
                    bookingManageToolbar, bookingManageZoneInfo, bookingManageSummary,
                    bookingManageActionButtons, bookingManageCalendarButton,
                    bookingManageCancelButton, bookingManageViewFlipper, bookingManageContainer, bookingManageImages, bookingManageReservationId, bookingManageBarcode, bookingManageActionButtonsDivider, bookingManageInstructions, bookingManageCancellationPolicy, bookingManageErrorView);
        }
        // Example: if every lookup through booking_manage_barcode succeeds but
        // booking_manage_action_buttons_divider is absent, id still holds that ID. The message
        // then reads "Missing required view with ID: " followed by its full resource name, of the
        // form package:id/booking_manage_action_buttons_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
