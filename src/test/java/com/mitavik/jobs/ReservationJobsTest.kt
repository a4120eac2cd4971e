/*
 * Walks the reservation search through the app's own screens under Robolectric: the first-time
 * explainer, the date-time picker and the selection it stores, the reservations tab's garage list,
 * map and detail, the parking map's planning mode, and the airport screens. Answers from screens
 * the tests do not run, such as place search, are delivered with receiveResult or set on view
 * models. The helpers after the class are shared with the booking tests. PlayServicesMap answers
 * the maps library with recording proxies: it must exist before a map fragment needs its
 * factories, ready hands the fragment a map, and loaded then fires the app's loaded callback.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.content.DialogInterface
import android.provider.Settings
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Account
import backend.Booking
import backend.Vehicle
import backend.createAccount
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.cancellation.BookingCancellationActivity
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.previewmap.BookingPreviewMapActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.payment.failure.BookingPaymentFailureActivity
import com.mitavik.parking.ui.booking.payment.success.GalveVikActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexActivity
import com.mitavik.parking.ui.booking.reservation.airport.TeldaRexStartingLocationsActivity
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.map.ReservationParkingResultMapFragment
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The reservation jobs (section I), one test a job, through the app's own screens and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest : AppRun() {

    /** The reservation dates the booking repository holds in memory, as the map's search reads them. */
    private fun storedSelection(useCase: Any): ReservationDateTimeSelection? {
        // getDeclaredField looks only at the use case's own class, not its superclasses, and
        // throws NoSuchFieldException if there is no such field; isAccessible lets the private
        // field be read.
        val repository = useCase.javaClass.getDeclaredField("bookingRepository").apply { isAccessible = true }.get(useCase)
        // The cast throws ClassCastException if the field holds another type; the nullable return
        // lets the test report no stored selection.
        return (repository as BookingRepository).getReservationDateTime()
    }

    @Test
    fun firstTimeExplainerIsMarkedSeenAndGotItHandsOnToTheDatePickers() {
        val prefs = app.getSharedPreferences("SEARCH_RESERVATION_PREFERENCES", Context.MODE_PRIVATE)
        val explainer = start(Intent(app, SearchReservationOnBoardingActivity::class.java))
        // Read after start and before any tap, so the flag must be written as the explainer opens.
        assertTrue(prefs.getBoolean("search_reservation_on_boarding_shown", false))
        click(explainer, R.id.got_it_button)
        assertTrue(explainer.isFinishing)
        // Got it finishes the explainer with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(explainer).resultCode)
    }

    @Test
    fun pickDatesAndTimesStoresTheSelection() {
        // The start is one hour from now, not rounded; the start's spec uses the current-time
        // limit and rounds down, the end's limit is fixed at the start and rounds up.
        val start = Date(System.currentTimeMillis() + 3_600_000)
        // The intent that the parking screen builds when the user plans a reservation.
        val picker = start(Intent(app, ReservationDateTimePickerActivity::class.java)
            .putExtra("FROM_DATE_TIME", ReservationDateTimePickerSpecs(minTimeLimit = DateTimeLimit.CurrentTime, currentTime = start, pickedTimeModifier = PickedTimeModifier.RoundDown))
            .putExtra("TO_DATE_TIME", ReservationDateTimePickerSpecs(minTimeLimit = DateTimeLimit.Fixed(start), currentTime = null, pickedTimeModifier = PickedTimeModifier.RoundUp)))
            as ReservationDateTimePickerActivity
        // Without an end the picker proposes one day after the start; the user adds two hours to it.
        picker.binding.tabLayout.getTabAt(1)!!.select()
        // The quick time tagged 120L adds two hours to the proposed end, which lies one day after
        // the start.
        tap(picker.binding.predefinedTimeSelectionContainer.findViewWithTag<View>(120L))
        click(picker, R.id.see_available_garages_button)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val selection = storedSelection(picker.viewModel.storeDateTimeSelectionUseCase)!!
        // Dividing by 60_000 compares whole minutes, so seconds and milliseconds lost to rounding
        // do not matter.
        assertEquals(start.time / 60_000, selection.fromDate.time / 60_000)
        // One day plus two hours: 24 × 60 + 120 = 26 × 60 = 1560 minutes after the start.
        assertEquals(start.time / 60_000 + 26 * 60, selection.toDate.time / 60_000)
    }

    /** On the reservations tab the user searches a place (the search screen answers with it) and picks the dates. */
    private fun searchGarages(from: Long, to: Long,
                              place: Poi = Poi(1L, "Centraal Station", "Amsterdam", Coordinate(52.3791, 4.9003), null, PoiProvider.Inventory)): ReservationActivity {
        // The tab is started on its own, with no parking screen before it.
        val tab = start(ReservationActivity::class.java) as ReservationActivity
        click(tab, R.id.reservation_parking_search)
        // The search screen is only read from the started intents and never run; its answer goes
        // back to the tab as RESULT_OK with the chosen place.
        val search = startedBy(tab)
        shadowOf(tab).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("SearchPointOfInterestResult",
            PointOfInterestSelectionParcelable.PointOfInterestSelectedParcelable(PoiParcelable.fromDomain(place))))
        idle()
        // The place's name on the tab shows that the result was taken.
        find(tab, place.name)
        // The date pickers answer.
        tab.dateTimePickerViewModel.events.value = DateTimePickerEvent.DateTimePicked(Date(from), 1)
        tab.dateTimePickerViewModel.events.value = DateTimePickerEvent.DateTimePicked(Date(to), 2)
        click(tab, R.id.reservation_parking_find_spot_button)
        return tab
    }

    @Test
    fun reservationsTabFindsBookableGaragesNearAPlaceForTheChosenDates() {
        // The whole hour 24 hours ahead: at 9:40 the search starts at 9:00 the next day and lasts
        // three hours.
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        val tab = searchGarages(from, from + 3 * 3_600_000L)
        val results = next(tab, ReservationParkingResultActivity::class.java)
        find(results, "Garage Centraal")
        // The garage's distance shows with its unit, and the map button with its word.
        assertTrue(visibleText(results).toString(), visibleText(results).any { Regex("[\\d.,]+ k?m away").matches(it) })
        find(results, app.getString(R.string.parking_reservation_see_map))
    }

    @Test
    fun garagesOnTheMapShowTheirPriceAndCardAndTheCardOpensTheGaragePage() {
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        // The user searches the garage itself: at 0 m its row and card show no distance.
        val garage = backend.zones.first { it.signageCode == "G1" }
        // A place at the garage's own coordinates puts it 0 m away, so the row and card must show
        // no distance and no literal "null".
        val place = Poi(3L, "Garage Centraal", "Amsterdam", Coordinate(garage.lat, garage.lon), null, PoiProvider.Inventory)
        val results = next(searchGarages(from, from + 3 * 3_600_000L, place), ReservationParkingResultActivity::class.java)
        find(results, "€ 9,60")
        assertTrue(visibleText(results).toString(), visibleText(results).none { "null" in it })
        click(results, R.id.reservation_parking_result_see_map_button)
        val map = results.supportFragmentManager.fragments.filterIsInstance<ReservationParkingResultMapFragment>().single()
        // The garage's marker carries its price and is the selected one; once the map has loaded it stands at the garage.
        val marker = map.viewModel.mapEvent.value!!.zones.single()
        assertEquals("G1" to "€ 9,60", marker.signageCode to marker.price)
        assertTrue(marker.selected)
        // Creating PlayServicesMap installs the factory proxies before the map fragment is handed
        // a map.
        val services = PlayServicesMap()
        // The result map fragment holds exactly one child, the SupportMapFragment whose queued
        // callbacks ready runs.
        services.ready(map.childFragmentManager.fragments.single() as SupportMapFragment)
        // loaded fires the callback the app registered, and the idle lets what it triggers run.
        services.loaded()
        idle()
        // The fragment's own marker map is keyed by signage code and holds only G1.
        assertEquals(setOf("G1"), map.markers.keys)
        assertTrue(visibleText(results).toString(), visibleText(results).none { "null" in it })
        // The recorded addMarker calls show one marker, at the garage's coordinates.
        assertEquals(listOf(LatLng(garage.lat, garage.lon)), services.markers().map { it.position })
        // Tapping the card, found by its price text, opens the garage's detail page.
        click(results, "€ 9,60")
        next(results, ReservationDetailActivity::class.java)
    }

    @Test
    fun aPlaceWithNoBookableGarageNearbyShowsNoResults() {
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        // Rotterdam is far from the Amsterdam garages, so the search finds none.
        val rotterdam = Poi(2L, "Rotterdam Centraal", "Rotterdam", Coordinate(51.9244, 4.4690), null, PoiProvider.Inventory)
        val results = next(searchGarages(from, from + 3 * 3_600_000L, rotterdam), ReservationParkingResultActivity::class.java)
        find(results, app.getString(R.string.layouts_parking_change_dates))
        // No visible text starts with "€", so no priced row is shown; the change-dates text is
        // shown instead.
        assertEquals(emptyList<String>(), visibleText(results).filter { it.startsWith("€") })
    }

    @Test
    fun garageSearchWithTheEndBeforeTheStartIsRefused() {
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        // The end lies an hour before the start.
        val tab = searchGarages(from, from - 3_600_000L)
        // The dialog is polled up to 50 times with 100 ms of idle time between, about five seconds
        // in all; firstNotNullOf throws if none appears.
        assertTrue((1..50).firstNotNullOf { idle(100); ShadowDialog.getLatestDialog() }.isShowing)
        // Nothing was started, so the refused search never reached the results.
        assertEquals(null, shadowOf(tab).nextStartedActivity)
    }

    @Test
    fun reserveAGarageFromItsPageLeadsToTheBookingOverview() {
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L
        val tab = searchGarages(from, from + 3 * 3_600_000L)
        val results = next(tab, ReservationParkingResultActivity::class.java)
        click(results, "Garage Centraal")
        val detail = next(results, ReservationDetailActivity::class.java)
        // Three hours at 80% of € 4,00 an hour, and the cancellation policy.
        find(detail, "€ 9,60")
        find(detail, "Cancellation policy")
        click(detail, "Continue")
        val overview = next(detail, AlvaNoActivity::class.java)
        // getIntExtra gives 0 when the extra is absent, so the overview must carry G1's zone id
        // under "bookingZoneId".
        assertEquals(backend.zones.first { it.signageCode == "G1" }.zoneId, overview.intent.getIntExtra("bookingZoneId", 0))
    }

    @Test
    fun planningWithoutALocationAsksForOneOnceTheDatesArePicked() {
        // The remote-config flag turns on planning on the parking map, which planDates needs.
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        // The app sends the garage's local times as the phone's: the user is in Amsterdam.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        val parking = start(ParkingActivity.createIntent(app)) as ParkingActivity
        // planDates keeps the picker's proposed dates and hands them back to the parking screen,
        // which has no location yet.
        planDates(parking)
        // sheet finds the fragment afresh on each call, since planning again shows a new sheet;
        // single fails unless exactly one is attached.
        fun sheet() = parking.supportFragmentManager.fragments.filterIsInstance<ReservationNoLocationSelectedBottomSheetDialogFragment>().single()
        assertTrue(sheet().dialog!!.isShowing)
        // Settings opens the app's details, where the location can be allowed.
        tap(sheet().requireView().requireViewById<View>(R.id.reservation_no_location_settings_button))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, startedBy(parking).action)
        // Back on the map the user taps the dates and keeps them; the sheet asks again, and a place searched from
        // there shows the garages bookable for the dates.
        planDates(parking, again = true)
        // The sheet's search button launches the place search, checked by the class name in its
        // intent.
        tap(sheet().requireView().requireViewById<View>(R.id.reservation_no_location_search_button))
        val search = startedBy(parking)
        assertEquals(SearchPointOfInterestActivity::class.java.name, search.component?.className)
        val place = Poi(1L, "Centraal Station", "Amsterdam", Coordinate(52.3791, 4.9003), null, PoiProvider.Inventory)
        shadowOf(parking).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("SearchPointOfInterestResult",
            PointOfInterestSelectionParcelable.PointOfInterestSelectedParcelable(PoiParcelable.fromDomain(place))))
        // A second of idle time lets the map search near the place for the planned dates.
        idle(1000)
        val map = parking.supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single()
        // Only G1 is left among the markers; each marker's zone is read null-safely.
        assertEquals(listOf("G1"), map.parkingMapViewModel.mapMarkers.map { it.service?.zone?.signageCode })
    }

    @Test
    fun withDatesChosenTheParkingListShowsOnlyTheBookableGarages() {
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        val parking = start(ParkingActivity.createIntent(app)) as ParkingActivity
        // The long press centres the map on the given coordinate before planning, so the search
        // has a location.
        parking.supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single().onMapLongPress(Coordinate(52.3731, 4.8926))
        idle(1000)
        planDates(parking)
        click(parking, R.id.button_switch_list)
        val rows = visibleText(parking.findViewById<View>(R.id.parking_list_result)!!)
        // Garage Centraal must be listed, Centrum and Jordaan not.
        assertTrue(rows.toString(), "Garage Centraal" in rows && "Centrum" !in rows && "Jordaan" !in rows)
    }

    /**
     * Runs on a 320 by 470 dp screen with Robolectric's native graphics.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onASmallScreenTheDatePickerScrollsToItsButtonWhichShowsTheGarages() {
        remoteConfig("enable_new_search_with_reservation_v1" to true)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"))
        // With the explainer marked seen, Plan opens the picker directly.
        app.getSharedPreferences("SEARCH_RESERVATION_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("search_reservation_on_boarding_shown", true).apply()
        val parking = start(ParkingActivity.createIntent(app)) as ParkingActivity
        parking.supportFragmentManager.fragments.filterIsInstance<ParkingMapFragment>().single().onMapLongPress(Coordinate(52.3731, 4.8926))
        idle(1000)
        // planned is taken before the tap, so the picker's own current time is at least this.
        val planned = System.currentTimeMillis()
        click(parking, app.getString(R.string.layouts_core_plan))
        val ask = startedBy(parking)
        val picker = start(ask) as ReservationDateTimePickerActivity
        val button = picker.requireViewById<View>(R.id.see_available_garages_button)
        val window = picker.window.decorView
        // The user swipes up along the screen's left edge until the button lies wholly on screen, then taps it.
        fun bottom() = IntArray(2).also { button.getLocationInWindow(it) }[1] + button.height
        // At most three swipes, from 90% to 20% of the window height, each only while the button's
        // bottom still lies below the window.
        repeat(3) { if (bottom() > window.height) touch(window, from = window.height * 0.9f, to = window.height * 0.2f) }
        assertTrue("${bottom()} > ${window.height}", button.isShown && bottom() <= window.height)
        // Before that, "+1 day", the last quick time, shows in full; its tap moves the start a day on and the end a day after it.
        val day = picker.binding.predefinedTimeSelectionContainer.findViewWithTag<View>(1440L)
        val at = IntArray(2).also { day.getLocationInWindow(it) }
        // The view must be shown, have a width, and lie wholly inside the window on every side;
        // the message gives its position and size.
        assertTrue("${at.toList()} ${day.width}x${day.height}", day.isShown && day.width > 0 && at[0] + day.width <= window.width && at[1] >= 0 && at[1] + day.height <= window.height)
        tap(picker, day)
        tap(picker, button)
        val selection = storedSelection(picker.viewModel.storeDateTimeSelectionUseCase)!!
        // The start must be at least a day after planned truncated to the minute: planned at
        // 10:15:30 gives at least 10:15:00 the next day.
        assertTrue("${selection.fromDate} after $planned", selection.fromDate.time >= planned / 60_000 * 60_000 + 86_400_000)
        // 86_400_000 ms is 24 hours, so the end stays a day after the start.
        assertEquals(86_400_000L, selection.toDate.time - selection.fromDate.time)
        // The picker's result code goes back to the parking screen, without data.
        shadowOf(parking).receiveResult(ask, shadowOf(picker).resultCode, null)
        idle(1000)
        click(parking, R.id.button_switch_list)
        val rows = visibleText(parking.findViewById<View>(R.id.parking_list_result)!!)
        // With dates the list keeps Garage Centraal and drops Centrum.
        assertTrue(rows.toString(), "Garage Centraal" in rows && "Centrum" !in rows)
    }

    /** A finger put down at [from] and lifted at [to], along the window's left edge. */
    private fun touch(window: View, from: Float, to: Float) {
        // Every event gets the same down time and event times 100 ms apart, so the sequence reads
        // as one gesture.
        val time = android.os.SystemClock.uptimeMillis()
        // Down, a move halfway, a move to the end and up, all at x = 4 px: a drag from from to to.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to).forEachIndexed { i, (action, y) ->
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 100L, action, 4f, y, 0))
        }
        // Idle lets the scroll settle before the button's position is read.
        idle()
    }

    @Test
    fun theAirportScreenThatTheTabOpensTakesDatesAndFindsTheZones() {
        val tab = start(ReservationActivity::class.java) as ReservationActivity
        click(tab, R.id.reservation_parking_airport_button)
        val airport = next(tab, TeldaRexActivity::class.java)
        find(airport, "Amsterdam")
        val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 48 * 3_600_000L
        // Each date opens the date picker, where the user sets the day and the hour; the user first
        // takes a day too late, then moves the arrival a day earlier and tries a day longer stay.
        val enter = R.id.reservation_date_enter_button
        // Each pair is a date button and an offset in hours from from.
        val leave = R.id.reservation_date_leave_button
        // Traced: enter +24, leave +28, enter +0, leave +4, leave +28, leave +4, so the final stay
        // runs from from to four hours later, which gives the € 12,80 checked below.
        listOf(enter to 24, leave to 28, enter to 0, leave to 4, leave to 28, leave to 4).forEach { (button, hours) ->
            val at = calendar(from + hours * 3_600_000L)
            click(airport, button)
            val ask = startedBy(airport)
            val picker = start(ask)
            val days = picker.requireViewById<DatePicker>(R.id.choose_date_time_date)
            // The day must lie inside the picker's minDate to maxDate range before it is set.
            assertTrue("day ${at.time} outside the picker's ${Date(days.minDate)} to ${Date(days.maxDate)}", at.timeInMillis in days.minDate..days.maxDate)
            days.updateDate(at[Calendar.YEAR], at[Calendar.MONTH], at[Calendar.DAY_OF_MONTH])
            picker.requireViewById<TimePicker>(R.id.choose_date_time_time).apply { hour = at[Calendar.HOUR_OF_DAY]; minute = 0 }
            click(picker, R.id.choose_date_time_confirm)
            // The picker's result code and intent go back to the airport screen.
            shadowOf(airport).receiveResult(ask, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            idle()
        }
        // Four hours at 80% of € 4,00 an hour: 4 × 4,00 × 0,8 = 12,80.
        find(findAirportSpots(airport), "€ 12,80")
    }

    @Test
    fun airportParkingStartsWithoutDatesThenListsTheAreasZonesWithPriceAndInformation() {
        // airportResults opens the results for four hours starting on the whole hour 48 hours
        // ahead.
        val (result, _) = airportResults(48)
        // Four hours at 80% of € 4,00 an hour.
        find(result, "€ 12,80")
        // More info opens the zone's information screen.
        click(result, R.id.booking_zone_more_info)
        val info = next(result, BookingInformationActivity::class.java)
        find(info, "Amsterdam")
    }

    @Test
    fun anAirportZonesMapPreviewShowsTheAirportAndTheZone() {
        val (result, _) = airportResults(48)
        // Created before the preview opens, so its factory proxies are already in place.
        val services = PlayServicesMap()
        click(result, R.id.booking_zone_expand_map)
        val preview = next(result, BookingPreviewMapActivity::class.java)
        // ready runs the callbacks the preview's map fragment queued, and the markers they add are
        // recorded.
        services.ready(preview.mapFragment!!)
        val zones = backend.zones.filter { it.city == "Amsterdam" && it.bookable }
        // The airport point is the mean of the Amsterdam bookable zones' coordinates: zones at
        // latitudes 52.30 and 52.32 give 52.31.
        val airport = LatLng(zones.map { it.lat }.average(), zones.map { it.lon }.average())
        // The airport marker comes first, then the first zone's.
        assertEquals(listOf(airport, LatLng(zones[0].lat, zones[0].lon)), services.markers().map { it.position })
    }
}

