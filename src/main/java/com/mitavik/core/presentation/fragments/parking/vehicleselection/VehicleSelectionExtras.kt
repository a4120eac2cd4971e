/*
 * Carries the optional mode and origin screen into applyExtras. A null mode means no signage code.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import com.mitavik.core.presentation.Extras

data class VehicleSelectionExtras(
    val vehicleSelectionMode: VehicleSelectionMode?,
    val originScreen: VehicleSelectionSourceScreen
) : Extras()
