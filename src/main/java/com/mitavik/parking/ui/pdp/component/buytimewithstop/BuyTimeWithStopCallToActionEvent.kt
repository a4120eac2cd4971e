/*
 * Defines the closed set of one-shot requests to the UI of the buy-time-with-stop call to action.
 * These cover selection screens, confirmations, error dialogs, a summary and a date-time picker,
 * plus requests for the current location and time. Because the class is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import java.util.Date

sealed class BuyTimeWithStopCallToActionEvent {
    /**
     * Requests with no payload are objects, so any two emissions of one compare equal.
     */
    object RequestCurrentLocation : BuyTimeWithStopCallToActionEvent()

    data class ShowVehicleSelection(val signageCode: String) : BuyTimeWithStopCallToActionEvent()

    data class ShowEligibilityTariffSelection(val signageCode: String) :
        BuyTimeWithStopCallToActionEvent()

    /**
     * Carries everything the start confirmation shows. eligibilityProfile, spaceNumber, upSellInfo
     * and recommendedOffStreetService may be null, while service, vehicleId and parkingZonePrice
     * are always required.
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
    ) : BuyTimeWithStopCallToActionEvent()

    data class ShowPaymentVerificationDialog(val pendingPayment: PendingPayment) :
        BuyTimeWithStopCallToActionEvent()

    object ShowPaymentVerificationFailedErrorDialog : BuyTimeWithStopCallToActionEvent()

    object ShowPayBySpaceDialog : BuyTimeWithStopCallToActionEvent()

    /**
     * The error fields on the dialog events default to null, so a dialog can be raised without
     * passing a cause.
     */
    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) :
        BuyTimeWithStopCallToActionEvent()

    data class ShowStopParkingConfirmation(val vrn: String? = null) :
        BuyTimeWithStopCallToActionEvent()

    data class ShowParkingActionsSyncFailedErrorDialog(
        val error: Exception? = null
    ) : BuyTimeWithStopCallToActionEvent()

    data class ShowGenericErrorDialog(val error: Exception? = null) :
        BuyTimeWithStopCallToActionEvent()

    data class ShowSummary(val parkingAction: ParkingAction) : BuyTimeWithStopCallToActionEvent()

    /**
     * All three parameters default to null, so the picker can be requested without any time bounds
     * or preset duration.
     */
    data class ShowDateTimePicker(
        val minStopTimeUtc: Date? = null,
        val maxStopTimeUtc: Date? = null,
        val durationSelection: DurationSelection? = null
    ) : BuyTimeWithStopCallToActionEvent()

    object RequestCurrentTimeMillis : BuyTimeWithStopCallToActionEvent()
}
