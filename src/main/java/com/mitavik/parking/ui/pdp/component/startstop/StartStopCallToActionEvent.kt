/*
 * Defines the closed set of events the start/stop call-to-action can emit: requests for location
 * or time, dialogs and selection screens to show, and a parking summary. Cases with data are data
 * classes; cases without data are singletons.
 */
package com.mitavik.parking.ui.pdp.component.startstop

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class StartStopCallToActionEvent {

    data class ShowEligibilityTariffSelection(
        val signageCode: String
    ) : StartStopCallToActionEvent()

    object RequestCurrentLocation : StartStopCallToActionEvent()

    object RequestCurrentTimeMillis : StartStopCallToActionEvent()

    data class ShowVehicleSelection(
        val signageCode: String
    ) : StartStopCallToActionEvent()

    /**
     * The service and vehicle id are required, but the eligibility profile, space number, upsell
     * info and off-street recommendation may each be null.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val eligibilityProfile: String?,
        val spaceNumber: String?,
        val upSellInfo: AggregatedUpSellInfo?,
        val recommendedOffStreetService: RecommendedOffStreetService?
    ) : StartStopCallToActionEvent()

    data class ShowStopParkingConfirmation(
        val vrn: String? = null
    ) : StartStopCallToActionEvent()

    /**
     * The error defaults to null, so this dialog can be raised without a cause.
     */
    data class ShowGenericErrorDialog(val error: Exception? = null) : StartStopCallToActionEvent()

    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) : StartStopCallToActionEvent()

    object ShowPayBySpaceDialog : StartStopCallToActionEvent()

    data class ShowSummary(val parkingAction: ParkingAction) : StartStopCallToActionEvent()
}
