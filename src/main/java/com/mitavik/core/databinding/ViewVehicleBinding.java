/*
 * Binds the two image views of the vehicle layout, colour first and icon second. inflate attaches
 * the layout to a caller's parent and binds that parent. bind throws a NullPointerException naming
 * the first id that has no view, so a returned binding always has both.
 */
package com.mitavik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.R;

/**
 * Holds the vehicle model icon and the colour circle behind it.
 */
public final class ViewVehicleBinding {
    public final View rootView;

    public final ImageView vehicleModelColor;

    public final ImageView vehicleModelIcon;

    /**
     * The public constructor takes the views as given, with no null check; bind is the path that
     * verifies them.
     */
    public ViewVehicleBinding(View rootView, ImageView vehicleModelColor, ImageView vehicleModelIcon) {
        this.rootView = rootView;
        this.vehicleModelColor = vehicleModelColor;
        this.vehicleModelIcon = vehicleModelIcon;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVehicleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_vehicle, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVehicleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vehicle_model_color;
            ImageView vehicleModelColor = ViewBindings.findChildViewById(rootView, id);
            if (vehicleModelColor == null) {
                break missingId;
            }

            id = R.id.vehicle_model_icon;
            ImageView vehicleModelIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleModelIcon == null) {
                break missingId;
            }

            return new ViewVehicleBinding(rootView, vehicleModelColor, vehicleModelIcon);
        }
        // For example, if vehicle_model_icon is missing, id still holds it from the second lookup
        // and the message ends in id/vehicle_model_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
