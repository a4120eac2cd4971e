/*
 * Models the requests a buy-time-with-stop call to action can carry, as a closed set of data
 * cases: preparing and confirming a new purchase, preparing and confirming an extension, and
 * stopping. Each case holds a referenceId and a CurrentTimeMillisStatus. Prepare cases default
 * their status fields to Unknown, while confirm cases must be given every status explicitly.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuyStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

/**
 * Because the class is sealed, a when over these cases can be exhaustive without an else branch,
 * so adding a case forces each such when to handle it.
 */
sealed class BuyTimeWithStopCallToActionFulfilment {
    /**
     * Targets a vehicleId rather than a parkingActionId, and it is the only case carrying an
     * EligibilityTariffToBuyStatus.
     */
    data class PrepareBuyTimeParking(
        val referenceId: String,
        val vehicleId: Long,
        val eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Unknown,
        val timeToBuyStatus: TimeToBuyStatus = TimeToBuyStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown
    ) : BuyTimeWithStopCallToActionFulfilment()
    /**
     * eligibilityProfile is the only nullable field across all cases.
     */
    data class ConfirmBuyTimeParking(
        val referenceId: String,
        val parkingZonePrice: ParkingZonePrice,
        val vehicleId: Long,
        val eligibilityProfile: String?,
        val payBySpaceStatus: PayBySpaceStatus,
        val confirmedByUser: Boolean,
        val locationStatus: LocationStatus,
        val paymentVerificationStatus: PaymentVerificationStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus
    ) : BuyTimeWithStopCallToActionFulfilment()
    /**
     * Extension cases key on an existing parkingActionId and carry no vehicleId.
     */
    data class PrepareBuyTimeParkingExtension(
        val referenceId: String,
        val parkingActionId: Long,
        val timeToBuyStatus: TimeToBuyStatus = TimeToBuyStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown
    ) : BuyTimeWithStopCallToActionFulfilment()
    data class ConfirmBuyTimeParkingExtension(
        val referenceId: String,
        val parkingActionId: Long,
        val parkingZonePrice: ParkingZonePrice,
        val confirmedByUser: Boolean,
        val locationStatus: LocationStatus,
        val paymentVerificationStatus: PaymentVerificationStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus
    ) : BuyTimeWithStopCallToActionFulfilment()
    /**
     * Takes no price, location or payment status, only the action, confirmation and time.
     */
    data class StopParking(
        val referenceId: String,
        val parkingActionId: Long,
        val confirmedByUser: Boolean,
        val currentTimeMillisStatus: CurrentTimeMillisStatus
    ) : BuyTimeWithStopCallToActionFulfilment()
}
