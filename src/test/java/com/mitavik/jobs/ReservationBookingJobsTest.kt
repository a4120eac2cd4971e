/*
 * Drives the app's booking, payment and booking-management screens end to end under Robolectric,
 * then checks what ends up in the in-process backend. bookingUser fills a backend account with a
 * default car, an optional second car and a direct-debit mapping before signing in. booked seeds a
 * three-hour booking straight into backend.bookings for the payment and manage tests. Each test
 * moves from screen to screen with the AppRun helpers, taking every next activity from the one
 * before, and compares the stored booking once the overview is confirmed. Tests that change the
 * default time zone depend on restorePhoneZone running after each test.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Booking
import backend.Vehicle
import backend.Zone
import androidx.fragment.app.FragmentActivity
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.model.booking.parcelable.BookingParcelable
import backend.createAccount
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.cancellation.BookingCancellationActivity
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexStartingLocationsActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import com.mitavik.AppRun
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.repository.BookingRepository
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.parking.R
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerSpecs
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reservation jobs that book, pay and manage: they need a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ReservationBookingJobsTest : AppRun() {

    /** A signed-in user with a car and a bank mandate, as booking needs. */
    private fun bookingUser(otherCar: String? = null): Pair<Account, Activity> {
        // The record is created already verified and active, and the cars and mandate below are
        // all added before signIn is called.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        // The first car is flagged default, and booked takes account.vehicles.first(), so seeded
        // bookings and the screens the tests check both carry the plate "AB-123-C".
        account.vehicles += Vehicle(backend.id(), "AB-123-C", "NL").also { it.default = true }
        // A second car is added without the default flag; the booking-page test uses it to check
        // that the default car is preselected.
        otherCar?.let { account.vehicles += Vehicle(backend.id(), it, "NL") }
        // The direct-debit mapping is the bank mandate that booking needs.
        account.directDebit = mapOf("iban" to "NL91ABNA0417164300")
        // Whatever signIn returns is handed back as is: the tests take the account from it and,
        // where needed, the activity shown after signing in.
        return signIn()
    }

    /** A booking of the garage that the backend holds for [account], starting in [hours]. */
    private fun booked(account: Account, hours: Int = 24): Booking {
        // The garage is the first zone the backend marks bookable; first throws
        // NoSuchElementException if there is none.
        val garage = backend.zones.first { it.bookable }
        // Now is truncated to the whole minute, then the hours are added as Long so large offsets
        // cannot overflow Int: at 10:07:42 with hours = 24 the start is 10:07:00 the next day, and
        // with hours = 0 it is the current minute.
        val start = System.currentTimeMillis() / 60_000 * 60_000 + hours * 3_600_000L
        // The booking runs three hours, takes the account's first car, and is added to
        // backend.bookings so the app's requests find it; its id is "B" followed by a fresh
        // backend id.
        return Booking("B${backend.id()}", account, garage, account.vehicles.first(), start, start + 3 * 3_600_000L, 960)
            .also { backend.bookings += it }
    }

    @Test
    fun paymentReturnLinkChecksTheBookingAndShowsSuccessOrFailure() {
        val (account, _) = bookingUser()
        val booking = booked(account)
        // The bank's page hands its return link to the browser, which hands it on to the app's activity whose filter takes it.
        val returnFromBank = {
            val back = Intent(Intent.ACTION_VIEW, Uri.parse(java.net.URL("${backend.baseUrl}ideal/booking/${booking.id}?source=Android&bank=ABNANL2A").readText()))
                .addCategory(Intent.CATEGORY_BROWSABLE)
            val handler = app.packageManager.resolveActivity(back, 0)?.activityInfo
            assertEquals(DynamicLinkHandlerActivity::class.java.name, handler?.name)
            next(start(back.setClassName(handler!!.packageName, handler.name)), BookingCheckActivity::class.java)
        }
        // returnFromBank is a lambda, so each call fetches a new return link and starts a new
        // handler activity; with payments still unapproved, the check ends on the failure screen.
        next(returnFromBank(), BookingPaymentFailureActivity::class.java)

        // The flag only changes what the backend reports on the next check; the booking and its id
        // stay the same.
        backend.paymentsApproved = true
        val success = next(returnFromBank(), GalveVikActivity::class.java)
        // The success screen counts down, then hands on to the booking's confirmation.
        idle(3500)
        // The confirmation is taken only after the 3500 ms of idle time that lets the success
        // screen's countdown run out.
        val confirmation = next(success, BookingConfirmationActivity::class.java)
        // The confirmation gets the booking through the "booking_confirmation_model" parcelable
        // extra; converting it back to the domain model must give the seeded id.
        assertEquals(booking.id, confirmation.intent.getParcelableExtra<BookingParcelable>("booking_confirmation_model")!!.toDomain().id)
        // The success screen finishes itself as it hands on, so Back does not return to it.
        assertTrue(success.isFinishing)
    }

    /**
     * JUnit 4 makes a new test instance for each test method, so this holds the default zone as it
     * stood before the running test changed it.
     */
    private val phoneZone = java.util.TimeZone.getDefault()

    /**
     * After runs once each test has ended, failed tests included, so a zone set by one test never
     * carries into the next one in the same JVM.
     */
    @org.junit.After
    fun restorePhoneZone() = java.util.TimeZone.setDefault(phoneZone)

    @Test
    fun reviewAndConfirmBooksTheZoneForTheUsersCar() {
        // The app sends the garage's local times as the phone's: the user is in Amsterdam.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        val (account, _) = bookingUser()
        // airportResults gives the results screen and its start, the whole hour 48 hours ahead,
        // with a four-hour search from there.
        val (result, from) = airportResults(48)
        // The first child of the first RecyclerView that has any children is taken as the first
        // zone row.
        tap(views(result).filterIsInstance<RecyclerView>().first { it.childCount > 0 }.getChildAt(0))
        val overview = next(result, AlvaNoActivity::class.java)
        find(overview, "AB-123-C")
        // Four hours at 80% of € 4,00 an hour: 4 × 4,00 × 0,8 = 12,80, written with a comma as the
        // screen shows it.
        find(overview, "€ 12,80")
        click(overview, R.id.alva_no_confirmation_button)
        next(overview, BookingBankSelectionActivity::class.java)
        // single fails the test if confirming stored no booking or more than one.
        val booking = backend.bookings.single()
        assertEquals(account, booking.account)
        // The stored start equals from only because the zone is set to Amsterdam, since the app
        // sends local times as the phone's.
        assertEquals(from, booking.startUtc)
    }

    @Test
    fun confirmingAReservationOnAPriraRexGaragesPageBooksIt() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        // A second bookable garage with signage "G2" and its own type is added to the backend for
        // this test only.
        val garage = Zone(5, "G2", "Garage Noord", "Amsterdam", 52.3900, 4.9000, 300, type = "PriraRexGarage").also { it.bookable = true; backend.zones += it }
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        val (account, parking) = bookingUser()
        // The user points the map at the centre, plans the proposed dates and taps the garage's marker (the map's own callbacks).
        val map = (parking as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single()
        // The long press moves the map's centre to the given coordinate, and the following second
        // of idle time lets the map's search finish.
        map.onMapLongPress(Coordinate(52.3731, 4.8926))
        idle(1000)
        planDates(parking)
        val markers = map.parkingMapViewModel.mapMarkers
        // indexOfFirst finds the marker whose zone has signage "G2" and hands index and marker to
        // the map's click callback; with no such marker it gives -1 and markers[-1] throws.
        markers.indexOfFirst { it.service?.zone?.signageCode == "G2" }.let { map.onMarkerClick(it, markers[it]) }
        val page = next(parking, PdpStandaloneActivity::class.java)
        click(page, "Confirm reservation")
        val overview = next(page, AlvaNoActivity::class.java)
        find(overview, "AB-123-C")
        find(overview, "€ 57,60")
        click(overview, R.id.alva_no_confirmation_button)
        assertEquals(garage to account, backend.bookings.single().let { it.zone to it.account })
    }

    @Test
    fun theGaragePageShowsTheActiveReservation() {
        // The booking flow is a developer-settings flag (APP_PREFERENCES), switched on as the settings screen does.
        app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_BOOKING_FLOW_EP", true).apply()
        val (account, _) = bookingUser()
        // hours = 0 puts the start in the current minute, so the booking is under way while the G1
        // page loads.
        booked(account, 0)
        val page = start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable("G1", null)))
        find(page, "You have a reservation here")
    }

    @Test
    fun bookOnAGaragesPageOpensTheBookingScreenAndBooksTheGarage() {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        // The booking flow's developer-settings flag, which the app reads from APP_PREFERENCES.
        app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("ENABLE_BOOKING_FLOW_EP", true).apply()
        // With two cars the booking screen opens with the default one chosen, and no vehicle sheet.
        val (account, _) = bookingUser("XY-987-Z")
        val page = start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable("G1", null)))
        click(page, app.getString(R.string.parking_pdp_booking_button_label))
        val booking = next(page, ObtaNoActivity::class.java)
        find(booking, "AB-123-C")
        // No fragment under the vehicle sheet's tag means the sheet was never shown.
        assertEquals(null, booking.supportFragmentManager.findFragmentByTag("VehicleSelectionBottomSheetDialogFragment"))
        // Each date opens the picker sheet, where the user sets the day and the hour and takes OK.
        val from = calendar(System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L)
        // from is the whole hour 24 hours ahead and the leave time three hours later: at 14:35
        // they are 14:00 and 17:00 the next day; each pair maps a date field to the time it gets.
        listOf(R.id.reservation_date_selector_enter_date to from, R.id.reservation_date_selector_leave_date to calendar(from.timeInMillis + 3 * 3_600_000L)).forEach { (field, at) ->
            click(booking, field)
            // The latest dialog is the sheet the click has just opened; !! fails the test if none
            // opened.
            val sheet = ShadowDialog.getLatestDialog()!!
            // Calendar.MONTH is zero-based, as DatePicker.updateDate expects, so it passes
            // straight through.
            sheet.requireViewById<DatePicker>(R.id.datePicker).updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
            sheet.requireViewById<TimePicker>(R.id.timePicker).apply { hour = at[Calendar.HOUR_OF_DAY]; minute = 0 }
            tap(sheet.requireViewById<View>(R.id.submit_button))
            // Idling lets the picked date reach the booking screen before the next field opens its
            // own sheet.
            idle()
        }
        click(booking, R.id.booking_obta_no_continue_button)
        val overview = next(booking, AlvaNoActivity::class.java)
        // Confirm takes a tap once the price for the dates has come.
        find(overview, "€ 9,60")
        click(overview, R.id.alva_no_confirmation_button)
        val booked = backend.bookings.single()
        // All four fields sit in one list so a mismatch prints every value at once.
        assertEquals(listOf("G1", account, from.timeInMillis, "AB-123-C"), listOf(booked.zone.signageCode, booked.account, booked.startUtc, booked.vehicle.vrn))
    }

    @Test
    fun manageABookingOpensTheBarrierToEnter() {
        val (account, _) = bookingUser()
        // hours = 0 puts now inside the booking, so the enter action needs no early-access step.
        val now = booked(account, 0)
        val manage = start(BookingManageActivity.createIntent(app, now.id, BookingAnalyticsManager.BookingReferrer.ACTIVITY, true))
        find(manage, "AB-123-C")
        // Without a location permission the barrier opens without a position.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        click(manage, R.id.barrier_manage_action_enter)
        assertEquals("Started", now.status)
    }

    @Test
    fun enteringBeforeTheEarlyEntryTimeOpensTheBarrierOnlyOnceEarlyAccessIsAccepted() {
        val (account, _) = bookingUser()
        // Starting two hours ahead puts now before the start, so enter goes through the
        // early-access screen.
        val later = booked(account, 2)
        val manage = start(BookingManageActivity.createIntent(app, later.id, BookingAnalyticsManager.BookingReferrer.ACTIVITY, true))
        find(manage, "AB-123-C")
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        // The start is formatted with the device's time format, as the screens show it.
        val startTime = android.text.format.DateFormat.getTimeFormat(app).format(java.util.Date(later.startUtc))
        // One round: enter launches the early-access screen, which is started by hand, answered
        // with the given button, and its result code passed back to the manage screen as the
        // platform would.
        fun earlyAccess(button: Int) {
            click(manage, R.id.barrier_manage_action_enter)
            val ask = startedBy(manage)
            val screen = start(ask)
            find(screen, startTime)
            click(screen, button)
            shadowOf(manage).receiveResult(ask, shadowOf(screen).resultCode, null)
            // The second of idle time lets the manage screen act on the result and the backend
            // answer.
            idle(1000)
        }
        earlyAccess(R.id.early_access_cancel_button)
        // Declining leaves no initial parking action on the booking.
        assertEquals(null, later.initialParkingActionId)
        earlyAccess(R.id.early_access_accept_button)
        // The time until the booking's start is parked at the garage; the booking itself stays confirmed.
        assertEquals(backend.actions.single { it.zone == later.zone }.id, later.initialParkingActionId)
        assertEquals("Confirmed", later.status)
        find(manage, "Early access: $startTime")
    }

    @Test
    fun cancelABookingDeletesItAndShowsSuccess() {
        val (account, _) = bookingUser()
        val later = booked(account, 48)
        val manage = start(BookingManageActivity.createIntent(app, later.id, BookingAnalyticsManager.BookingReferrer.ACTIVITY, true))
        find(manage, "AB-123-C")
        click(manage, R.id.booking_manage_cancel_button)
        val cancellation = next(manage, BookingCancellationActivity::class.java)
        click(cancellation, R.id.booking_cancellation_cancel_button)
        // The status changes as soon as the cancel button is tapped, before the success screen is
        // taken.
        assertEquals("Canceled", later.status)
        next(cancellation, BookingCancellationSuccessActivity::class.java)
    }
}
