package com.mitavik.core.databinding;

import android.widget.ImageView;

/**
 * Holds the vehicle icon and the icon marking it as selected.
 */
public final class ViewVehicleBinding {
    public final ImageView vehicleIcon;
    public final ImageView selectedIcon;

    public ViewVehicleBinding(ImageView vehicleIcon, ImageView selectedIcon) {
        this.vehicleIcon = vehicleIcon;
        this.selectedIcon = selectedIcon;
    }
}
