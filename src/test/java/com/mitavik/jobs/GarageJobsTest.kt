/*
 * Drives off-street parking flows against the backend object: a garage's parking page opened by
 * signage code, camera garages, licence-plate, token and QR-code entry, and garage reservations.
 * driver seeds and signs in an account with a card, a default car AB123C and any extra plates. pdp
 * opens the page and waits. tapInDialog and answerLocation answer the dialogs and the location
 * request that the page raises. Tests then read the effects straight from the backend's actions,
 * zones, vehicles and media. reservationPage goes from search results for a place and window to
 * Garage Centraal's detail screen, which later steps continue from.
 */
package com.mitavik.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import backend.Account
import backend.Medium
import backend.Vehicle
import backend.Zone
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.PoiProvider
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.model.QRCodeUiModel
import com.mitavik.parking.ui.qrcode.ParkingQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Section G, off-street parking: garages, camera garages, entry modes, from the garage's page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GarageJobsTest : AppRun() {

    /**
     * Extra plates are added without the default flag, so AB123C stays the one default car.
     */
    private fun driver(vararg others: String): Account {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        account.active = true; account.verified = true
        account.card = mapOf("cardBrand" to "Visa", "last4Digits" to "4242", "expiryMonth" to 12, "expiryYear" to 2030)
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL").also { it.default = true }
        others.forEach { account.vehicles += Vehicle(backend.id(), it, "NL") }
        signIn()
        return account
    }

    /**
     * Flattens a view tree depth-first, each parent before its children. The dialog search uses it
     * to see every view in a dialog.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Builds a failure message from the page's visible text, the latest dialog's text, and the
     * simple class names of fragments nested up to two levels deep. The combined-zone test also
     * searches this text for a fragment's name.
     */
    private fun describe(page: Activity) = "page=${visibleText(page)} dialog=${ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }} " +
        "fragments=${(page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }.map { it.javaClass.simpleName }}"

    /**
     * After start, idle(1500) lets the page's loading settle before a test clicks anything.
     */
    private fun pdp(code: String): Activity =
        start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable(code, null))).also { idle(1500) }

    /** Waits for the dialog on top to show [text], and taps it. */
    private fun tapInDialog(text: String) {
        // Polls up to 60 times with idle(100) between tries, about 6 seconds of idle time. A match
        // must be a TextView that is shown and whose text equals text exactly.
        repeat(60) {
            val view = ShadowDialog.getLatestDialog()?.window?.decorView?.let { all(it) }
                ?.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            if (view != null) {
                var target: View = view
                // The matched label is often not clickable itself, so the loop climbs the parents
                // to the first view with a click listener and taps that.
                while (!target.hasOnClickListeners()) target = target.parent as View
                tap(target)
                idle(1000)
                return
            }
            idle(100)
        }
        // When nothing matched, the error lists the visible text of every dialog shown so far, to
        // show what was on screen instead.
        throw AssertionError("no $text in ${ShadowDialog.getShownDialogs().map { visibleText(it.window!!.decorView) }}")
    }

    /** The user declines to share the location that the garage's call to action asks for. */
    private fun answerLocation(page: Activity) {
        // The fragment is found by a class-name suffix among fragments nested up to two levels
        // deep. first throws when no such fragment exists.
        val fragment = (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
            .first { it.javaClass.simpleName.endsWith("CallToActionFragment") }
        val permissions = arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Delivers the permission result straight to that fragment, with both location permissions
        // denied, so no system permission dialog is involved.
        fragment.onRequestPermissionsResult(1, permissions, IntArray(2) { android.content.pm.PackageManager.PERMISSION_DENIED })
        idle(1500)
    }

    @Test
    fun parkInAGarageOpenTheBarrierAndADoorThenLeave() {
        // A new zone G2 of type PriraRexGarage is added to the backend before sign-in, so the page
        // for G2 can find it.
        val garage = Zone(5, "G2", "Garage Noord", "Amsterdam", 52.3900, 4.9000, 300, type = "PriraRexGarage").also { backend.zones += it }
        driver()
        val page = pdp("G2")
        click(page, "Open barrier")
        tapInDialog("Start parking and open barrier")
        // The location answer comes after the confirmation. Only then does the test expect exactly
        // one running action, with no stopUtc and car AB123C.
        answerLocation(page)
        val action = backend.actions.single()
        assertEquals(null, action.stopUtc)
        assertEquals("AB123C", action.vehicle.vrn)
        // The garage has two pedestrian doors: the user picks one.
        click(page, "Open pedestrian door")
        tapInDialog("D2")
        // Picking D2 in the door dialog records exactly that door in the zone's openedDoors.
        assertEquals(listOf("D2"), garage.openedDoors)
        click(page, "Leave garage")
        tapInDialog("Stop parking")
        assertNotNull(action.stopUtc)
        // Stopping sets the action's stopUtc, and the page then starts CyvaZoActivity.
        assertEquals(CyvaZoActivity::class.java.name, startedBy(page).component?.className)
    }

    /** On a camera garage's page: park with the app, confirm, and cancel before entering. */
    private fun parkWithTheCamera(code: String): Activity {
        val page = pdp(code)
        click(page, "Park with Mitavik")
        tapInDialog("Park with Mitavik")
        // The action is picked by this zone's code with single, so it fails if the backend holds
        // none, or more than one, for the zone.
        val action = backend.actions.single { it.zone.signageCode == code }
        assertEquals(null, action.stopUtc)
        find(page, "Cancel parking")
        click(page, "Cancel parking")
        tapInDialog("Cancel parking")
        // Cancelling needs both the page's button and the dialog's confirmation before stopUtc is
        // set.
        assertNotNull(action.stopUtc)
        return page
    }

    @Test
    fun cameraGarageParksByLicencePlateAndCancels() {
        // This zone uses the OffStreetUsingTicket flow. The camera helper must work for it just as
        // for the combined flow.
        backend.zones += Zone(6, "G3", "Garage Oost", "Amsterdam", 52.3700, 4.9200, 300, type = "Garage", flow = "OffStreetUsingTicket")
        driver()
        parkWithTheCamera("G3")
    }

    @Test
    fun combinedOffStreetZoneParksWithTheCamera() {
        remoteConfig("enable_combined_parking" to true)
        backend.zones += Zone(7, "G4", "Garage West", "Amsterdam", 52.3700, 4.8700, 300, type = "Garage", flow = "OffStreetCombined")
        driver()
        val page = parkWithTheCamera("G4")
        // The same describe text serves as the assertion message and as the text searched for the
        // combined page's fragment name.
        assertTrue(describe(page), "OffStreetCombinedPdpFragment" in describe(page))
    }

    @Test
    fun qrCodeEntryShowsTheGatesCodeForTheCar() {
        // New access devices are switched on through remote config, and G1 is given QRCode and
        // ANPR access, which brings up the "Show QR code" button.
        remoteConfig("enable_new_access_devices" to true)
        backend.zones.first { it.signageCode == "G1" }.accessMethods = listOf("QRCode", "ANPR")
        driver()
        val page = pdp("G1")
        click(page, "Show QR code")
        val screen = next(page, ParkingQRCodeActivity::class.java)
        idle(1000)
        // The code is read from the screen's view model. The cast fails unless the state is
        // QRCode.
        val code = (screen.viewModel.qrCodeUiModel.value as QRCodeUiModel.QRCode).code
        // Only the prefix, with the default plate and signage code, is checked. The rest of the
        // code may vary.
        assertTrue(code, code.startsWith("PM|AB123C|G1|"))
        // The view state switcher must show its first child, index 0.
        assertEquals(0, screen.binding.viewStateOptions.displayedChild)
    }

    /** What the garage page's entry-mode fragment of [type] shows. */
    private fun entryText(page: Activity, type: Class<*>): List<String> =
        (page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }
            .single { type.isInstance(it) }.view!!.let { visibleText(it) }

    @Test
    fun licencePlateEntryShowsTheCarAndLetsTheUserChooseAnother() {
        val account = driver("XY987Z")
        // A named van with recognition on, which the backend lists from now on, is stored when the cars are fetched again.
        account.vehicles += Vehicle(backend.id(), "NB418K", "NL").apply { alias = "Bestelbus"; automaticRecognition = true }
        val page = pdp("G1")
        val entry = com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeFragment::class.java
        assertTrue(describe(page), "AB123C" in entryText(page, entry))
        click(page, "Settings")
        tapInDialog("XY987Z")
        assertTrue(describe(page), "XY987Z" in entryText(page, entry))
        // The car's plate leads to turning recognition on: the cars are listed, and a car's switch
        // (with the garage reminders that it asks for) saves its recognition.
        click(page, com.mitavik.parking.R.id.license_plate_enter_vehicle)
        val screen = next(page, com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity::class.java)
        // Finds the plate's text, climbs to the row that is a direct child of the RecyclerView,
        // and returns that row's switch.
        val switchOf = { plate: String ->
            var row = find(screen, plate)
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            row.findViewById<View>(com.mitavik.parking.R.id.vehicle_edit_switch)!!
        }
        find(screen, "Bestelbus")
        // "Not now" leaves the car's recognition off and asks no more.
        tap(switchOf("XY987Z"))
        tapInDialog("Not now")
        tapInDialog("OK")
        // At this point exactly one dialog offering "Not now" has been shown, so the OK that
        // followed did not ask again.
        assertEquals(1, ShadowDialog.getShownDialogs().count { d -> all(d.window!!.decorView).any { it is TextView && it.text.toString() == "Not now" } })
        tap(switchOf("XY987Z"))
        tapInDialog("Turn on")
        val car = account.vehicles.single { it.vrn == "XY987Z" }
        // Polls up to 50 times, 100 ms apart, until the backend's copy of the car has recognition
        // on.
        repeat(50) { if (!car.automaticRecognition) idle(100) }
        assertTrue(car.automaticRecognition)
        // Switching the van off sends the van's change alone.
        val van = account.vehicles.single { it.vrn == "NB418K" }
        tap(switchOf("NB418K"))
        repeat(50) { if (van.automaticRecognition) idle(100) }
        // The list follows the order of account.vehicles: AB123C stays off, XY987Z is on, and the
        // van NB418K is now off.
        assertEquals(listOf(false, true, false), account.vehicles.map { it.automaticRecognition })
    }

    @Test
    fun tokenEntryOffersToOrderATokenWhenTheUserHasNone() {
        // With Token as G1's only access method, the page shows the token entry mode.
        backend.zones.first { it.signageCode == "G1" }.accessMethods = listOf("Token")
        driver()
        val page = pdp("G1")
        val entry = com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment::class.java
        // The entry shows exactly these three texts, in this order, when the account has no token.
        assertEquals(listOf("Your token is not ready yet", "AB123C", "Order a token"), entryText(page, entry))
        click(page, "Order a token")
        assertEquals(com.mitavik.account.ui.utilities.UtilitiesActivity::class.java.name, startedBy(page).component?.className)
    }

    @Test
    fun tokenEntryIsReadyOnlyOnceTheOrderedTokenIsAttached() {
        backend.zones.first { it.signageCode == "G1" }.accessMethods = listOf("Token")
        val account = driver()
        // A token still in PendingApproval counts as not ready: the page shows the same texts as
        // with no token.
        val token = Medium("Token", "TOK-000001", account.userId, "PendingApproval").also { account.media += it }
        val entry = com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment::class.java
        assertEquals(listOf("Your token is not ready yet", "AB123C", "Order a token"), entryText(pdp("G1"), entry))
        // Once the token's status is Attached, a freshly opened page says it is ready and no
        // longer offers an order button.
        token.status = "Attached"
        assertEquals(listOf("Your token is ready", "AB123C"), entryText(pdp("G1"), entry))
    }

    /**
     * The reservation page of Garage Centraal among the garages for a place and three hours from tomorrow, as the app opens them to change a booking's search;
     * [whileItLoads] sees it open while the backend holds its answers (a slow network).
     */
    private fun reservationPage(whileItLoads: (Activity) -> Unit = {}): Activity {
        // The start is the current time rounded down to a whole hour, plus 24 hours. For example,
        // 10:37 today gives 10:00 tomorrow. The end is three hours after that.
        val from = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() / 3_600_000 * 3_600_000 + 24 * 3_600_000L }
        val place = Poi(1L, "Centraal Station", "Amsterdam", Coordinate(52.3791, 4.9003), null, PoiProvider.Inventory)
        val results = start(Intent(app, ReservationParkingResultActivity::class.java)
            .putExtra("bookingReservationParkingResultArea", PoiParcelable.fromDomain(place))
            .putExtra("bookingReservationParkingResultStartDate", from)
            .putExtra("bookingReservationParkingResultEndDate", (from.clone() as Calendar).apply { add(Calendar.HOUR, 3) }))
        click(results, "Garage Centraal")
        // whileItLoads runs while the test thread holds the backend's lock. idle(1000) runs only
        // after the lock is released, so the detail screen loads fully before the page is
        // returned.
        return synchronized(backend) { next(results, ReservationDetailActivity::class.java).also(whileItLoads) }.also { idle(1000) }
    }

    /**
     * A guest (guest mode on, no account) who continues on a garage's reservation page gets the front desk; logging in
     * there goes on to that reservation, whose Continue then leads to the booking overview as for a signed-in user.
     */
    @Test
    fun aGuestsReservationGoesThroughTheFrontDeskOnToTheReservation() {
        remoteConfig("enable_guest_mode_v1" to true)
        backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        // The app's launcher intent is started, and then the activity that it starts, which leads
        // to country selection.
        val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).let { start(startedBy(it)) }
        val countries = start(startedBy(splash))
        click(countries, "Netherlands")
        click(countries, com.mitavik.onboarding.R.id.country_selection_button)
        startedBy(countries)
        val page = reservationPage()
        // As a guest, the reservation page already shows the price before any account is signed
        // in.
        find(page, "€ 9,60")
        click(page, "Continue")
        val desk = next(page, FrontDeskActivity::class.java)
        click(desk, com.mitavik.onboarding.R.id.login_button)
        val login = next(desk, LoginActivity::class.java)
        type(login, com.mitavik.onboarding.R.id.authentication_login_email, "anna@example.com")
        type(login, com.mitavik.onboarding.R.id.authentication_login_password, "Secret123!")
        click(login, com.mitavik.onboarding.R.id.authentication_login_button)
        // Login starts the screens beneath anew, the reservation last, on top.
        val reservation = next(login, ReservationDetailActivity::class.java)
        find(reservation, "€ 9,60")
        click(reservation, "Continue")
        next(reservation, AlvaNoActivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFavouriteToggleOnAGaragesPageShowsItsStateAsAnImageAndAddsAndRemovesTheFavourite() {
        driver()
        val page = reservationPage()
        val toggle = page.findViewById<CompoundButton>(com.mitavik.parking.R.id.favorite_service_button)!!
        // Draws the toggle into a bitmap, which needs the NATIVE graphics mode, and takes the
        // centre pixel as its colour.
        fun colour() = Bitmap.createBitmap(toggle.width, toggle.height, Bitmap.Config.ARGB_8888).also { toggle.draw(Canvas(it)) }
            .getPixel(toggle.width / 2, toggle.height / 2)
        // Reads the stored favourites straight from the app's SQLite database, one
        // object_identifier per row.
        fun favourites() = app.openOrCreateDatabase("park-app-database", 0, null).rawQuery("SELECT object_identifier FROM favorite_service", null)
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        // An image, no on/off word; a tap adds the garage to the favourites and the image changes, a second tap removes it.
        assertEquals("", toggle.text.toString())
        val off = colour()
        tap(page, toggle)
        // One tap stores G1 as the only favourite and changes the drawn image.
        assertEquals(listOf("G1"), favourites())
        assertNotEquals(off, colour())
        assertEquals("", toggle.text.toString())
        tap(page, toggle)
        assertEquals(emptyList<String>(), favourites())
        // A second tap empties the table and brings back exactly the first colour.
        assertEquals(off, colour())
    }

    /** On a slow network a garage's reservation page shows the progress overlay until the garage comes, and then its price. */
    @Test
    fun aReservationPageShowsTheProgressOverlayWhileTheGarageLoads() {
        driver()
        // The overlay check runs inside whileItLoads, while the backend is locked, so the overlay
        // must already show before the garage arrives.
        val page = reservationPage { assertTrue(it.findViewById<View>(com.mitavik.parking.R.id.progress_overlay)!!.isShown) }
        find(page, "€ 9,60")
        // Once the price is shown after the load, the overlay is no longer visible.
        assertFalse(page.findViewById<View>(com.mitavik.parking.R.id.progress_overlay)!!.isShown)
    }
}
