/*
 * Models the four kinds of buy-time call-to-action as one sealed family of immutable data classes.
 * They vary along two axes: prepare versus confirm, and a new parking (keyed by vehicleId) versus
 * an extension of an existing one (keyed by parkingActionId). Each one carries a referenceId and a
 * CurrentTimeMillisStatus.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.models.parking.LocationStatus
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.time.CurrentTimeMillisStatus
import com.mitavik.parking.domain.model.buytime.PaymentVerificationStatus
import com.mitavik.parking.domain.model.buytime.TimeToBuyStatus
import com.mitavik.parking.domain.model.eligibility.EligibilityTariffToBuyStatus
import com.mitavik.parking.domain.model.paybyspace.PayBySpaceStatus

/**
 * Sealed, so a `when` over these subclasses is exhaustive without an else branch, and adding a
 * subclass makes every such `when` fail to compile until it is handled.
 */
sealed class BuyTimeCallToActionFulfilment {
    /**
     * eligibilityProfile is the only nullable field here; confirmedByUser is a plain flag with no
     * default.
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
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : BuyTimeCallToActionFulfilment()

    /**
     * Unlike the new-parking confirm, it has no vehicle, eligibility profile or pay-by-space
     * status.
     */
    data class ConfirmBuyTimeParkingExtension(
        val referenceId: String,
        val parkingActionId: Long,
        val parkingZonePrice: ParkingZonePrice,
        val confirmedByUser: Boolean,
        val locationStatus: LocationStatus,
        val paymentVerificationStatus: PaymentVerificationStatus,
        val currentTimeMillisStatus: CurrentTimeMillisStatus,
    ) : BuyTimeCallToActionFulfilment()

    /**
     * Every status has an Unknown default, so an instance can be built from referenceId and
     * vehicleId alone.
     */
    data class PrepareBuyTimeParking(
        val referenceId: String,
        val vehicleId: Long,
        val eligibilityTariffToBuyStatus: EligibilityTariffToBuyStatus = EligibilityTariffToBuyStatus.Unknown,
        val timeToBuyStatus: TimeToBuyStatus = TimeToBuyStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
    ) : BuyTimeCallToActionFulfilment()

    /**
     * Unlike the new-parking prepare, it has no eligibility tariff status.
     */
    data class PrepareBuyTimeParkingExtension(
        val referenceId: String,
        val parkingActionId: Long,
        val timeToBuyStatus: TimeToBuyStatus = TimeToBuyStatus.Unknown,
        val currentTimeMillisStatus: CurrentTimeMillisStatus = CurrentTimeMillisStatus.Unknown,
    ) : BuyTimeCallToActionFulfilment()
}
