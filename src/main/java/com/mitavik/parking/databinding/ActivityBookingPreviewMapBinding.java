/*
 * Binds the activity_booking_preview_map layout: a ConstraintLayout root with an included toolbar
 * and a FragmentContainerView. inflate creates the tree and defers to bind. bind resolves both
 * required children in order and throws NullPointerException carrying the resource name of the
 * first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivityBookingPreviewMapBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding bookingPreviewMapToolbar;

    @NonNull
    public final FragmentContainerView bookingPreviewMapContainer;

    public ActivityBookingPreviewMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding bookingPreviewMapToolbar,
            @NonNull FragmentContainerView bookingPreviewMapContainer) {
        this.rootView = rootView;
        this.bookingPreviewMapToolbar = bookingPreviewMapToolbar;
        this.bookingPreviewMapContainer = bookingPreviewMapContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookingPreviewMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater and calling addView afterwards means the root is attached
     * exactly once, and only on request. parent may be null only while attachToParent is false.
     */
    @NonNull
    public static ActivityBookingPreviewMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_preview_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search below rootView, not rootView itself, which is why the root is cast rather
     * than found. The container lookup is typed by its assignment, so a view with that ID but of
     * another class throws ClassCastException here.
     */
    @NonNull
    public static ActivityBookingPreviewMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.booking_preview_map_toolbar;
            View bookingPreviewMapToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (bookingPreviewMapToolbarView == null) {
                break missingId;
            }
            // The included toolbar's root is wrapped in a binding of its own before the next
            // lookup runs.
            LayoutToolbarBinding bookingPreviewMapToolbar = LayoutToolbarBinding.bind(bookingPreviewMapToolbarView);

            id = R.id.booking_preview_map_container;
            FragmentContainerView bookingPreviewMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookingPreviewMapContainer == null) {
                break missingId;
            }
            return new ActivityBookingPreviewMapBinding((ConstraintLayout) rootView,
                    bookingPreviewMapToolbar, bookingPreviewMapContainer);
        }
        // id still holds the ID that produced null, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
