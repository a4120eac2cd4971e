/*
 * Defines the closed set of UI actions the movable-stop start/stop component can ask for. These
 * are error dialogs, location and time requests, vehicle and eligibility pickers, a date-time
 * picker, the start and stop confirmations, a summary, a pay-by-space dialog and a loading finish.
 * The class is sealed and internal, so a when over it can cover every case within this module
 * without an else branch.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.models.datetimepicker.DurationSelection
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import java.util.Date

internal sealed class StartStopMovableStopCallToActionEvent {
    /**
     * The exception is optional, so the dialog can be requested without a cause.
     */
    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) :
        StartStopMovableStopCallToActionEvent()

    data class ShowGenericErrorDialog(val error: Exception? = null) :
        StartStopMovableStopCallToActionEvent()

    /**
     * Cases with no payload are singletons, so each one compares equal only to itself.
     */
    object RequestCurrentLocation: StartStopMovableStopCallToActionEvent()
    object RequestCurrentTimeMillis: StartStopMovableStopCallToActionEvent()

    data class ShowSummary(val parkingAction: ParkingAction) :
        StartStopMovableStopCallToActionEvent()

    /**
     * The vehicle registration is optional and defaults to null.
     */
    data class ShowStopParkingConfirmation(val vrn: String? = null) :
        StartStopMovableStopCallToActionEvent()

    /**
     * Both limits default to null, so the picker can be requested with no maximum stop time or
     * preset duration.
     */
    data class ShowDateTimePicker(
        val maxStopTimeUtc: Date? = null,
        val durationSelection: DurationSelection? = null
    ) : StartStopMovableStopCallToActionEvent()

    data class ShowVehicleSelection(val signageCode: String): StartStopMovableStopCallToActionEvent()

    data class ShowEligibilityTariffSelection(val signageCode: String):
            StartStopMovableStopCallToActionEvent()

    /**
     * No field has a default. The nullable profile, space number, up-sell and off-street
     * recommendation must be passed explicitly, even when they are null.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val eligibilityProfile: String?,
        val spaceNumber: String?,
        val upSellInfo: AggregatedUpSellInfo?,
        val recommendedOffStreetService: RecommendedOffStreetService?,
        val showSetEndTime: Boolean
    ) : StartStopMovableStopCallToActionEvent()

    /**
     * Like RequestCurrentLocation, these carry no data and act only as signals.
     */
    object ShowPayBySpaceDialog : StartStopMovableStopCallToActionEvent()
    object FinishStartParkingLoading : StartStopMovableStopCallToActionEvent()
}
