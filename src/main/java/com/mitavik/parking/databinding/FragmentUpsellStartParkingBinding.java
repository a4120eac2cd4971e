/*
 * Wraps the fragment_upsell_start_parking layout: a FrameLayout root with one ProgressButton under
 * id upsell_start_parking_button, exposed through two fields. bind throws a NullPointerException
 * naming that id when the button is absent.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.ProgressButton;
import com.mitavik.parking.R;

public final class FragmentUpsellStartParkingBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ProgressButton upsellStartParkingButton;

    /** The same view as {@link #upsellStartParkingButton}. */
    @NonNull
    public final ProgressButton startButton;

    public FragmentUpsellStartParkingBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressButton upsellStartParkingButton) {
        this.rootView = rootView;
        this.upsellStartParkingButton = upsellStartParkingButton;
        // The same object goes into both fields, so state set through startButton is what
        // upsellStartParkingButton reports.
        this.startButton = upsellStartParkingButton;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpsellStartParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpsellStartParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the new root rather than parent, and bind
        // needs that root for its cast.
        View root = inflater.inflate(R.layout.fragment_upsell_start_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpsellStartParkingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.upsell_start_parking_button;
            // A view under this id that is not a ProgressButton throws ClassCastException at
            // assignment.
            ProgressButton upsellStartParkingButton = ViewBindings.findChildViewById(rootView, id);
            if (upsellStartParkingButton == null) {
                break missingId;
            }
            // Throws ClassCastException when the layout root is not a FrameLayout.
            return new FragmentUpsellStartParkingBinding((FrameLayout) rootView,
                    upsellStartParkingButton);
        }
        // The message reads Missing required view with ID: followed by a name ending in
        // id/upsell_start_parking_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
