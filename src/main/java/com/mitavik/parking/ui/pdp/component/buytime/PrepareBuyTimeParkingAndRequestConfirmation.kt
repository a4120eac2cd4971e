/*
 * Prices the requested time for a vehicle on the IO dispatcher and turns the result into the next
 * fulfilment step. An error reports the failure and clears fulfilment. A priced success becomes an
 * unconfirmed ConfirmBuyTimeParking with unknown location, payment and clock statuses, and is
 * processed at once. A success then posts a retryable Success status.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeCallToActionViewModel.prepareBuyTimeParkingAndRequestConfirmation(
    referenceId: String,
    timeToBuy: TimeToBuy,
    vehicleId: Long,
    eligibilityProfile: String?,
    currentTimeMillis: Long
) {
    // The use case is keyed by the view model's signageCode, while referenceId is used only for
    // failure and status reporting.
    val prepareBuyTimeParkingResource = withContext(coroutineContextProvider.io()) {
        prepareBuyTimeParkingUseCase.prepareBuyTime(
            signageCode,
            timeToBuy,
            vehicleId,
            eligibilityProfile,
            currentTimeMillis
        )
    }
    // Any other state returns without touching fulfilment or statuses.
    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    when (prepareBuyTimeParkingResource.state) {
        ResourceStatus.ERROR -> {
            val error = prepareBuyTimeParkingResource.error
            notifyFailure(referenceId, error)
            // Returning here skips the Success status below, so the button stays in its failure
            // state.
            fulfilment = null
            return
        }

        ResourceStatus.SUCCESS -> {
            val zonePrice = prepareBuyTimeParkingResource.value
            // A success with a null price still reaches the Success status below, but no
            // confirmation fulfilment is created.
            if (zonePrice != null) {
                // This is null when retrieveService() returns null, and then nothing is confirmed.
                // Otherwise pay-by-space is required only when the zone's parkInfo flag is true,
                // and a null zone or parkInfo counts as not required.
                val payBySpaceStatus = retrieveService()?.run {
                    when {
                        zone?.parkInfo?.isPayBySpace == true -> PayBySpaceStatus.RequiredAndUnknown
                        else -> PayBySpaceStatus.NotRequired
                    }
                }

                if (payBySpaceStatus != null) {
                    fulfilment = BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking(
                        referenceId = referenceId,
                        parkingZonePrice = zonePrice,
                        vehicleId = vehicleId,
                        eligibilityProfile = eligibilityProfile,
                        payBySpaceStatus = payBySpaceStatus,
                        confirmedByUser = false,
                        locationStatus = LocationStatus.Unknown,
                        paymentVerificationStatus = PaymentVerificationStatus.Unknown,
                        currentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
                    )
                    processFulfilment()
                }
            }
        }
        else -> return
    }

    // Enable button after success action
    statuses.setValue(
        ParkingCallToActionStatus.Success(
            referenceId = referenceId,
            isRetryable = true,
            isRefreshRequired = true
        )
    )
}
