package com.mitavik.parking.ui.pdp.component.buytime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuyTimeCallToActionViewModel : ViewModel() {

    /**
     * Tracking runs before eligibility is resolved, so the start action is recorded even when the
     * tariff turns out ineligible.
     */
    fun onPrepareBuyTime(callToActionKey: String, tariffId: Long) {
        viewModelScope.launch {
            trackStartParkingAction()
            val status = resolveEligibility(tariffId)
            // Assigned before processFulfillment(), which runs whatever fulfillment is current.
            fulfillment = BuyTimeCallToActionFulfilment.PrepareBuyTimeParking(
                callToActionKey = callToActionKey,
                tariffId = tariffId,
                status = status
            )
            processFulfillment()
        }
    }

    private fun confirmBuyTimeParkingExtension(
        callToActionKey: String,
        tariffId: Long,
        coordinate: TrackedCoordinate,
        duration: Long,
    ) {
        viewModelScope.launch {
            // The use case runs on the io context; the result is handled back in viewModelScope
            // once it returns.
            val result = withContext(coroutineContextProvider.io) {
                confirmBuyTimeParkingExtensionUseCase.confirmBuyTimeExtension(
                    tariffId,
                    duration,
                    coordinate,
                    signageCode
                )
            }

            // Only SUCCESS and ERROR are expected; any other state throws inside the launched
            // coroutine.
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    parkingAnalyticsManager.trackAdjustEventTwo()
                    parkingAnalyticsManager.trackAdjustEventOne()

                    statuses.setValue(
                        ParkingCallToActionStatus.Success(
                            callToActionKey = callToActionKey,
                            shouldDisplayLoading = false,
                            shouldDisplayLoadingOnTop = false
                        )
                    )

                    // Cleared so a finished confirmation is not processed again.
                    fulfillment = null
                }
                ResourceStatus.ERROR -> {
                    val exception = result.error
                    // A pending payment is only handled while an extension is being confirmed
                    if (exception is PaymentPendingException && fulfillment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                        // Fulfillment is left set here, unlike the other error branch, so the
                        // pending confirmation can still be resumed.
                        handlePaymentError(callToActionKey, exception)
                    } else {
                        handleParkingError(callToActionKey, result.error)
                        fulfillment = null
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

    private fun confirmBuyTimeParking(
        callToActionKey: String,
        tariffId: Long,
        coordinate: TrackedCoordinate,
        duration: Long,
        rateId: String,
    ) {
        viewModelScope.launch {
            val result = withContext(coroutineContextProvider.io) {
                // Argument order differs from confirmBuyTimeExtension: signageCode comes first
                // here.
                confirmBuyTimeParkingUseCase.confirmBuyTime(
                    signageCode,
                    tariffId,
                    coordinate,
                    duration,
                    rateId
                )
            }

            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    parkingAnalyticsManager.trackAdjustEventTwo()
                    parkingAnalyticsManager.trackAdjustEventOne()

                    statuses.setValue(
                        ParkingCallToActionStatus.Success(
                            callToActionKey = callToActionKey,
                            shouldDisplayLoading = false,
                            shouldDisplayLoadingOnTop = false
                        )
                    )

                    // Cleared so a finished confirmation is not processed again.
                    fulfillment = null
                }
                ResourceStatus.ERROR -> {
                    val exception = result.error
                    // A pending payment is only handled while a parking is being confirmed
                    if (exception is PaymentPendingException && fulfillment is BuyTimeCallToActionFulfilment.ConfirmBuyTimeParking) {
                        // Fulfillment is left set so the pending confirmation can still be
                        // resumed.
                        handlePaymentError(callToActionKey, exception)
                    } else {
                        handleParkingError(callToActionKey, result.error)
                        fulfillment = null
                    }

                    // Runs for every error, pending payment included; the extension flow tracks no
                    // start-parking error.
                    val error = AnalyticsError.fromResource(result)
                    parkingAnalyticsManager.trackStartParkingError(error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    private fun loadUpSellInfo() {
        viewModelScope.launch {
            // With no service, nothing is requested and upSellInfo keeps its previous value.
            retrieveService()?.let {
                val result = withContext(coroutineContextProvider.io) {
                    getUpSellInfoIfNeededUseCase(it.type)
                }
                upSellInfo = result
            }
        }
    }
}
