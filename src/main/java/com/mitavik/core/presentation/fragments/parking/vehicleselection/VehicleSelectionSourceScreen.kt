/*
 * The screen that opened the sheet. It is passed by ordinal, so order matters.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

enum class VehicleSelectionSourceScreen {
    PDP,
    MAP,
    BOOKING;

    companion object
}
