/*
 * Binds the title, licence plate and chevron views of the vehicle selector layout. inflate adds
 * the layout's views under the caller's parent and binds that parent, so getRoot returns the
 * caller's view. bind looks up title, licence plate and chevron in that order. It ends at the
 * first absent view with a NullPointerException naming its id.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the vehicle selector's title, licence plate text and chevron.
 */
public final class ViewVehicleSelectorBinding {
    public final View rootView;

    public final AppCompatTextView vehicleSelectorTitle;

    public final AppCompatTextView vehicleSelectorLicensePlate;

    public final AppCompatImageView vehicleSelectorChevron;

    public ViewVehicleSelectorBinding(View rootView, AppCompatTextView vehicleSelectorTitle,
            AppCompatTextView vehicleSelectorLicensePlate, AppCompatImageView vehicleSelectorChevron) {
        this.rootView = rootView;
        this.vehicleSelectorTitle = vehicleSelectorTitle;
        this.vehicleSelectorLicensePlate = vehicleSelectorLicensePlate;
        this.vehicleSelectorChevron = vehicleSelectorChevron;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVehicleSelectorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent this overload attaches the layout; the returned view is not kept
        // because bind searches parent.
        inflater.inflate(R.layout.view_vehicle_selector, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVehicleSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vehicle_selector_title;
            AppCompatTextView vehicleSelectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSelectorTitle == null) {
                break missingId;
            }

            id = R.id.vehicle_selector_license_plate;
            AppCompatTextView vehicleSelectorLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSelectorLicensePlate == null) {
                break missingId;
            }

            // The chevron is the only image among the three and is checked last, so a missing
            // title or plate is reported before it.
            id = R.id.vehicle_selector_chevron;
            AppCompatImageView vehicleSelectorChevron = ViewBindings.findChildViewById(rootView, id);
            if (vehicleSelectorChevron == null) {
                break missingId;
            }

            return new ViewVehicleSelectorBinding(rootView, vehicleSelectorTitle,
                    vehicleSelectorLicensePlate, vehicleSelectorChevron);
        }
        // For example, a layout without vehicle_selector_license_plate breaks on the second
        // lookup, so the message names that id and the chevron is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
