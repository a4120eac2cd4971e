/*
 * Holds typed references to the views of the activity_parking_qr_code layout: a toolbar include, a
 * ViewFlipper, an ImageView for the code, an ErrorView and a back button, under a ConstraintLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind resolves five ids in
 * a fixed order and wraps the toolbar include in its own binding. It throws a NullPointerException
 * naming the first view it cannot find, so a returned instance never has a null field.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.core.presentation.customview.ErrorView;
import com.mitavik.parking.R;

public final class ActivityParkingQrCodeBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarBinding qrCodeToolbar;

    /**
     * Only the flipper is kept here. Switching between its children is left to whoever uses this
     * binding.
     */
    @NonNull
    public final ViewFlipper viewStateOptions;

    /**
     * This field holds only the ImageView; any image has to be set on it by the caller.
     */
    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final MaterialButton qrCodeBackButton;

    /**
     * The constructor stores the six references exactly as given. The non-null guarantee comes
     * from the checks in bind.
     */
    public ActivityParkingQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding qrCodeToolbar, @NonNull ViewFlipper viewStateOptions,
            @NonNull ImageView qrCodeImage, @NonNull ErrorView errorView,
            @NonNull MaterialButton qrCodeBackButton) {
        this.rootView = rootView;
        this.qrCodeToolbar = qrCodeToolbar;
        this.viewStateOptions = viewStateOptions;
        this.qrCodeImage = qrCodeImage;
        this.errorView = errorView;
        this.qrCodeBackButton = qrCodeBackButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParkingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParkingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind needs; the
        // manual attach below happens only when asked for.
        View root = inflater.inflate(R.layout.activity_parking_qr_code, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParkingQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, a break leaves it pointing at the missing view.
        // With several views missing, only the earliest in this order is named.
        missingId: {
            id = R.id.qr_code_toolbar;
            View qrCodeToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeToolbarView == null) {
                break missingId;
            }
            // The toolbar include gets its own bind, which can throw for views missing inside the
            // toolbar layout.
            LayoutToolbarBinding qrCodeToolbar = LayoutToolbarBinding.bind(qrCodeToolbarView);

            id = R.id.view_state_options;
            ViewFlipper viewStateOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewStateOptions == null) {
                break missingId;
            }

            id = R.id.qr_code_image;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.qr_code_back_button;
            MaterialButton qrCodeBackButton = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeBackButton == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout and throws a
            // ClassCastException otherwise.
            return new ActivityParkingQrCodeBinding((ConstraintLayout) rootView, qrCodeToolbar,
                    viewStateOptions, qrCodeImage, errorView, qrCodeBackButton);
        }
        // The numeric id becomes its resource name, so the error message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
