/*
 * Maps the parking feature's navigation requests onto Android Intents for screens in the account,
 * activity, onboarding and parking UI modules. Domain models passed in are converted to their
 * Parcelable counterparts before they are stored as extras, and Calendar dates go in as
 * Serializable values. Many requests go through FrontDeskActivity or CountrySelectionActivity with
 * a detached-registration model that describes the requested destination, while others point
 * straight at the target screen. Extra keys are string literals that must match what each
 * receiving activity reads back. Every method only builds and returns an Intent, and launching it
 * is left to the caller.
 */
package com.mitavik.integration.parking

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.core.presentation.models.parking.ParkingAssistantActionParcelable
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity
import com.mitavik.parking.ui.model.ParkingExtensionParcelable
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.model.account.PdpDetachedActionModelParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.onboarding.ActivityAssistantDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.EditLicensePlateRecognitionDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.MapDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.ParkingAssistantDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.PdpDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.TeldaRexDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.ReservationDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.onboarding.ReservationPdpDetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.toFromReservationParcelable
import com.mitavik.parking.ui.model.toParcelable
import com.mitavik.parking.ui.model.toServiceSelectionParcelable
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import java.util.Calendar

/**
 * The stored context is the package context for every explicit Intent built here, and it is kept
 * for the lifetime of this object.
 */
class ParkingExternalSteps(private val context: Context) : ExternalSteps {

    /**
     * The PdpState enum travels as its name string, so whatever reads the model gets a String
     * rather than the enum. The caller's forceRegistration flag is forwarded unchanged, and the
     * last argument is fixed to true.
     */
    override fun createPdpRegistrationIntent(
        parkingSelection: ParkingSelection,
        forceRegistration: Boolean,
        state: PdpDetachedRegistrationModel.PdpState
    ): Intent {
        return FrontDeskActivity.createIntent(
            context,
            PdpDetachedRegistrationModelParcelable(
                parkingSelection.toParcelable(),
                state.name
            ),
            forceRegistration,
            true
        )
    }

    /**
     * Unlike the POI variant, this method takes no forceRegistration flag: the named arguments fix
     * velraVioAvailable to false and accountRequiredToProceed to true on every call.
     */
    override fun createBookingAreaEditIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent {
        return FrontDeskActivity.createIntent(
            context,
            TeldaRexDetachedRegistrationModelParcelable(
                bookingArea = BookingAreaParcelable.toParcelable(bookingArea),
                startDate = startDate,
                endDate = endDate
            ),
            velraVioAvailable = false,
            accountRequiredToProceed = true
        )
    }

    override fun createBookingAreaResultIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent {
        // The area result screen uses the bookingReservationResult* key family, which is distinct
        // from the bookingReservationParkingResult* keys that the POI screens read; mixing the two
        // families would leave the receiver with null extras.
        return Intent(context, TeldaRexResultActivity::class.java)
            .putExtra("bookingReservationResultArea", BookingAreaParcelable.toParcelable(bookingArea))
            .putExtra("bookingReservationResultStartDate", startDate)
            .putExtra("bookingReservationResultEndDate", endDate)
    }

    override fun createBookingAreaIntent(
        bookingArea: BookingArea,
        startDate: Calendar,
        endDate: Calendar
    ): Intent {
        return Intent(context, TeldaRexActivity::class.java).apply {
            // Same rule as the result screen: the keys must match what TeldaRexActivity
            // reads.
            putExtra("bookingReservationParkingSelectedBookingArea", BookingAreaParcelable.toParcelable(bookingArea))
            putExtra("bookingReservationParkingStartDate", startDate)
            putExtra("bookingReservationParkingEndDate", endDate)
        }
    }

    override fun createMobileVerificationIntent(): Intent =
        PhoneNumberVerificationActivity.createIntent(context, false)

    /**
     * Only the FromReservation subtype of ServiceSelection is accepted here. It is converted with
     * toFromReservationParcelable and bundled with the POI into one registration model,
     * forceRegistration is forwarded, and the final flag is fixed to true.
     */
    override fun createPoiServiceIntent(
        area: Poi,
        parkingSelection: ServiceSelection.FromReservation,
        forceRegistration: Boolean
    ): Intent {
        return FrontDeskActivity.createIntent(
            context,
            ReservationPdpDetachedRegistrationModelParcelable(
                area = PoiParcelable.fromDomain(area),
                serviceSelectionParcelable = parkingSelection.toFromReservationParcelable()
            ),
            forceRegistration,
            true
        )
    }

