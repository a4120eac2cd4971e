package com.mitavik.core.presentation.models.vehicle

import androidx.annotation.DrawableRes
import com.mitavik.core.R

/**
 * The vehicle type's icon. As with the colors, the constant names are what gets written to a
 * parcel and read back with valueOf.
 */
enum class VehicleTypeUiModel(@DrawableRes val resource: Int) {
    CABRIO(R.drawable.ic_vehicle_cabrio),
    CITY(R.drawable.ic_vehicle_city),
    PICKUP(R.drawable.ic_vehicle_pickup),
    SMALL(R.drawable.ic_vehicle_small),
    SPACEBACK(R.drawable.ic_vehicle_spaceback),
    SPORT(R.drawable.ic_vehicle_sport),
    SUPERSPORT(R.drawable.ic_vehicle_supersport),
    VAN(R.drawable.ic_vehicle_van),
    DEFAULT(R.drawable.ic_vehicle_default)
}