/**
 * Calendar.getInstance uses the default time zone, so fields read from the result follow whatever
 * zone the test has set.
 */
internal fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

/** The airport screen as the reservations tab opens it, and the same screen with dates, as the app's area link opens it. */
internal fun AppRun.airportResults(hoursAhead: Int): Pair<TeldaRexResultActivity, Long> {
    // The reservations tab's airport button is the first way in; the dated intent built below is
    // the second.
    val tab = start(ReservationActivity::class.java) as ReservationActivity
    click(tab, R.id.reservation_parking_airport_button)
    val airport = next(tab, TeldaRexActivity::class.java)
    find(airport, "Amsterdam")
    // Without dates the search does nothing.
    click(airport, R.id.reservation_find_spot_button)
    assertEquals(null, ShadowDialog.getLatestDialog())
    // The whole hour hoursAhead hours from now: with 48 at 11:20 it is 11:00 two days on.
    val from = System.currentTimeMillis() / 3_600_000 * 3_600_000 + hoursAhead * 3_600_000L
    // externalSteps builds the intent that the app's area link opens.
    val steps = ParkingApplication.from(app).externalSteps
    // The area is the one the airport screen already selected, and !! fails the test if there is
    // none; the stay lasts four hours.
    val dated = start(steps.createBookingAreaIntent(airport.getReservationViewModel().selectedArea!!, calendar(from), calendar(from + 4 * 3_600_000L)))
    // The start goes back with the results screen so callers can compare it with the stored
    // booking.
    return findAirportSpots(dated) to from
}

