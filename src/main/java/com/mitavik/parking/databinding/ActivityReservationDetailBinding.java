/*
 * Binds the activity_reservation_detail layout: a FrameLayout root containing a ViewFlipper, a
 * FrameLayout content container, an ErrorView and an included progress overlay. inflate creates
 * the tree and hands it to bind. bind looks the four children up in order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.parking.R;

public final class ActivityReservationDetailBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final LayoutProgressOverlayBinding progressOverlay;

    /**
     * Takes all five views already resolved. The constructor does not check that they belong to
     * one layout.
     */
    public ActivityReservationDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper contentFlipper, @NonNull FrameLayout contentContainer,
            @NonNull ErrorView errorView, @NonNull LayoutProgressOverlayBinding progressOverlay) {
        this.rootView = rootView;
        this.contentFlipper = contentFlipper;
        this.contentContainer = contentContainer;
        this.errorView = errorView;
        this.progressOverlay = progressOverlay;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with false, so attachment happens only in the branch below. That
     * branch requires parent to be non-null.
     */
    @NonNull
    public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is a FrameLayout. Children are searched below it, so the root itself is cast, not
     * looked up.
     */
    @NonNull
    public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is flipper, container, error view, overlay. The first null breaks out with
        // id still set to that view's ID.
        missingId: {
            id = R.id.content_flipper;
            ViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
            if (contentFlipper == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The overlay is an included layout, found as a View and then wrapped in
            // LayoutProgressOverlayBinding.
            id = R.id.progress_overlay;
            View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (progressOverlayView == null) {
                break missingId;
            }
            LayoutProgressOverlayBinding progressOverlay = LayoutProgressOverlayBinding.bind(progressOverlayView);
            // Reached only when all four lookups succeeded, so every field of the new binding
            // refers to a found view.
            return new ActivityReservationDetailBinding((FrameLayout) rootView, contentFlipper,
                    contentContainer, errorView, progressOverlay);
        }
        // Translates the ID into its resource name, for example package:id/content_container, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
