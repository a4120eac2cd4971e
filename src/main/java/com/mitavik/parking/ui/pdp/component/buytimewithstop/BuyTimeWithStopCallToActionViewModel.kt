package com.mitavik.parking.ui.pdp.component.buytimewithstop

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.parking.PaymentPendingException
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingExtensionUseCase
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import kotlinx.coroutines.withContext

class BuyTimeWithStopCallToActionViewModel {
    private lateinit var confirmBuyTimeParkingUseCase: ConfirmBuyTimeParkingUseCase
    private lateinit var confirmBuyTimeParkingExtensionUseCase: ConfirmBuyTimeParkingExtensionUseCase
    private lateinit var getUpSellInfoIfNeededUseCase: GetUpSellInfoIfNeededUseCase
    private lateinit var coroutineContextProvider: CoroutineContextProvider
    private lateinit var parkingAnalyticsManager: ParkingAnalyticsManager
    private lateinit var signageCode: String
    private var fulfilment: BuyTimeWithStopCallToActionFulfilment? = null
    private var upSellInfo: AggregatedUpSellInfo? = null

    private lateinit var status: MutableLiveData<ParkingCallToActionStatus>

    protected suspend fun confirmBuyTimeParking(
        ctaId: String,
        duration: Long,
        coordinate: TrackedCoordinate,
        stopDuration: Long,
        vehicleNumberPlate: String?,
    ) {
        // The use case runs on the io context, and the result is then handled back on the caller's
        // context.
        val result = withContext(coroutineContextProvider.io()) {
            confirmBuyTimeParkingUseCase.confirmBuyTime(
                signageCode,
                duration,
                coordinate,
                stopDuration,
                vehicleNumberPlate
            )
        }

        // Only success and error are handled here; any other state throws.
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()
                status.setValue(ParkingCallToActionStatus.Success(ctaId, false, false))
                // This is cleared after success so no fulfilment is left pending.
                fulfilment = null
            }

            ResourceStatus.ERROR -> {
                val error = result.error
                // Payment pending is handled only when the stored fulfilment is a buy-time parking
                // confirmation. In that case the fulfilment is kept rather than cleared, so it
                // stays set while payment is pending. Any other error reports a failure and clears
                // it.
                if (error is PaymentPendingException && fulfilment is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParking) {
                    handlePaymentPending(ctaId, error)
                } else {
                    reportFailure(ctaId, error)
                    fulfilment = null
                }
                // This is recorded for every error, payment pending included, while the extension
                // flow records no error event.
                parkingAnalyticsManager.trackStartParkingError(AnalyticsError.fromResource(result))
            }

            else -> throw IllegalStateException()
        }
    }

    protected suspend fun confirmBuyTimeParkingExtension(
        ctaId: String,
        duration: Long,
        coordinate: TrackedCoordinate,
        stopDuration: Long
    ) {
        val result = withContext(coroutineContextProvider.io()) {
            confirmBuyTimeParkingExtensionUseCase.confirmBuyTimeExtension(
                duration,
                stopDuration,
                coordinate,
                signageCode
            )
        }

        when (result.state) {
            ResourceStatus.SUCCESS -> {
                parkingAnalyticsManager.trackAdjustEventTwo()
                parkingAnalyticsManager.trackAdjustEventOne()
                status.setValue(ParkingCallToActionStatus.Success(ctaId, false, false))
                fulfilment = null
            }

            ResourceStatus.ERROR -> {
                val error = result.error
                // This follows the same rule as the start flow, but the stored fulfilment must be
                // an extension confirmation.
                if (error is PaymentPendingException && fulfilment is BuyTimeWithStopCallToActionFulfilment.ConfirmBuyTimeParkingExtension) {
                    handlePaymentPending(ctaId, error)
                } else {
                    reportFailure(ctaId, error)
                    fulfilment = null
                }
            }

            else -> throw IllegalStateException()
        }
    }

    protected suspend fun loadUpSellInfo() {
        // Without a service this returns early, and any earlier upSellInfo value stays unchanged.
        val service = retrieveService() ?: return

        upSellInfo = withContext(coroutineContextProvider.io()) {
            getUpSellInfoIfNeededUseCase(service.type)
        }
    }
}
