/*
 * Models, as a sealed hierarchy, each action a day/week/month card can ask its host to perform.
 * Data-carrying variants hold what the action needs; payload-free variants are singleton objects.
 */
package com.mitavik.parking.ui.pdp.component.dayweekmonthcard

import com.mitavik.core.domain.models.parking.PendingPayment
import com.mitavik.core.domain.models.service.RecommendedOffStreetService
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.upsell.AggregatedUpSellInfo
import com.mitavik.core.domain.models.upsell.ParkingActionInfo

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed class DayWeekMonthCardCallToActionEvent {
    /**
     * The nullable fields may be absent when this confirmation is requested.
     */
    data class ShowStartParkingConfirmation(
        val service: Service,
        val vehicleId: Long,
        val eligibilityProfile: String?,
        val spaceNumber: String?,
        val parkingActionInfo: ParkingActionInfo,
        val upSellInfo: AggregatedUpSellInfo?,
        val recommendedOffStreetService: RecommendedOffStreetService?
    ) : DayWeekMonthCardCallToActionEvent()

    data class ShowPaymentVerificationDialog(val pendingPayment: PendingPayment) : DayWeekMonthCardCallToActionEvent()

    object ShowPaymentVerificationFailedErrorDialog : DayWeekMonthCardCallToActionEvent()

    /**
     * The error defaults to null, so the event can be sent without an exception, and data-class
     * equality then compares the error too.
     */
    data class ShowPaymentFailedErrorDialog(val error: Exception? = null) : DayWeekMonthCardCallToActionEvent()

    data class ShowParkingActionsSyncFailedErrorDialog(val error: Exception? = null) : DayWeekMonthCardCallToActionEvent()

    object ShowPayBySpaceDialog : DayWeekMonthCardCallToActionEvent()

    data class ShowGenericErrorDialog(val error: Exception? = null) : DayWeekMonthCardCallToActionEvent()

    data class ShowVehicleSelection(val signageCode: String) : DayWeekMonthCardCallToActionEvent()

    // Carries no parking action; every instance equals every other.
    class ShowSummary : DayWeekMonthCardCallToActionEvent() {
        /**
         * Equality depends only on the type, so any two instances compare equal.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ShowSummary

        /**
         * A constant hash keeps hashing consistent with the type-only equals above.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "ShowSummary(parkingAction=null)"
    }

    data class ShowEligibilityTariffSelection(val signageCode: String) : DayWeekMonthCardCallToActionEvent()

    /**
     * Like the other objects, this carries no payload, so one shared instance is reused.
     */
    object RequestCurrentLocation : DayWeekMonthCardCallToActionEvent()

    object RequestCurrentTimeMillis : DayWeekMonthCardCallToActionEvent()
}
