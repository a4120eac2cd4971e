/*
 * Gives typed access to the activity_booking_cancellation_success layout: a ConstraintLayout root
 * holding an included toolbar and a close Button. Either inflate overload creates the views and
 * passes the root to bind. bind resolves both children and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityBookingCancellationSuccessBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding bookingCancellationSuccessToolbar;

    @NonNull
    public final Button bookingCancellationSuccessCloseButton;

    public ActivityBookingCancellationSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingCancellationSuccessToolbar,
            @NonNull Button bookingCancellationSuccessCloseButton) {
        this.rootView = rootView;
        this.bookingCancellationSuccessToolbar = bookingCancellationSuccessToolbar;
        this.bookingCancellationSuccessCloseButton = bookingCancellationSuccessCloseButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityBookingCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so attaching happens in one place, after the tree
     * exists. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static ActivityBookingCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_cancellation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The toolbar is looked up before the close button, so when both are absent the error names
     * the toolbar ID.
     */
    @NonNull
    public static ActivityBookingCancellationSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.booking_cancellation_success_toolbar;
            View bookingCancellationSuccessToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationSuccessToolbarView == null) {
                break missingId;
            }
            // Any exception thrown by LayoutToolbarBinding.bind propagates from here, before the
            // close button is looked up.
            LayoutToolbarBinding bookingCancellationSuccessToolbar = LayoutToolbarBinding.bind(bookingCancellationSuccessToolbarView);

            id = R.id.booking_cancellation_success_close_button;
            Button bookingCancellationSuccessCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (bookingCancellationSuccessCloseButton == null) {
                break missingId;
            }
            return new ActivityBookingCancellationSuccessBinding((ConstraintLayout) rootView,
                    bookingCancellationSuccessToolbar, bookingCancellationSuccessCloseButton);
        }
        // Reached only through a break. At that point id holds the ID of the failed lookup, which
        // is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