    override fun createPoiBookingResultIntent(
        area: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent {
        return Intent(context, ReservationParkingResultActivity::class.java)
            .putExtra("bookingReservationParkingResultArea", PoiParcelable.fromDomain(area))
            .putExtra("bookingReservationParkingResultStartDate", startDate)
            .putExtra("bookingReservationParkingResultEndDate", endDate)
    }

    override fun reservationIntent(): Intent {
        return Intent(context, ReservationActivity::class.java)
    }

    /**
     * Although reservation is declared nullable, the !! turns a null argument into a
     * NullPointerException before any Intent exists, so callers must pass a reservation.
     */
    override fun createPoiServiceSelectionIntent(
        area: Poi,
        reservation: ServiceSelection.FromReservation?
    ): Intent {
        return ReservationDetailActivity.createIntent(
            context, reservation!!, area
        )
    }

    /**
     * Login goes through the front desk with an empty map registration model and velraVioAvailable
     * set to false, and all other front-desk parameters keep their defaults.
     */
    override fun loginIntent(): Intent =
        FrontDeskActivity.createIntent(context, MapDetachedRegistrationModelParcelable(), velraVioAvailable = false)

    override fun createNewFrontDeskIntent(): Intent {
        return Intent(context, ObvaTecFrontDeskActivity::class.java)
    }

    /**
     * All four arguments may be null and are forwarded unchanged, so ParkingActivity.createIntent
     * decides what a missing id, selection, state or action means.
     */
    override fun createParkingDetailsIntent(
        parkingId: Long?,
        selection: ParkingSelection?,
        state: PdpDetachedRegistrationModel.PdpState?,
        action: ParkingAssistantAction?
    ): Intent {
        return ParkingActivity.createIntent(context, parkingId, selection, state, action)
    }

    /**
     * EXTRA_SHOULD_SHOW_SUCCESS is put explicitly as false rather than being left out.
     */
    override fun createOnboardingIntent(): Intent {
        return Intent(context, FocusedMembershipUpSellActivity::class.java)
            .putExtra("EXTRA_SHOULD_SHOW_SUCCESS", false)
    }

    override fun createMembershipIntent(membershipType: MembershipType): Intent {
        return MembershipDetailsActivity.createRemoteIntent(context, membershipType, true)
    }

    override fun createUtilitiesIntent(): Intent {
        return Intent(context, UtilitiesActivity::class.java)
    }

    override fun createActivityAssistantIntent(action: ActivityAssistantAction?): Intent {
        return ActivityActivity.createIntent(context, action)
    }

    override fun createMigrationLandingIntent(): Intent {
        return MigrationActivity.createIntent(context, MigrationActivity.EntryPoint.LANDING)
    }

    override fun createTrialUpsellIntent(): Intent {
        return Intent(context, TrialFullPageUpSellActivity::class.java)
    }

    override fun createFavoritesIntent(): Intent =
        Intent(context, FavoritesActivity::class.java)

    /**
     * Opens the same PaymentMethodActivity as createPaymentMethodsIntent, but carries the
     * selection wrapped in PdpDetachedActionModelParcelable under DETACHED_ACTION_EXTRAS; without
     * that extra, the screen opens with no selection attached.
     */
    override fun createParkingSelectionIntent(selection: ParkingSelection): Intent =
        Intent(context, PaymentMethodActivity::class.java).apply {
            putExtra(
                "DETACHED_ACTION_EXTRAS",
                PdpDetachedActionModelParcelable(selection.toParcelable())
            )
        }

    /**
     * The when has no else branch, so it compiles only while ServiceSelection and
     * SignageCodeSelection cover every ParkingSelection subtype, and adding a subtype needs a new
     * branch here. Both branches end at PdpStandaloneActivity and differ only in how the selection
     * is converted.
     */
    override fun createParkingEditIntent(parkingSelection: ParkingSelection): Intent =
        when (parkingSelection) {
            is ServiceSelection -> {
                // The zone value itself is not used; it only gates the call. A ServiceSelection
                // whose service has zone = null therefore throws IllegalArgumentException and
                // never reaches PdpStandaloneActivity.
                parkingSelection.service.zone?.let { zone ->
                    PdpStandaloneActivity.createIntent(
                        context,
                        serviceSelectionParcelable = parkingSelection.toServiceSelectionParcelable()
                    )
                } ?: throw IllegalArgumentException("Zone is null.")
            }
            is SignageCodeSelection -> {
                // A signage code selection needs no zone check and is converted with toParcelable,
                // yet it is handed over through the same serviceSelectionParcelable parameter.
                PdpStandaloneActivity.createIntent(
                    context,
                    serviceSelectionParcelable = parkingSelection.toParcelable()
                )
            }
        }

    /**
     * This is an implicit ACTION_VIEW Intent with no component, so Android picks the handler from
     * the URI. Uri.parse does not validate the string, so a URI that no app can handle only fails
     * when the Intent is started, with ActivityNotFoundException.
     */
    override fun createSignageIntent(uriString: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uriString))

