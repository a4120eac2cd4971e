/*
 * Resolves the eligibility tariff status for a vehicle through resolveEligibilityTariff;
 * onVehicleSelected awaits it before updating fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus

internal suspend fun BuyTimeCallToActionViewModel.onPrepareBuyTimeEligibilityTariff(vehicleId: Long): EligibilityTariffToBuyStatus {
    val eligibilityTariffToBuyStatus =
        resolveEligibilityTariff(vehicleId = vehicleId)
    return eligibilityTariffToBuyStatus
}
