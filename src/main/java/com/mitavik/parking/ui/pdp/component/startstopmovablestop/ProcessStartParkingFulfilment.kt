/*
 * Turns a start-parking fulfilment into a confirmation event by pulling the eligibility profile
 * and space number out of the stored statuses and posting them, with the service and upsell data,
 * to eventLiveData.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

internal suspend fun processStartParkingFulfilment(
    viewModel: StartStopMovableStopCallToActionViewModel,
    startParking: StartStopMovableStopCallToActionFulfilment.StartParking,
) {
    val service = viewModel.retrieveService()
    // If there is no service, nothing is posted and the call returns silently.
    if (service != null) {
        // An Unknown status gives no profile, and Available gives its profile.
        val eligibilityProfile = when (val status = startParking.eligibilityTariffToBuyStatus) {
            EligibilityTariffToBuyStatus.Unknown -> null
            is EligibilityTariffToBuyStatus.Available -> status.eligibilityProfile
        }
        val payBySpaceStatus = startParking.payBySpaceStatus
        // Only RequiredAndKnown carries a space number; every other status yields null.
        val spaceNumber = if (payBySpaceStatus is PayBySpaceStatus.RequiredAndKnown) {
            payBySpaceStatus.spaceNumber
        } else {
            null
        }
        viewModel.eventLiveData.value = StartStopMovableStopCallToActionEvent.ShowStartParkingConfirmation(
            service,
            startParking.vehicleId,
            eligibilityProfile,
            spaceNumber,
            viewModel.upSellInfo,
            viewModel.recommendedOffStreetService,
            viewModel.shouldShowSetEndTimeUseCase(service),
        )
    }
}