/** "Find a spot" on the airport screen: the dates dialog shows once the search has checked them, and leads to the zones. */
internal fun AppRun.findAirportSpots(airport: Activity): TeldaRexResultActivity {
    // Find a spot checks the dates first, so the dialog only appears after some idle time.
    click(airport, R.id.reservation_find_spot_button)
    // Polled up to 50 times at 100 ms, then the dialog's positive button is tapped.
    tap((1..50).firstNotNullOf { idle(100); ShadowDialog.getLatestDialog() as AlertDialog? }.getButton(DialogInterface.BUTTON_POSITIVE))
    idle()
    // The positive button leads to the starting locations screen, which hands on to the results.
    return next(next(airport, TeldaRexStartingLocationsActivity::class.java), TeldaRexResultActivity::class.java)
}

/** On the parking screen, with planning on, a user who has seen the explainer takes "Plan" (once planned, the dates) and keeps the dates that the picker proposes. */
internal fun AppRun.planDates(parking: Activity, again: Boolean = false) {
    // Marking the explainer seen makes the picker open straight away.
    app.getSharedPreferences("SEARCH_RESERVATION_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("search_reservation_on_boarding_shown", true).apply()
    // The first time, the Plan label is clicked; with again, the shown date selection view is
    // tapped instead, since the dates then stand in the label's place.
    if (again) tap(views(parking).first { it.id == R.id.date_time_selection && it.isShown }) else click(parking, app.getString(R.string.layouts_core_plan))
    val ask = startedBy(parking)
    val picker = start(ask)
    click(picker, R.id.see_available_garages_button)
    // Only the result code goes back; the dates are read from the booking repository, not from an
    // intent.
    shadowOf(parking).receiveResult(ask, shadowOf(picker).resultCode, null)
    // A second of idle time lets the parking screen search for the planned dates.
    idle(1000)
}

internal fun views(activity: Activity): List<View> {
    // A pre-order depth-first walk: each view comes before its children, and a view that is not a
    // ViewGroup adds only itself.
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    // Starting at the decor view covers every view in the activity's own window; dialogs have
    // windows of their own and are not included.
    return all(activity.window.decorView)
}

/**
 * What the Play services app gives the maps library on a device (the host lacks it): the bitmap and camera factories, and
 * a map for the callbacks that a map fragment holds until then. The map records what the app's code asks of it.
 */
internal class PlayServicesMap {
    /**
     * Every call on any proxy, in order: the method's name and its arguments, an empty array when
     * there are none.
     */
    private val calls = mutableListOf<Pair<String, Array<Any?>>>()
    /**
     * Each proxy returned by a call, paired with that call's arguments, so a camera update can be
     * traced back to the LatLng it was made from.
     */
    private val made = mutableListOf<Pair<Any, Array<Any?>>>()

    /**
     * remote makes a proxy for an interface that records each call and answers it: toString gives
     * the interface's simple name, an interface return a new recording proxy, a primitive its zero
     * value, anything else null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remote(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls += method.name to (args ?: emptyArray())
        when {
            method.name == "toString" -> type.simpleName
            // calls.last() is the call being answered, since making the new proxy records nothing.
            method.returnType.isInterface -> remote(method.returnType).also { made += it!! to calls.last().second }
            // A one-element array of the primitive type holds its zero value, such as 0 or false,
            // which Array.get returns boxed.
            method.returnType.isPrimitive && method.returnType != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.returnType, 1), 0)
            else -> null
        }
    } as T

    /**
     * For each factory, the one static method taking a single interface is called with a recording
     * proxy, so the factories work without Play services; single throws unless there is exactly
     * one such method.
     */
    init {
        listOf(BitmapDescriptorFactory::class.java, CameraUpdateFactory::class.java).forEach { factory ->
            factory.declaredMethods.single { Modifier.isStatic(it.modifiers) && it.parameterTypes.singleOrNull()?.isInterface == true }
                .let { it.invoke(null, remote(it.parameterTypes[0])) }
        }
    }

    fun ready(fragment: SupportMapFragment) {
        // The GoogleMap wraps a recording delegate, so every call the app makes on it lands in
        // calls.
        val map = GoogleMap(remote(IGoogleMapDelegate::class.java))
        // The fragment's lifecycle helper is found by type rather than by name.
        val helper = SupportMapFragment::class.java.declaredFields.single { DeferredLifecycleHelper::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(fragment)
        // Every list field of the helper is read and its OnMapReadyCallback items are called with
        // the map, as the fragment would once Play services answered.
        helper.javaClass.declaredFields.filter { List::class.java.isAssignableFrom(it.type) }
            .flatMap { it.apply { isAccessible = true }.get(helper) as List<*> }.filterIsInstance<OnMapReadyCallback>().forEach { it.onMapReady(map) }
    }

    /** The map has drawn: the callback that the app set with setOnMapLoadedCallback runs. */
    fun loaded() = calls.last { it.first == "setOnMapLoadedCallback" }.second[0]!!.let { callback ->
        IGoogleMapDelegate::class.java.methods.first { it.name == "setOnMapLoadedCallback" }.parameterTypes[0].declaredMethods.single().invoke(callback)
    }

    /**
     * The options of each addMarker call, in the order the app added them.
     */
    fun markers(): List<MarkerOptions> = calls.filter { it.first == "addMarker" }.map { it.second[0] as MarkerOptions }

    /** Where the camera went: the position of each camera update that the map was moved with, in order. */
    fun camera(): List<LatLng> = calls.filter { it.first == "moveCamera" }.map { move -> made.first { it.first === move.second[0] }.second[0] as LatLng }
}
