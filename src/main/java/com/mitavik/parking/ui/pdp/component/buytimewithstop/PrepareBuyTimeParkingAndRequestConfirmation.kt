/*
 * Asks the prepare-buy-time use case for a price, then turns the outcome into the next step. A
 * success with a price and an available service stores a ConfirmBuyTimeParking fulfilment with
 * every check unset and processes it. The call to action is then marked successful. An error
 * reports the failure and clears the fulfilment, and any other state returns without change.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus
import com.mitavik.parking.ui.pdp.component.buytimewithstop.BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking

import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.prepareBuyTimeParkingAndRequestConfirmation(
    vehicleId: String,
    timeToBuy: TimeToBuy,
    durationOfParking: Long,
    parkingZoneId: String,
    startTimeMillis: Long
) {
    // The use case runs on the IO context, and the code below resumes on the caller's context
    // before it changes state.
    val result = withContext(coroutineContextProvider.io()) {
        prepareBuyTimeParkingUseCase.prepareBuyTime(
            signageCode,
            timeToBuy,
            durationOfParking,
            parkingZoneId,
            startTimeMillis
        )
    }

    when (result.state) {
        ResourceStatus.SUCCESS -> {
            result.value?.let {
                retrieveService()?.let { service ->
                    val payBySpaceStatus =
                        if (service.zone?.parkInfo?.isPayBySpace == true) {
                            PayBySpaceStatus.RequiredAndUnknown
                        } else {
                            PayBySpaceStatus.NotRequired
                        }

                    // Confirmation, location, payment verification and current time all start
                    // unset, as false or Unknown.
                    fulfilment = ConfirmBuyTimeParking(
                        vehicleId = vehicleId,
                        parkingZonePrice = it,
                        parkingDuration = durationOfParking,
                        zoneId = parkingZoneId,
                        payBySpaceStatus = payBySpaceStatus,
                        userConfirmed = false,
                        locationStatus = LocationStatus.Unknown,
                        paymentVerificationStatus = PaymentVerificationStatus.Unknown,
                        currentTimeMillis = CurrentTimeMillisStatus.Unknown
                    )
                    processFulfilment()
                }
            }
        }
        ResourceStatus.ERROR -> {
            reportFailure(vehicleId, result.error)
            fulfilment = null
            return
        }
        else -> return
    }

    // Reached only after the SUCCESS branch, because ERROR and every other state return early.
    status.value = ParkingCallToActionStatus.Success(vehicleId, true, true)
}
