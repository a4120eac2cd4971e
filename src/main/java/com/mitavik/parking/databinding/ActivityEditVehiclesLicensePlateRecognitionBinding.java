/*
 * Holds typed references to the views of the activity_edit_vehicles_license_plate_recognition
 * layout: a toolbar include, a ViewFlipper, a RecyclerView of vehicles, an ErrorView and an
 * included progress overlay. The inflate overloads create the tree and call bind, which resolves
 * five ids in order. bind wraps the toolbar and the overlay includes in their own bindings. A
 * missing view ends the search with a NullPointerException that names its id, so each field of a
 * returned instance is set.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.databinding.LayoutProgressOverlayBinding;
import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.parking.R;

public final class ActivityEditVehiclesLicensePlateRecognitionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding editLprToolbar;

    /**
     * Only the flipper is held. Which of its children is showing is decided by the caller, not by
     * this class.
     */
    @NonNull
    public final ViewFlipper viewStateOptions;

    /**
     * Only the RecyclerView is stored; its adapter and layout manager must be set up by the code
     * that uses this binding.
     */
    @NonNull
    public final RecyclerView editLprVehicles;

    @NonNull
    public final ErrorView errorView;

    /**
     * The overlay is an included layout bound through LayoutProgressOverlayBinding, so its inner
     * views are reached through this field.
     */
    @NonNull
    public final LayoutProgressOverlayBinding editLprOverlay;

    /**
     * The arguments are stored as passed. bind is the only caller shown, and it never passes null.
     */
    public ActivityEditVehiclesLicensePlateRecognitionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding editLprToolbar, @NonNull ViewFlipper viewStateOptions,
            @NonNull RecyclerView editLprVehicles, @NonNull ErrorView errorView,
            @NonNull LayoutProgressOverlayBinding editLprOverlay) {
        this.rootView = rootView;
        this.editLprToolbar = editLprToolbar;
        this.viewStateOptions = viewStateOptions;
        this.editLprVehicles = editLprVehicles;
        this.errorView = errorView;
        this.editLprOverlay = editLprOverlay;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditVehiclesLicensePlateRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it stays detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditVehiclesLicensePlateRecognitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs;
        // attaching by hand follows when requested.
        View root = inflater.inflate(R.layout.activity_edit_vehicles_license_plate_recognition, parent, false);
        if (attachToParent) {
            // This needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditVehiclesLicensePlateRecognitionBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves id naming the first view that was
        // not found.
        missingId: {
            id = R.id.edit_lpr_toolbar;
            View editLprToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (editLprToolbarView == null) {
                break missingId;
            }
            LayoutToolbarBinding editLprToolbar = LayoutToolbarBinding.bind(editLprToolbarView);

            id = R.id.view_state_options;
            // The lookup searches every descendant of the root, so each view is found however deep
            // it sits, including views nested inside the flipper.
            ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewStateOptions == null) {
                break missingId;
            }

            id = R.id.edit_lpr_vehicles;
            RecyclerView editLprVehicles = ViewBindings.findChildViewById(rootView, id);
            if (editLprVehicles == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.edit_lpr_overlay;
            View editLprOverlayView = ViewBindings.findChildViewById(rootView, id);
            if (editLprOverlayView == null) {
                break missingId;
            }
            // The overlay include's own bind can throw for children missing inside it, after every
            // outer lookup has already succeeded.
            LayoutProgressOverlayBinding editLprOverlay = LayoutProgressOverlayBinding.bind(editLprOverlayView);
            return new ActivityEditVehiclesLicensePlateRecognitionBinding((ConstraintLayout) rootView,
                    editLprToolbar, viewStateOptions, editLprVehicles, errorView, editLprOverlay);
        }
        // The numeric id is resolved to its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
