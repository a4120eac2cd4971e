/*
 * Exposes the views of R.layout.activity_booking_confirmation as final, typed fields: a toolbar
 * include, a reservation number text, a barcode view, a summary view and three buttons. A caller
 * starts from either inflate overload, which inflates the layout and passes the root to bind. bind
 * resolves the IDs one by one and builds the instance only when all seven are present; otherwise
 * it throws with the first missing ID. getRoot then returns the view to install on screen.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.mitavik.core.presentation.customview.booking.BookingSummaryView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.barcode.BarcodeView;
import com.mitavik.parking.R;

/**
 * Each instance is tied to the one view tree it was bound from. Binding a new tree requires a new
 * instance.
 */
public final class ActivityBookingConfirmationBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The included toolbar layout, held as its own binding.
     */
    @NonNull
    public final LayoutToolbarBinding bookingConfirmationToolbar;

    @NonNull
    public final TextView bookingConfirmationReservationNumber;

    /**
     * The field is typed as BarcodeView, so the element under this ID must be that class or a
     * subclass, or the assignment in bind throws.
     */
    @NonNull
    public final BarcodeView bookingConfirmationBarcode;

    @NonNull
    public final BookingSummaryView bookingConfirmationSummary;

    @NonNull
    public final MaterialButton bookingConfirmationManageButton;

    @NonNull
    public final MaterialButton bookingConfirmationCalendarButton;

    @NonNull
    public final MaterialButton bookingConfirmationCloseButton;

    /**
     * Copies the references without checks. Only bind guarantees that they are non-null and come
     * from one tree.
     */
    public ActivityBookingConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingConfirmationToolbar,
            @NonNull TextView bookingConfirmationReservationNumber,
            @NonNull BarcodeView bookingConfirmationBarcode,
            @NonNull BookingSummaryView bookingConfirmationSummary,
            @NonNull MaterialButton bookingConfirmationManageButton,
            @NonNull MaterialButton bookingConfirmationCalendarButton,
            @NonNull MaterialButton bookingConfirmationCloseButton) {
        this.rootView = rootView;
        this.bookingConfirmationToolbar = bookingConfirmationToolbar;
        this.bookingConfirmationReservationNumber = bookingConfirmationReservationNumber;
        this.bookingConfirmationBarcode = bookingConfirmationBarcode;
        this.bookingConfirmationSummary = bookingConfirmationSummary;
        this.bookingConfirmationManageButton = bookingConfirmationManageButton;
        this.bookingConfirmationCalendarButton = bookingConfirmationCalendarButton;
        this.bookingConfirmationCloseButton = bookingConfirmationCloseButton;
    }

    /**
     * Returns the ConstraintLayout that all the other fields sit under.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attachment, so the XML layout
     * params of the root are ignored.
     */
    @NonNull
    public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView after inflation, never by the inflater. attachToParent true
     * therefore needs a non-null parent.
     */
    @NonNull
    public static ActivityBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a failed lookup leaves the root already added to parent.
        return bind(root);
    }

    /**
     * Fails with NullPointerException on the first required ID not found under rootView.
     */
    @NonNull
    public static ActivityBookingConfirmationBinding bind(@NonNull View rootView) {
        // id holds the most recently attempted ID, which is exactly the one that was missing when
        // a break happens.
        int id;
        missingId: {
            id = R.id.booking_confirmation_toolbar;
            View bookingConfirmationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationToolbarView == null) {
                break missingId;
            }
            // The toolbar is located as a plain View, then wrapped by its include's binding.
            LayoutToolbarBinding bookingConfirmationToolbar = LayoutToolbarBinding.bind(bookingConfirmationToolbarView);

            id = R.id.booking_confirmation_reservation_number;
            TextView bookingConfirmationReservationNumber = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationReservationNumber == null) {
                break missingId;
            }

            id = R.id.booking_confirmation_barcode;
            BarcodeView bookingConfirmationBarcode = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationBarcode == null) {
                break missingId;
            }

            id = R.id.booking_confirmation_summary;
            BookingSummaryView bookingConfirmationSummary = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationSummary == null) {
                break missingId;
            }

            id = R.id.booking_confirmation_manage_button;
            MaterialButton bookingConfirmationManageButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationManageButton == null) {
                break missingId;
            }

            id = R.id.booking_confirmation_calendar_button;
            MaterialButton bookingConfirmationCalendarButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationCalendarButton == null) {
                break missingId;
            }

            id = R.id.booking_confirmation_close_button;
            MaterialButton bookingConfirmationCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingConfirmationCloseButton == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed. The cast assumes the layout's root
            // element is a ConstraintLayout, and the arguments follow the constructor's order.
            return new ActivityBookingConfirmationBinding((ConstraintLayout) rootView,
                    bookingConfirmationToolbar, bookingConfirmationReservationNumber,
                    bookingConfirmationBarcode, bookingConfirmationSummary,
                    bookingConfirmationManageButton, bookingConfirmationCalendarButton,
                    bookingConfirmationCloseButton);
        }
        // Example: if the toolbar, reservation number and barcode are found but
        // booking_confirmation_summary is not, id equals R.id.booking_confirmation_summary here.
        // The message then reads "Missing required view with ID: " plus its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
