/*
 * Fetches a vehicle's eligibility tariff status by delegating directly to the view model's
 * onStartParkingEligibilityTariff, adding nothing.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus

internal suspend fun resumeEligibilityTariff(
    viewModel: StartStopMovableStopCallToActionViewModel,
    vehicleId: Long,
): EligibilityTariffToBuyStatus {
    return viewModel.onStartParkingEligibilityTariff(vehicleId)
}
