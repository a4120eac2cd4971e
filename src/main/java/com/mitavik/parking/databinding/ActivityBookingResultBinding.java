/*
 * Binds the activity_booking_result layout: a ConstraintLayout root holding a ViewFlipper, an
 * ErrorView and an included progress overlay. The lookups run flipper, error view, overlay. The
 * first one that is absent stops bind, and its resource name goes into a NullPointerException.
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
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.parking.R;

public final class ActivityBookingResultBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewFlipper viewStateOptions;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LayoutProgressOverlayBinding bookingResultOverlay;

    /** The same view as {@link #viewStateOptions}. */
    @NonNull
    public final ViewFlipper resultFlipper;

    public ActivityBookingResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewFlipper viewStateOptions, @NonNull ErrorView errorView,
            @NonNull LayoutProgressOverlayBinding bookingResultOverlay) {
        this.rootView = rootView;
        this.viewStateOptions = viewStateOptions;
        this.errorView = errorView;
        this.bookingResultOverlay = bookingResultOverlay;
        this.resultFlipper = viewStateOptions;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form: no parent is given, so nothing is attached and the root gets no
     * parent-derived layout parameters.
     */
    @NonNull
    public static ActivityBookingResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, because the true branch calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivityBookingResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The flipper, the error view and the overlay are found by ID below rootView. rootView itself
     * must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityBookingResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so the code after this block can report the first
        // view not found.
        missingId: {
            id = R.id.view_state_options;
            ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewStateOptions == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The overlay is an included layout. It is found as a plain View, then wrapped by
            // LayoutProgressOverlayBinding.bind, and that binding is kept instead of the raw view.
            id = R.id.booking_result_overlay;
            View bookingResultOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (bookingResultOverlayView == null) {
                break missingId;
            }
            LayoutProgressOverlayBinding bookingResultOverlay = LayoutProgressOverlayBinding.bind(bookingResultOverlayView);
            return new ActivityBookingResultBinding((ConstraintLayout) rootView, viewStateOptions,
                    errorView, bookingResultOverlay);
        }
        // Reached only when one of the three lookups returned null. The ID is shown by its
        // resource name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
