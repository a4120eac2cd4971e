package com.mitavik.parking.ui.navigation

import android.content.Intent
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection
import java.util.Calendar

/**
 * Each factory only builds an Intent. The caller still has to launch it, and the implementation
 * chooses the destination and extras.
 */
interface ExternalSteps {
    fun createOnboardingIntent(): Intent

    fun createLoginIntent(): Intent

    fun createRegistrationIntent(): Intent

    fun createProfileIntent(): Intent

    fun createVehicleIntent(): Intent

    fun createPaymentIntent(): Intent

    fun createHistoryIntent(): Intent

    fun createSettingsIntent(): Intent

    fun createNotificationsIntent(): Intent

    fun createReminderSettingsIntent(): Intent

    fun createPoiServiceSelectionIntent(poi: Poi, fromReservation: ServiceSelection.FromReservation): Intent

    fun createPoiServiceIntent(poi: Poi, fromReservation: ServiceSelection.FromReservation, isSelectionEnabled: Boolean): Intent

    /**
     * The new and edit booking factories take identical arguments, so the method called is what
     * selects the flow.
     */
    fun createPoiBookingIntent(
        poi: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createPoiBookingEditIntent(
        poi: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    /**
     * Every argument defaults to null, so callers pass only what they have. ParkingNavigation
     * passes just action.
     */
    fun createParkingDetailsIntent(
        sessionId: Long? = null,
        parkingSelection: ParkingSelection? = null,
        pdpState: PdpDetachedRegistrationModel.PdpState? = null,
        action: ParkingAssistantAction? = null
    ): Intent

    fun createParkingEditIntent(parkingSelection: ParkingSelection): Intent

    fun createParkingStartIntent(): Intent

    fun createParkingSelectionIntent(parkingSelection: ParkingSelection): Intent

    fun createMapIntent(): Intent

    fun createSupportIntent(): Intent

    fun createHelpIntent(): Intent

    fun createExtensionIntent(licensePlate: String, parkingExtension: ParkingExtension): Intent

    fun createWalletIntent(): Intent

    fun createMembershipIntent(membershipType: MembershipType): Intent

    fun createSignageIntent(signageCode: String): Intent

    /**
     * Unlike createParkingDetailsIntent, the PDP state here is required rather than optional.
     */
    fun createPdpIntent(
        parkingSelection: ParkingSelection,
        isBarrierJammed: Boolean,
        pdpDetachedRegistrationModel: PdpDetachedRegistrationModel.PdpState
    ): Intent

    fun createBookingListIntent(): Intent

    /**
     * The extend, edit and plain booking-area factories share one signature. Picking the wrong
     * method compiles but opens a different flow.
     */
    fun createBookingAreaExtendIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createBookingAreaEditIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createBookingAreaIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createParkingAssistantIntent(action: ParkingAssistantAction): Intent

    fun createActivityDetailsIntent(action: ActivityAssistantAction): Intent

    fun createActivityAssistantIntent(action: ActivityAssistantAction): Intent

    fun createCarParkIntent(): Intent
}
