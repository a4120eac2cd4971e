/*
 * Bundles the required vehicle and optional pricing that the activity reads from its intent for
 * onExtrasReceived.
 */
package com.mitavik.account.ui.vehicles.summary

import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel

data class AddVehicleSummaryExtras(
    val vehicle: Vehicle,
    val vehiclePricing: VehiclePricingUiModel?
) : Extras()
