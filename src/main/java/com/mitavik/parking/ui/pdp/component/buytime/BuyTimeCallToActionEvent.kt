/*
 * Declares the closed set of events for the buy-time call to action, each naming one request such
 * as asking for location or time, showing a picker, dialog or selection, or confirming a parking
 * start. Events with no payload are singleton objects, while the others are data classes that
 * carry the values the handler needs, so a `when` over this sealed type can cover every case
 * without an else branch.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import java.util.Date

sealed class BuyTimeCallToActionEvent {
    /**
     * As an object it has exactly one instance, so handlers match it by identity rather than by
     * field values.
     */
    object RequestCurrentLocation : BuyTimeCallToActionEvent()

    object RequestCurrentTimeMillis : BuyTimeCallToActionEvent()

    /**
     * Every bound defaults to null, so ShowDateTimePicker() with no arguments is valid.
     */
    data class ShowDateTimePicker(
        val minStopTimeUtc: Date? = null,
        val maxStopTimeUtc: Date? = null,
        val durationSelection: DurationSelection? = null
    ) : BuyTimeCallToActionEvent()

    data class ShowEligibilityTariffSelection(val signageCode: String) : BuyTimeCallToActionEvent()

    /**
     * The error is optional, so these dialogs can be raised without an underlying exception.
     */
    data class ShowGenericErrorDialog(val error: Exception? = null) : BuyTimeCallToActionEvent()

    data class ShowParkingActionsSyncFailedErrorDialog(
        val error: Exception? = null
    ) : BuyTimeCallToActionEvent()

    object ShowPayBySpaceDialog : BuyTimeCallToActionEvent()

    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) : BuyTimeCallToActionEvent()

    data class ShowPaymentVerificationDialog(val pendingPayment: PendingPayment) : BuyTimeCallToActionEvent()

    object ShowPaymentVerificationFailedErrorDialog : BuyTimeCallToActionEvent()

    /**
     * Service, vehicle id, extension flag and zone price are required; eligibility profile, space
     * number, up-sell info and off-street recommendation are nullable.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val eligibilityProfile: String?,
        val spaceNumber: String?,
        val isParkingExtension: Boolean,
        val upSellInfo: AggregatedUpSellInfo?,
        val parkingZonePrice: ParkingZonePrice,
        val recommendedOffStreetService: RecommendedOffStreetService?
    ) : BuyTimeCallToActionEvent()

    data class ShowVehicleSelection(val signageCode: String) : BuyTimeCallToActionEvent()
}
