/*
 * Asks the prepare use case to price an extension of an existing parking action, then turns the
 * outcome into view-model state. A priced success becomes a ConfirmBuyTimeParkingExtension
 * fulfilment with unknown location, payment and time statuses, which is passed straight to
 * processFulfilment. An error is reported and clears any pending fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.prepareBuyTimeParkingExtensionAndRequestConfirmation(
    locationCode: String,
    timeToBuy: TimeToBuy,
    parkingActionId: Long
) {
    // The use case runs on the IO context, and execution resumes on the caller's context before
    // fulfilment, status and processFulfilment are touched.
    val result = withContext(coroutineContextProvider.io()) {
        prepareBuyTimeParkingExtensionUseCase.prepareBuyTimeExtension(signageCode = signageCode, timeToBuy = timeToBuy, parkingActionId = parkingActionId)
    }

    when (result.getState()) {
        ResourceStatus.SUCCESS -> {
            // A success with a null value skips the fulfilment but still reaches the Success
            // status below.
            result.getValue()?.let { price ->
                fulfilment = BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension(
                    locationCode = locationCode,
                    parkingActionId = parkingActionId,
                    parkingZonePrice = price,
                    directPaymentRequested = false,
                    locationStatus = LocationStatus.Unknown,
                    paymentVerificationStatus = PaymentVerificationStatus.Unknown,
                    systemTimeStatus = CurrentTimeMillisStatus.Unknown
                )
                processFulfilment()
            }
            status.value = ParkingCallToActionStatus.Success(locationCode, true, true)
        }
        ResourceStatus.ERROR -> {
            reportFailure(locationCode, result.getError())
            fulfilment = null
        }
        else -> {
            // Any state other than SUCCESS or ERROR is treated as impossible here.
            throw IllegalStateException()
        }
    }
}