    override fun createMapIntent(): Intent {
        return Intent(context, ValtaTraMethodActivity::class.java)
    }

    override fun createPoiBookingIntent(
        area: Poi,
        startDate: Calendar,
        endDate: Calendar
    ): Intent {
        // Reuses the three bookingReservationParkingResult* keys from
        // createPoiBookingResultIntent, this time for ReservationActivity. The flags bring an
        // existing ReservationActivity in the task forward and clear the activities above it,
        // instead of stacking a second copy on top.
        return Intent(context, ReservationActivity::class.java)
            .putExtra(
                "bookingReservationParkingResultArea",
                PoiParcelable.fromDomain(area)
            )
            .putExtra("bookingReservationParkingResultStartDate", startDate)
            .putExtra("bookingReservationParkingResultEndDate", endDate)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun createPaymentMethodsIntent(): Intent {
        return Intent(context, PaymentMethodActivity::class.java)
    }

    override fun createNotificationsIntent(): Intent {
        // Uses the same flags as createPoiBookingIntent, and the only extra is
        // bookingReservationIsFromDetachedRegistration = true, with no area or dates.
        return Intent(context, ReservationActivity::class.java)
            .putExtra("bookingReservationIsFromDetachedRegistration", true)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * CountrySelectionActivity is the entry point for this and the following logged-out flows.
     * Each flow passes a different detached-registration model: empty here, or carrying the
     * requested action in the two assistant variants.
     */
    override fun createReminderSettingsIntent(): Intent {
        return CountrySelectionActivity.createIntent(
            context,
            ReservationDetachedRegistrationModelParcelable()
        )
    }

    override fun createPendingPaymentsIntent(): Intent =
        PendingPaymentsActivity.newIntent(context)

    /**
     * The activity-assistant action goes into its model as it is, whereas the parking-assistant
     * variant at the end first converts its action with
     * ParkingAssistantActionParcelable.fromDomain.
     */
    override fun createLoggedOutActivityAssistantIntent(action: ActivityAssistantAction): Intent =
        CountrySelectionActivity.createIntent(
            context,
            ActivityAssistantDetachedRegistrationModelParcelable(action)
        )

    override fun createParkingStartIntent(): Intent {
        return CountrySelectionActivity.createIntent(
            context,
            EditLicensePlateRecognitionDetachedRegistrationModelParcelable()
        )
    }

    override fun createWalletIntent(): Intent {
        return Intent(context, LicensePlateRecognitionInfoActivity::class.java)
    }

    override fun editLicensePlateRecognitionIntent(): Intent {
        return Intent(context, EditVehiclesLicensePlateRecognitionActivity::class.java)
    }

    override fun createExtensionIntent(signageCode: String, extension: ParkingExtension?): Intent {
        // Unlike createParkingEditIntent, this targets PdpStandaloneActivity directly with raw
        // keys rather than through its createIntent helper. When extension is null, the
        // parkingExtension key is still put and mapped to null, so the reader gets null just as if
        // the key were absent.
        return Intent(context, PdpStandaloneActivity::class.java)
            .putExtra(
                "parkingSelection",
                SignageCodeSelectionParcelable(signageCode, null)
            )
            .putExtra(
                "parkingExtension",
                extension?.let { ParkingExtensionParcelable.fromParkingExtension(item = it) }
            )
    }

    override fun createLoggedOutParkingAssistantIntent(action: ParkingAssistantAction): Intent =
        CountrySelectionActivity.createIntent(
            context,
            ParkingAssistantDetachedRegistrationModelParcelable(
                action = ParkingAssistantActionParcelable.fromDomain(action)
            )
        )
}
