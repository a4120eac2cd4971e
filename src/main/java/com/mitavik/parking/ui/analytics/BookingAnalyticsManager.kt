package com.mitavik.parking.ui.analytics

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject
import com.mitavik.core.utils.formatDateTime
import java.util.Date

/**
 * The BookingAnalyticsManager class is responsible for tracking analytics events related to bookings.
 *
 * @param firebaseAnalyticsProvider The FirebaseAnalyticsProvider instance used for tracking events with Firebase.
 * @param mixpanelAnalyticsProvider The MixpanelAnalyticsProvider instance used for tracking events with Mixpanel.
 */
class BookingAnalyticsManager(
    val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) {

    /**
     * Represents the source of a booking referral.
     *
     * @property label The label associated with the booking referrer.
     */
    enum class BookingReferrer(val label: String) {
        /**
         * Labels do not always match the constant names, for example TAB maps to "Tabbar", so
         * renaming a constant leaves its label unchanged.
         */
        PDP("PDP"),
        TAB("Tabbar"),
        CONFIRMATION("ConfirmationScreen"),
        DEEPLINK("Deeplink"),
        ACTIVITY("ActivityScreen")
    }

    /**
     * Tracks an analytics event.
     *
     * @param event The name of the event to track.
     */
    private fun trackEvent(event: String) {
        // A call with the event name alone resolves to this overload rather than the vararg one,
        // so Firebase receives a null bundle here.
        mixpanelAnalyticsProvider.trackEvent(event)
        firebaseAnalyticsProvider.logEvent(bundle = null, eventKey = event)
    }

    /**
     * Tracks an analytics event with optional properties.
     *
     * @param event The name of the event to track.
     * @param properties The optional properties associated with the event.
     */
    fun trackEvent(event: String, vararg properties: EventProperty?) {
        // Mixpanel gets the plain call when no properties are passed, but Firebase below is still
        // given a bundle built from the empty array.
        if (properties.isEmpty()) {
            mixpanelAnalyticsProvider.trackEvent(event)
        } else {
            mixpanelAnalyticsProvider.trackEventWithProperties(event, properties.toJsonObject())
        }
        // Each element may be null, so toBundle and toJsonObject must accept nullable entries.
        val bundle = properties.toBundle()
        firebaseAnalyticsProvider.logEvent(bundle = bundle, eventKey = event)
    }

    /**
     * Tracks the event of adding a reservation to the user's calendar.
     *
     * @param parkingActionId The unique identifier for the parking action to be added to calendar.
     * @param booking The unique identifier for the booking.
     */
    fun addReservationToCalendar(parkingActionId: Long, booking: String) {
        trackEvent(EVENT_RESERVATION_ADD_TO_CALENDAR,
            EventProperty(PROPERTY_RESERVATION_ADD_PARKING_ACTION_ID, parkingActionId),
            EventProperty(PROPERTY_RESERVATION_ADD_BOOKING_ID, booking))
    }

    /**
     * Tracks a reservation query.
     *
     * @param location The ID of the location for the reservation query.
     * @param arriveAt The arrival date and time of the reservation.
     * @param leaveAt The leave date and time of the reservation.
     */
    fun trackReservationQuery(location: String, arriveAt: Date?, leaveAt: Date?) {
        // Either date may be null; formatDateTime is called on the nullable receiver and its
        // result is sent as the property value.
        trackEvent(
            EVENT_RESERVATION_QUERY,
            EventProperty(
                propKey = PROPERTY_RESERVATION_QUERY_LOCATION_ID,
                propValue = location
            ),
            EventProperty(
                propKey = PROPERTY_RESERVATION_QUERY_ARRIVE_AT,
                propValue = arriveAt.formatDateTime().orEmpty()
            ),
            EventProperty(
                propKey = PROPERTY_RESERVATION_QUERY_LEAVE_AT,
                propValue = leaveAt.formatDateTime().orEmpty()
            )
        )
    }

    /**
     * Tracks the selection of a reservation.
     *
     * @param resultRanking The ranking of the selected result.
     * @param operatorZoneId The ID of the operator zone associated with the selected result.
     */
    fun trackReservationSelected(resultRanking: Int, operatorZoneId: Int) {
        trackEvent(
            EVENT_RESERVATION_SELECTED,
            EventProperty(
                propKey = PROPERTY_RESERVATION_SELECTED_RESULT_RANKING,
                propValue = resultRanking
            ),
            EventProperty(
                propKey = PROPERTY_RESERVATION_SELECTED_OPERATOR_ZONE_ID,
                propValue = operatorZoneId
            )
        )
    }

    /**
     * Tracks the result of a reservation query.
     *
     * @param numberOfResults The number of results returned by the reservation query.
     */
    fun trackReservationResult(numberOfResults: Int) {
        trackEvent(
            EVENT_RESERVATION_RESULTS_SUCCESS,
            EventProperty(
                propKey = PROPERTY_RESERVATION_QUERY_RESULTS_COUNT,
                propValue = numberOfResults
            )
        )
    }

    /**
     * These strings are the event and property names both providers receive, so changing one
     * renames it in both. Event names stay private, while property keys are public so other code
     * can read them by name.
     */
    companion object {
        private const val EVENT_RESERVATION_ADD_TO_CALENDAR: String = "ReservationAddCalendar"
        const val PROPERTY_RESERVATION_ADD_PARKING_ACTION_ID = "ParkingActionId"
        const val PROPERTY_RESERVATION_ADD_BOOKING_ID = "BookingId"

        private const val EVENT_RESERVATION_QUERY: String = "ReservationQuery"
        const val PROPERTY_RESERVATION_QUERY_LOCATION_ID = "LocationId"
        const val PROPERTY_RESERVATION_QUERY_ARRIVE_AT = "ArriveAt"
        const val PROPERTY_RESERVATION_QUERY_LEAVE_AT = "LeaveAt"
        /**
         * The QUERY prefix is misleading: this key is used by the ReservationResult event in
         * trackReservationResult, not by ReservationQuery.
         */
        const val PROPERTY_RESERVATION_QUERY_RESULTS_COUNT = "NumberOfResults"

        private const val EVENT_RESERVATION_SELECTED = "ReservationSelected"
        const val PROPERTY_RESERVATION_SELECTED_RESULT_RANKING = "ResultRanking"
        const val PROPERTY_RESERVATION_SELECTED_OPERATOR_ZONE_ID = "OperatorZoneId"

        private const val EVENT_RESERVATION_RESULTS_SUCCESS = "ReservationResult"
    }
}
