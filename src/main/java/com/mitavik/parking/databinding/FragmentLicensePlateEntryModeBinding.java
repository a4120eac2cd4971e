/*
 * Gives typed references to the fragment_license_plate_entry_mode layout: a title, a subtitle, a
 * plate view and a settings button under a ConstraintLayout root. inflate creates the layout and
 * passes it to bind, which finds the four children by id and builds the binding, or throws naming
 * the first missing id.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;
import com.mitavik.parking.R;

public final class FragmentLicensePlateEntryModeBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView licensePlateEnterTitle;

    @NonNull
    public final TextView licensePlateEnterSubtitle;

    @NonNull
    public final VrnPlateView licensePlateEnterVehicle;

    @NonNull
    public final Button licensePlateEnterSettingsButton;

    /**
     * Parameter order differs from the lookup order in bind: settings button, subtitle, title,
     * then plate view. Fields are assigned by name, so the mapping holds as long as callers pass
     * arguments in this order.
     */
    public FragmentLicensePlateEntryModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button licensePlateEnterSettingsButton,
            @NonNull TextView licensePlateEnterSubtitle, @NonNull TextView licensePlateEnterTitle,
            @NonNull VrnPlateView licensePlateEnterVehicle) {
        this.rootView = rootView;
        this.licensePlateEnterSettingsButton = licensePlateEnterSettingsButton;
        this.licensePlateEnterSubtitle = licensePlateEnterSubtitle;
        this.licensePlateEnterTitle = licensePlateEnterTitle;
        this.licensePlateEnterVehicle = licensePlateEnterVehicle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicensePlateEntryModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLicensePlateEntryModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so bind always receives the inflated layout root,
        // not the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_license_plate_entry_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicensePlateEntryModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.license_plate_enter_title;
            // Checks run title, subtitle, plate view, settings button; with several views missing,
            // only the first in this sequence is reported.
            TextView licensePlateEnterTitle = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateEnterTitle == null) {
                break missingId;
            }

            id = R.id.license_plate_enter_subtitle;
            TextView licensePlateEnterSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateEnterSubtitle == null) {
                break missingId;
            }

            id = R.id.license_plate_enter_vehicle;
            VrnPlateView licensePlateEnterVehicle = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateEnterVehicle == null) {
                break missingId;
            }

            id = R.id.license_plate_enter_settings_button;
            Button licensePlateEnterSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (licensePlateEnterSettingsButton == null) {
                break missingId;
            }
            // Title and subtitle are both TextView, so swapping them in this call would compile
            // yet show each text in the other view; the arguments here follow the constructor
            // order, not the lookup order above.
            return new FragmentLicensePlateEntryModeBinding((ConstraintLayout) rootView,
                    licensePlateEnterSettingsButton, licensePlateEnterSubtitle,
                    licensePlateEnterTitle, licensePlateEnterVehicle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
