/*
 * Holds typed references to the views of the activity_booking_bank_selection layout: a
 * ConstraintLayout root with an included toolbar and a LinearLayout container. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by ID and fails with the
 * resource name of the first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityBookingBankSelectionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding bookingBankSelectionToolbar;

    @NonNull
    public final LinearLayout bookingBankSelectionContainer;

    /** The same view as {@link #bookingBankSelectionContainer}. */
    @NonNull
    public final LinearLayout bankSelectionList;

    public ActivityBookingBankSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingBankSelectionToolbar,
            @NonNull LinearLayout bookingBankSelectionContainer) {
        this.rootView = rootView;
        this.bookingBankSelectionToolbar = bookingBankSelectionToolbar;
        this.bookingBankSelectionContainer = bookingBankSelectionContainer;
        this.bankSelectionList = bookingBankSelectionContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent only supplies layout parameters during inflation.
     * The view is attached afterwards by addView, and only when attachToParent is true, so parent
     * must not be null in that case.
     */
    @NonNull
    public static ActivityBookingBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_bank_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched below rootView, not on rootView itself, so the root is cast rather
     * than looked up. If the root is not a ConstraintLayout, the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityBookingBankSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the ID being looked up. A break out of this block
        // therefore leaves the ID of the first view that was not found.
        missingId: {
            id = R.id.booking_bank_selection_toolbar;
            View bookingBankSelectionToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingBankSelectionToolbarView == null) {
                break missingId;
            }
            // The toolbar is an included layout, so the found view is wrapped in its own binding,
            // which resolves the toolbar's children.
            LayoutToolbarBinding bookingBankSelectionToolbar = LayoutToolbarBinding.bind(bookingBankSelectionToolbarView);

            id = R.id.booking_bank_selection_container;
            LinearLayout bookingBankSelectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingBankSelectionContainer == null) {
                break missingId;
            }
            return new ActivityBookingBankSelectionBinding((ConstraintLayout) rootView,
                    bookingBankSelectionToolbar, bookingBankSelectionContainer);
        }
        // getResourceName turns the integer ID into a readable name of the form
        // package:id/booking_bank_selection_container, which goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
