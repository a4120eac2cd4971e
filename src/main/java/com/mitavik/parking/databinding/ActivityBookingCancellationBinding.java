/*
 * Gives typed access to the views of R.layout.activity_booking_cancellation: a toolbar include,
 * two text views, two buttons and a frame overlay. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up each ID under the root, wraps the toolbar include in its own
 * binding, and builds the holder only once all six are found. A missing ID makes bind throw, so an
 * instance from bind or inflate never holds a null field.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

/**
 * Immutable holder whose fields point into a single inflated view tree.
 */
public final class ActivityBookingCancellationBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the nested binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final LayoutToolbarBinding bookingCancellationToolbar;

    @NonNull
    public final TextView bookingCancellationPolicyText;

    @NonNull
    public final TextView bookingCancellationRefundText;

    @NonNull
    public final MaterialButton bookingCancellationCancelButton;

    @NonNull
    public final MaterialButton bookingCancellationCloseButton;

    /**
     * The field's type is FrameLayout because bind assigns the lookup result to that type. A view
     * of another class under this ID fails with ClassCastException there.
     */
    @NonNull
    public final FrameLayout bookingCancellationOverlay;

    /**
     * Plain assignment with no validation. Use bind or inflate to get an instance whose views are
     * known to exist.
     */
    public ActivityBookingCancellationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingCancellationToolbar,
            @NonNull TextView bookingCancellationPolicyText,
            @NonNull TextView bookingCancellationRefundText,
            @NonNull MaterialButton bookingCancellationCancelButton,
            @NonNull MaterialButton bookingCancellationCloseButton,
            @NonNull FrameLayout bookingCancellationOverlay) {
        this.rootView = rootView;
        this.bookingCancellationToolbar = bookingCancellationToolbar;
        this.bookingCancellationPolicyText = bookingCancellationPolicyText;
        this.bookingCancellationRefundText = bookingCancellationRefundText;
        this.bookingCancellationCancelButton = bookingCancellationCancelButton;
        this.bookingCancellationCloseButton = bookingCancellationCloseButton;
        this.bookingCancellationOverlay = bookingCancellationOverlay;
    }

    /**
     * Returns the top-level ConstraintLayout that every other field lives under.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are dropped.
     */
    @NonNull
    public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; addView does that afterwards when
     * attachToParent is set, which needs a non-null parent.
     */
    @NonNull
    public static ActivityBookingCancellationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_cancellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookingCancellationBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that the exception after the block can name the
        // missing view.
        int id;
        // Any break jumps past the return to the throw below.
        missingId: {
            id = R.id.booking_cancellation_toolbar;
            View bookingCancellationToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationToolbarView == null) {
                break missingId;
            }
            // The toolbar include's root is handed to its own binding class.
            LayoutToolbarBinding bookingCancellationToolbar = LayoutToolbarBinding.bind(bookingCancellationToolbarView);

            id = R.id.booking_cancellation_policy_text;
            TextView bookingCancellationPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationPolicyText == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_refund_text;
            TextView bookingCancellationRefundText = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationRefundText == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_cancel_button;
            MaterialButton bookingCancellationCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationCancelButton == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_close_button;
            MaterialButton bookingCancellationCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationCloseButton == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_overlay;
            FrameLayout bookingCancellationOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationOverlay == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new ActivityBookingCancellationBinding((ConstraintLayout) rootView,
                    bookingCancellationToolbar, bookingCancellationPolicyText,
                    bookingCancellationRefundText, bookingCancellationCancelButton,
                    bookingCancellationCloseButton, bookingCancellationOverlay);
        }
        // Example: if the policy text is present but booking_cancellation_refund_text is absent,
        // the break leaves id at that ID. The message then ends with its resource name, of the
        // form package:id/booking_cancellation_refund_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
