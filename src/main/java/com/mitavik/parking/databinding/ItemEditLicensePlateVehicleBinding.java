/*
 * Binds one editable vehicle row: a ConstraintLayout root with a vehicle icon view, an alias text,
 * a plate view and a SwitchCompat. The inflate overloads create the row and pass its root to bind,
 * which looks up the four child ids in turn. A binding is built only when all four are found.
 * Otherwise the first missing id's resource name goes into a NullPointerException.
 */
package com.mitavik.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitavik.core.presentation.customview.vehicle.VehicleView;
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView;
import com.mitavik.parking.R;

public final class ItemEditLicensePlateVehicleBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VehicleView vehicleEditIcon;

    @NonNull
    public final TextView vehicleEditAlias;

    @NonNull
    public final VrnPlateView vehicleEditVrn;

    /**
     * The layout element with this id must be a SwitchCompat or a subclass; a platform Switch
     * would fail the cast in bind.
     */
    @NonNull
    public final SwitchCompat vehicleEditSwitch;

    public ItemEditLicensePlateVehicleBinding(@NonNull ConstraintLayout rootView,
            @NonNull VehicleView vehicleEditIcon, @NonNull TextView vehicleEditAlias,
            @NonNull VrnPlateView vehicleEditVrn, @NonNull SwitchCompat vehicleEditSwitch) {
        this.rootView = rootView;
        this.vehicleEditIcon = vehicleEditIcon;
        this.vehicleEditAlias = vehicleEditAlias;
        this.vehicleEditVrn = vehicleEditVrn;
        this.vehicleEditSwitch = vehicleEditSwitch;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditLicensePlateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are derived for the root, and the false flag keeps
        // addView from being called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditLicensePlateVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the row's own root for bind. With attachToParent true, the
        // caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.item_edit_license_plate_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditLicensePlateVehicleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the break keeps the failing one. For example, a row
        // without vehicle_edit_vrn reports that id, and the switch is never looked up.
        missingId: {
            id = R.id.vehicle_edit_icon;
            VehicleView vehicleEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEditIcon == null) {
                break missingId;
            }

            id = R.id.vehicle_edit_alias;
            TextView vehicleEditAlias = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEditAlias == null) {
                break missingId;
            }

            id = R.id.vehicle_edit_vrn;
            VrnPlateView vehicleEditVrn = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEditVrn == null) {
                break missingId;
            }

            id = R.id.vehicle_edit_switch;
            SwitchCompat vehicleEditSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEditSwitch == null) {
                break missingId;
            }
            // The root cast requires a ConstraintLayout at the top of the layout.
            return new ItemEditLicensePlateVehicleBinding((ConstraintLayout) rootView,
                    vehicleEditIcon, vehicleEditAlias, vehicleEditVrn, vehicleEditSwitch);
        }
        // getResourceName throws Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
