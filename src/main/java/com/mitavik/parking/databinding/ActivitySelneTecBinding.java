/*
 * Binds the activity_selne_tec layout and exposes its toolbar, two text views and two material
 * buttons as final fields. inflate creates the tree without attaching it through the inflater,
 * optionally adds it to a parent, and then calls bind. bind checks the children one at a time and
 * stops at the first absent one, which it reports by resource name in a NullPointerException. The
 * toolbar is an included layout, so it is held as a LayoutToolbarBinding rather than a plain view.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.mitavik.core.databinding.LayoutToolbarBinding;
import com.mitavik.parking.R;

public final class ActivitySelneTecBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the included toolbar, created from the view found under
     * early_access_toolbar.
     */
    @NonNull
    public final LayoutToolbarBinding earlyAccessToolbar;

    @NonNull
    public final TextView earlyAccessDurationArrivalTime;

    @NonNull
    public final TextView earlyAccessDurationReservationTime;

    /**
     * Material button references. Listeners are not attached in this class.
     */
    @NonNull
    public final MaterialButton earlyAccessAcceptButton;

    @NonNull
    public final MaterialButton earlyAccessCancelButton;

    /**
     * Takes the already-found views. Calling it directly skips every lookup check that bind
     * performs.
     */
    public ActivitySelneTecBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutToolbarBinding earlyAccessToolbar,
            @NonNull TextView earlyAccessDurationArrivalTime,
            @NonNull TextView earlyAccessDurationReservationTime,
            @NonNull MaterialButton earlyAccessAcceptButton,
            @NonNull MaterialButton earlyAccessCancelButton) {
        this.rootView = rootView;
        this.earlyAccessToolbar = earlyAccessToolbar;
        this.earlyAccessDurationArrivalTime = earlyAccessDurationArrivalTime;
        this.earlyAccessDurationReservationTime = earlyAccessDurationReservationTime;
        this.earlyAccessAcceptButton = earlyAccessAcceptButton;
        this.earlyAccessCancelButton = earlyAccessCancelButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelneTecBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root comes back detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelneTecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is always the layout's
        // own top view, whatever attachToParent is.
        View root = inflater.inflate(R.layout.activity_selne_tec, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelneTecBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when the block is left early, it identifies the view
        // that was not found.
        int id;
        missingId: {
            // The toolbar is looked up first. The order of lookups decides which ID is reported
            // when several views are missing.
            id = R.id.early_access_toolbar;
            View earlyAccessToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (earlyAccessToolbarView == null) {
                break missingId;
            }
            // May throw from inside the nested binding if the toolbar layout lacks its own
            // required views.
            LayoutToolbarBinding earlyAccessToolbar = LayoutToolbarBinding.bind(earlyAccessToolbarView);

            id = R.id.early_access_duration_arrival_time;
            TextView earlyAccessDurationArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (earlyAccessDurationArrivalTime == null) {
                break missingId;
            }

            id = R.id.early_access_duration_reservation_time;
            TextView earlyAccessDurationReservationTime = ViewBindings.findChildViewById(rootView, id);
            if (earlyAccessDurationReservationTime == null) {
                break missingId;
            }

            id = R.id.early_access_accept_button;
            MaterialButton earlyAccessAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (earlyAccessAcceptButton == null) {
                break missingId;
            }

            id = R.id.early_access_cancel_button;
            MaterialButton earlyAccessCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (earlyAccessCancelButton == null) {
                break missingId;
            }
            // Runs only when all five lookups succeeded. The root is cast to ConstraintLayout,
            // matching the field type.
            return new ActivitySelneTecBinding((ConstraintLayout) rootView, earlyAccessToolbar,
                    earlyAccessDurationArrivalTime, earlyAccessDurationReservationTime,
                    earlyAccessAcceptButton, earlyAccessCancelButton);
        }
        // getResourceName produces the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
