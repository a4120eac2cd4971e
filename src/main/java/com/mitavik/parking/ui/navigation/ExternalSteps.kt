/*
 * Declares the Intent factories the parking UI uses to reach other screens, such as booking, POI
 * services, login, membership, wallet and the assistants. Callers like ParkingNavigation depend
 * only on this interface, so the implementing class decides which screen each Intent opens and how
 * the arguments are packed. Each method only builds the Intent; starting it is left to the caller.
 */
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

interface ExternalSteps {
    fun createPdpRegistrationIntent(
        parkingSelection: ParkingSelection,
        forceRegistration: Boolean,
        state: PdpDetachedRegistrationModel.PdpState
    ): Intent

    /**
     * The three booking-area methods share one signature, so the method chosen, not the arguments,
     * selects the edit, result or plain flow.
     */
    fun createBookingAreaEditIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createBookingAreaResultIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createBookingAreaIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createMobileVerificationIntent(): Intent

    fun createPoiServiceIntent(
        area: Poi,
        parkingSelection: ServiceSelection.FromReservation,
        forceRegistration: Boolean
    ): Intent

    fun createPoiBookingResultIntent(
        area: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun reservationIntent(): Intent

    /**
     * Here reservation may be null, whereas createPoiServiceIntent requires the FromReservation
     * selection.
     */
    fun createPoiServiceSelectionIntent(
        area: Poi,
        reservation: ServiceSelection.FromReservation?
    ): Intent

    fun loginIntent(): Intent

    fun createNewFrontDeskIntent(): Intent

    /**
     * Every parameter defaults to null, so callers pass only what they have;
     * ParkingNavigation.createAssistantIntent passes only action.
     */
    fun createParkingDetailsIntent(
        parkingId: Long? = null,
        selection: ParkingSelection? = null,
        state: PdpDetachedRegistrationModel.PdpState? = null,
        action: ParkingAssistantAction? = null
    ): Intent

    fun createOnboardingIntent(): Intent

    fun createMembershipIntent(membershipType: MembershipType): Intent

    fun createUtilitiesIntent(): Intent

    /**
     * Here action may be null, whereas createLoggedOutActivityAssistantIntent requires it.
     */
    fun createActivityAssistantIntent(action: ActivityAssistantAction?): Intent

    fun createMigrationLandingIntent(): Intent

    fun createTrialUpsellIntent(): Intent

    fun createFavoritesIntent(): Intent

    fun createParkingSelectionIntent(selection: ParkingSelection): Intent

    fun createParkingEditIntent(parkingSelection: ParkingSelection): Intent

    /**
     * The signage reference arrives as a raw URI string, not a parsed Uri.
     */
    fun createSignageIntent(uriString: String): Intent

    fun createMapIntent(): Intent

    fun createPoiBookingIntent(
        area: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent

    fun createPaymentMethodsIntent(): Intent

    fun createNotificationsIntent(): Intent

    fun createReminderSettingsIntent(): Intent

    fun createPendingPaymentsIntent(): Intent

    fun createLoggedOutActivityAssistantIntent(action: ActivityAssistantAction): Intent

    fun createParkingStartIntent(): Intent

    fun createWalletIntent(): Intent

    fun editLicensePlateRecognitionIntent(): Intent

    /**
     * signageCode is required, but extension may be null.
     */
    fun createExtensionIntent(
        signageCode: String,
        extension: ParkingExtension?
    ): Intent

    /**
     * Unlike createParkingDetailsIntent, this method requires the action.
     */
    fun createLoggedOutParkingAssistantIntent(action: ParkingAssistantAction): Intent
}
