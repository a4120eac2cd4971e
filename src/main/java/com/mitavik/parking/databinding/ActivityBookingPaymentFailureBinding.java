/*
 * Binds the activity_booking_payment_failure layout: a ConstraintLayout root with an included
 * toolbar, an AppCompatTextView subtitle and a retry Button. inflate builds the tree and passes it
 * to bind. bind resolves the children in the order toolbar, subtitle, button, and a missing one
 * ends in NullPointerException with that view's resource name.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityBookingPaymentFailureBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding bookingPaymentFailToolbar;

    @NonNull
    public final AppCompatTextView bookingPaymentFailSubtitle;

    @NonNull
    public final Button bookingPaymentFailRetryButton;

    /** The same view as {@link #bookingPaymentFailSubtitle}. */
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Four views are passed in, but messageText is also filled, from the subtitle argument. A
     * caller that builds this object directly therefore controls both fields through one
     * parameter.
     */
    public ActivityBookingPaymentFailureBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingPaymentFailToolbar,
            @NonNull AppCompatTextView bookingPaymentFailSubtitle,
            @NonNull Button bookingPaymentFailRetryButton) {
        this.rootView = rootView;
        this.bookingPaymentFailToolbar = bookingPaymentFailToolbar;
        this.bookingPaymentFailSubtitle = bookingPaymentFailSubtitle;
        this.bookingPaymentFailRetryButton = bookingPaymentFailRetryButton;
        this.messageText = bookingPaymentFailSubtitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached by the inflater itself. It is attached by addView only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityBookingPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_payment_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below rootView, so the root is cast to ConstraintLayout at the end. A root of
     * another class throws ClassCastException.
     */
    @NonNull
    public static ActivityBookingPaymentFailureBinding bind(@NonNull View rootView) {
        int id;
        // The label marks the block that a failed lookup breaks out of, skipping the return. id
        // keeps the ID of that failed lookup.
        missingId: {
            id = R.id.booking_payment_fail_toolbar;
            View bookingPaymentFailToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingPaymentFailToolbarView == null) {
                break missingId;
            }
            // The included toolbar gets its own binding from the found view before the subtitle is
            // looked up.
            LayoutToolbarBinding bookingPaymentFailToolbar = LayoutToolbarBinding.bind(bookingPaymentFailToolbarView);

            id = R.id.booking_payment_fail_subtitle;
            AppCompatTextView bookingPaymentFailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bookingPaymentFailSubtitle == null) {
                break missingId;
            }

            // Reached only when the toolbar and the subtitle exist. The retry button is the last
            // required child.
            id = R.id.booking_payment_fail_retry_button;
            Button bookingPaymentFailRetryButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingPaymentFailRetryButton == null) {
                break missingId;
            }
            return new ActivityBookingPaymentFailureBinding((ConstraintLayout) rootView,
                    bookingPaymentFailToolbar, bookingPaymentFailSubtitle,
                    bookingPaymentFailRetryButton);
        }
        // Turns the failed integer ID into its resource name, for example
        // package:id/booking_payment_fail_retry_button, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
