/*
 * Computes a price for extending an existing parking action, then reacts to the resource state. On
 * SUCCESS with a price, it stores a ConfirmBuyTimeParkingExtension fulfilment and hands it to
 * processFulfilment. That fulfilment starts with a false flag and with location, payment
 * verification and current time all Unknown. On ERROR, it reports the failure and clears the
 * fulfilment. Any other state throws IllegalStateException.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeCallToActionViewModel.prepareBuyTimeParkingExtensionAndRequestConfirmation(
    referenceId: String,
    timeToBuy: TimeToBuy,
    parkingActionId: Long,
) {
    // Only the price lookup runs on the IO context. The function then resumes on the caller's
    // context, where fulfilment and statuses are written.
    val parkingZonePriceResource =
        withContext(coroutineContextProvider.io()) {
            prepareBuyTimeParkingExtension(timeToBuy, parkingActionId)
        }
    when (parkingZonePriceResource.state) {
        ResourceStatus.SUCCESS -> {
            // A SUCCESS with a null value skips storing and processing a fulfilment, but the
            // Success status below is still emitted.
            parkingZonePriceResource.value?.let { price ->
                fulfilment = BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension(
                    referenceId,
                    parkingActionId,
                    price,
                    false,
                    LocationStatus.Unknown,
                    PaymentVerificationStatus.Unknown,
                    CurrentTimeMillisStatus.Unknown,
                )

                // This call comes after fulfilment is assigned, so processFulfilment sees the new
                // confirmation fulfilment.
                processFulfilment()
            }

            // Emitted on every SUCCESS, whether or not a price was present.
            statuses.value =
                ParkingCallToActionStatus.Success(
                    referenceId = referenceId,
                    isRetryable = true,
                    isRefreshRequired = true,
                )
        }

        ResourceStatus.ERROR -> {
            notifyFailure(
                referenceId = referenceId,
                exception = parkingZonePriceResource.error,
            )

            // Cleared after the failure is reported, so no earlier fulfilment stays pending.
            fulfilment = null
        }

        else -> throw IllegalStateException()
    }
}
