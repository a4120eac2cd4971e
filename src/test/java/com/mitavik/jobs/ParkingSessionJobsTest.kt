/*
 * Runs parking jobs from a zone's detail page and checks the parking actions the backend records.
 * driver creates a signed-in account with a card and cars, pdp opens a zone by signage code, and
 * each test taps through the page and the sheets and dialogs it raises, reached through
 * Robolectric's ShadowDialog. all flattens a view tree, tapInDialog polls the top showing dialog
 * and taps in it, and pickTime fills its time pickers. Steps run inside try blocks that rethrow
 * with describe's snapshot of page, dialogs and fragments. EligibleTariffsBrand is a shadow
 * switching the tariff choice on for the tests naming it.
 */
package com.mitavik.jobs

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Account
import backend.Vehicle
import backend.Zone
import backend.createAccount
import backend.zone
import com.mitavik.AppRun
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Section G, parking sessions: each job from a zone's detail page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingSessionJobsTest : AppRun() {

    /** A user with a card and a car, signed in through the login screen. */
    private fun driver(vararg vrns: String = arrayOf("AB123C")): Account {
        // The account is made active and verified, and given a stored card, before sign-in.
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        account.active = true; account.verified = true; account.firstName = "Anna"
        account.card = mapOf("cardBrand" to "Visa", "last4Digits" to "4242", "expiryMonth" to 12, "expiryYear" to 2030)
        // Each plate becomes a vehicle with a fresh backend id, and only the first is the default,
        // so driver("AB123C", "XY987Z") parks AB123C unless another car is chosen; no plates gives
        // an account without cars.
        vrns.forEachIndexed { i, vrn -> account.vehicles += Vehicle(backend.id(), vrn, "NL").also { it.default = i == 0 } }
        signIn()
        return account
    }

    /**
     * The zone is selected by signage code alone, with null as the selection's second value.
     */
    private fun pdp(signageCode: String): Activity =
        start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable(signageCode, null)))

    /**
     * Walks in pre-order, the view first and then each child's subtree in child order, and a view
     * that is not a ViewGroup gives only itself: for a group G holding leaf A and group B with
     * child C, the list is [G, A, B, C].
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Takes the latest dialog without checking that it still shows, and fails if none has been
     * shown.
     */
    private fun dialogRoot(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Waits for the dialog on top to show the view showing [text] (or the view [id]), and taps it. */
    private fun tapInDialog(text: String? = null, id: Int = 0) {
        // Up to 60 rounds with 100 ms of idle between them, so the dialog has about six seconds to
        // show the view.
        repeat(60) {
            // The last dialog that still shows is taken as the one on top.
            val root = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
            // With text given, the match is a shown TextView with exactly that text and id is
            // ignored; without text, any view with that id matches.
            var view = root?.let { all(it) }?.firstOrNull { if (text != null) it is TextView && it.isShown && it.text.toString() == text else it.id == id }
            if (view != null) {
                // The match itself or its first clickable descendant is preferred; failing both,
                // the loop climbs to the nearest clickable parent, so the match must hold or sit
                // inside a clickable view.
                view = all(view).firstOrNull { it.hasOnClickListeners() } ?: view
                while (!view!!.hasOnClickListeners()) view = view.parent as View
                tap(view)
                // The idle after the tap lets the dialog's action run before the caller goes on.
                idle(1000)
                return
            }
            idle(100)
        }
        // The failure lists the visible text of every shown dialog, which tells which dialog
        // lacked the view.
        throw AssertionError("no ${text ?: id} in ${ShadowDialog.getShownDialogs().map { visibleText(it.window!!.decorView) }}")
    }

    /**
     * Fragment names go two levels down under each top fragment, and the cast requires the page to
     * be a FragmentActivity.
     */
    private fun describe(page: Activity) = "page=${visibleText(page)} dialogs=${ShadowDialog.getShownDialogs().size} dialog=${ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }} " +
        "fragments=${(page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }.map { it.javaClass.simpleName }}"

    /** From the zone's page: start parking, confirm, and see the stop button. */
    private fun startParking(code: String): Activity {
        val page = pdp(code)
        // The wait lets the zone page load before its Start parking button is looked for; the
        // confirming tap is on the upsell sheet's start button.
        idle(1500)
        try {
            click(page, "Start parking")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            // Rethrown with the zone code and the page snapshot, keeping the original failure as
            // its cause.
            throw AssertionError("$code: ${describe(page)}", e)
        }
        return page
    }

    @Test
    fun startOnStreetParking() {
        driver()
        val page = startParking("1001")
        // The running action is the one in zone 1001 with no stop time; singleOrNull gives null
        // for none or several, which the assert then reports.
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1001" && it.stopUtc == null }
        assertNotNull("no parking started: ${describe(page)}", action)
        assertEquals("AB123C", action!!.vehicle.vrn)
        find(page, "Stop parking")
        // The timer is the first visible text of the form hh:mm:ss, such as "00:00:05".
        val timer = { visibleText(page).firstOrNull { Regex("""\d\d:\d\d:\d\d""").matches(it) } }
        val first = timer()
        assertNotNull("no timer: ${describe(page)}", first)
        // Real time passes through Thread.sleep, then idle lets the page redraw; the assert needs
        // only that the text has changed.
        Thread.sleep(1500)
        idle(500)
        assertNotEquals("the timer stands still", first, timer())
    }

    @Test
    fun stopParkingShowsTheParkingActionDetailThatTheCloseButtonLeaves() {
        driver()
        val page = startParking("1001")
        try {
            click(page, "Stop parking")
            // This second "Stop parking" is the confirming dialog's button, not the page's.
            tapInDialog("Stop parking")
        } catch (e: Throwable) {
            throw AssertionError(describe(page), e)
        }
        val action = backend.actions.single()
        assertNotNull("not stopped: ${describe(page)}", action.stopUtc)
        // The stop leads to the CyvaZo detail page, whose Park again must start a selection for
        // zone 1001 again, read back from the intent's parcelable.
        val detail = next(page, CyvaZoActivity::class.java).also { idle(1000) }
        click(detail, "Park again")
        assertEquals("1001", startedBy(detail).getParcelableExtra<ParkingSelectionParcelable<*>>("parkingSelection")!!.toParkingSelection().signageCode)
        // The close button is tapped as a view, and the detail must then be finishing.
        tap(detail, detail.findViewById(com.mitavik.core.R.id.toolbar_close_button)!!)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun buyTimeUpFront() {
        driver()
        val page = pdp("1002")
        idle(1500)
        try {
            click(page, com.mitavik.core.R.id.prepare_buy_time_button)
            idle(1500)
            // The end is one hour from now and the date picker gets its date too, so at 23:30 the
            // end 00:30 falls on the next day; only the hour is set, and the minute stays as the
            // picker had it.
            val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.HOUR_OF_DAY, 1) }
            all(dialogRoot()).filterIsInstance<android.widget.DatePicker>().first()
                .updateDate(end[java.util.Calendar.YEAR], end[java.util.Calendar.MONTH], end[java.util.Calendar.DAY_OF_MONTH])
            all(dialogRoot()).filterIsInstance<android.widget.TimePicker>().first().hour = end[java.util.Calendar.HOUR_OF_DAY]
            // OK closes the pickers, and the upsell sheet's start button then buys the time.
            tapInDialog("OK")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1002: ${describe(page)}", e)
        }
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1002" }
        assertNotNull("nothing bought: ${describe(page)}", action)
        // A bought time is confirmed and carries a planned stop.
        assertEquals(true, action!!.confirmed)
        assertNotNull(action.plannedStopUtc)
        // The time bought runs out by itself: the running parking's timer offers no stop.
        val timer = { visibleText(page).any { Regex("""\d\d:\d\d:\d\d""").matches(it) } }
        // Polls up to 50 times, idling 100 ms only while no timer shows.
        repeat(50) { if (!timer()) idle(100) }
        // Kotlin's assert checks only when the JVM runs with assertions enabled, and it builds its
        // message only on failure.
        assert(timer() && "Stop parking" !in visibleText(page)) { describe(page) }
    }

    @Test
    fun aPaymentThatTheBankMustVerifyLeavesTheBoughtTimeUnconfirmed() {
        // Verifying it on the bank's page needs ENABLE_PSD2_FOR_PARKING, which only the QUAVEMEX brand has.
        driver().card = mapOf("cardBrand" to "Visa", "last4Digits" to "4242", "expiryMonth" to 12, "expiryYear" to 2030, "threeDSecure" to true)
        val page = pdp("1002")
        idle(1500)
        click(page, com.mitavik.core.R.id.prepare_buy_time_button)
        idle(1500)
        pickTime(60)
        tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
        idle(1500)
        // The action exists but stays unconfirmed, and a showing dialog must carry the
        // unverified-payment message.
        assertEquals(false, backend.actions.single().confirmed)
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleText(it.window!!.decorView) }
        assert("The payment could not be verified." in shown) { describe(page) }
    }

    @Test
    fun payBySpaceNumberOnAMovableStopZone() {
        driver()
        val page = pdp("1003")
        idle(1500)
        try {
            click(page, "Start parking")
            idle(1000)
            // Zone 1003 asks for a space number in a bottom sheet before the confirmation: the
            // first EditText in the dialog takes it, and the sheet's button submits it.
            all(dialogRoot()).filterIsInstance<android.widget.EditText>().first().setText("17")
            tapInDialog(id = com.mitavik.parking.R.id.input_bottom_sheet_button)
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1003: ${describe(page)}", e)
        }
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1003" }
        assertNotNull("not started: ${describe(page)}", action)
        // The space number is stored as typed.
        assertEquals("17", action!!.spaceNumber)
    }

    @Test
    fun payBySpaceNumberWhenBuyingTime() {
        driver()
        // Giving zone 1002 spaces makes buying time there ask for a space number after the time is
        // picked; first fails if the zone is missing.
        backend.zones.first { it.signageCode == "1002" }.spaces = 50
        val page = pdp("1002")
        idle(1500)
        try {
            click(page, com.mitavik.core.R.id.prepare_buy_time_button)
            idle(1500)
            pickTime(60)
            idle(1000)
            all(dialogRoot()).filterIsInstance<android.widget.EditText>().first().setText("17")
            tapInDialog(id = com.mitavik.parking.R.id.input_bottom_sheet_button)
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1002: ${describe(page)}", e)
        }
        assertEquals(true, backend.actions.single().confirmed)
        assertEquals("17", backend.actions.single().spaceNumber)
    }

    @Test
    fun aSpaceNumberTheZoneDoesNotHaveIsRefusedWithTheBackendsReason() {
        driver()
        val page = pdp("1003")
        idle(1500)
        click(page, "Start parking")
        idle(1000)
        // 999 is not among the zone's spaces, so after the submit no action may exist and the
        // backend's reason must show.
        all(dialogRoot()).filterIsInstance<android.widget.EditText>().first().setText("999")
        tapInDialog(id = com.mitavik.parking.R.id.input_bottom_sheet_button)
        assertEquals(emptyList<Any>(), backend.actions)
        // The reason comes with the backend's answer: wait for it as a user would.
        var shown = emptyList<String>()
        // Up to 30 rounds of 100 ms; the return leaves the whole test from inside the inline
        // repeat lambda, so reaching the throw means the reason never showed.
        repeat(30) {
            shown = ShadowDialog.getShownDialogs().flatMap { visibleText(it.window!!.decorView) } + visibleText(page)
            if (shown.any { "Space 999 does not exist" in it }) return
            idle(100)
        }
        throw AssertionError("no reason shown: ${describe(page)} $shown")
    }

    @Test
    fun refusedStartShowsTheBackendsReason() {
        // Without a card the start is refused, though startParking still gets through its taps;
        // the reason is looked for in the latest dialog and on the page, with orEmpty covering the
        // case of no dialog.
        driver().card = null
        val page = startParking("1001")
        // Only running actions, those without a stop time, must be absent.
        assertEquals(emptyList<Any>(), backend.actions.filter { it.stopUtc == null })
        val shown = ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }.orEmpty() + visibleText(page)
        assert(shown.any { "payment method" in it }) { "no reason shown: ${describe(page)}" }
    }

    /** Sets the date and time pickers of the dialog on top to [minutes] from now, takes OK and returns that time. */
    private fun pickTime(minutes: Int): java.util.Calendar {
        // For 90 minutes at 10:45 the pickers get 12:15 on today's date; the date picker is
        // optional, as some dialogs hold only the time picker, while the time picker must be
        // there.
        val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MINUTE, minutes) }
        all(dialogRoot()).filterIsInstance<android.widget.DatePicker>().firstOrNull()
            ?.updateDate(end[java.util.Calendar.YEAR], end[java.util.Calendar.MONTH], end[java.util.Calendar.DAY_OF_MONTH])
        all(dialogRoot()).filterIsInstance<android.widget.TimePicker>().first().apply { hour = end[java.util.Calendar.HOUR_OF_DAY]; minute = end[java.util.Calendar.MINUTE] }
        tapInDialog("OK")
        return end
    }

    @Test
    fun startThenMoveTheEndTime() {
        driver()
        // Adds zone 1004 with the StartStopMovableStop flow, which starts first and has its end
        // time set afterwards.
        backend.zones += Zone(5, "1004", "De Pijp", "Amsterdam", 52.3547, 4.8936, 450, flow = "StartStopMovableStop")
        val page = pdp("1004")
        idle(1500)
        try {
            click(page, "Start parking")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
            assertNotNull(backend.actions.singleOrNull { it.zone.signageCode == "1004" && it.stopUtc == null })
            // The end time is set on the running parking, 90 minutes out, and the action must then
            // carry a planned stop.
            click(page, com.mitavik.core.R.id.set_end_time_button)
            idle(1000)
            pickTime(90)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1004: ${describe(page)}", e)
        }
        val action = backend.actions.single { it.zone.signageCode == "1004" }
        assertNotNull("no end time: ${describe(page)}", action.plannedStopUtc)
    }

    @Test
    fun startWithAChosenEndTime() {
        // With both flags on, the start passes a sheet closed by its got-it button and then the
        // edit button; the dialog's second tab, index 1, is selected before the time is picked.
        remoteConfig("enable_set_end_time" to true, "enable_set_end_time_onboarding" to true)
        driver()
        backend.zones += Zone(5, "1004", "De Pijp", "Amsterdam", 52.3547, 4.8936, 450, flow = "StartStopMovableStop")
        val page = pdp("1004")
        idle(1500)
        // The end time is the one picked, so a minute that turns while the dialogs open can't set it apart.
        lateinit var end: java.util.Calendar
        lateinit var hhmm: String
        try {
            click(page, "Start parking")
            tapInDialog(id = com.mitavik.parking.R.id.got_it_button)
            tapInDialog(id = com.mitavik.parking.R.id.edit_button)
            all(dialogRoot()).filterIsInstance<com.google.android.material.tabs.TabLayout>().first().getTabAt(1)!!.select()
            end = pickTime(90)
            // Hours and minutes are zero-padded, so 9:05 gives "09:05", and the confirmation must
            // show a text that ends with it.
            hhmm = "%02d:%02d".format(end[java.util.Calendar.HOUR_OF_DAY], end[java.util.Calendar.MINUTE])
            val confirmation = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleText(it.window!!.decorView) }
            assert(confirmation.any { it.endsWith(hhmm) }) { "no end time on the confirmation: $confirmation" }
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1004: ${describe(page)}", e)
        }
        val action = backend.actions.single { it.zone.signageCode == "1004" }
        // Whole minutes since the epoch are compared, so a picked 12:15:40 and a stored 12:15:00
        // still match.
        assertEquals(end.timeInMillis / 60_000, action.plannedStopUtc!! / 60_000)
        // The running page must say that it stops automatically at the picked time.
        assert(visibleText(page).any { it.startsWith("Stops automatically") && it.endsWith(hhmm) }) { describe(page) }
    }

    @Test
    fun aRefusedStartWithTheEndTimeCardClosesTheConfirmationAndShowsTheReason() {
        // Only the end-time flag is on and the card is gone: the refused start must create no
        // action, close the confirmation so no "Edit" is left in a showing dialog, and show the
        // reason.
        remoteConfig("enable_set_end_time" to true)
        driver().card = null
        backend.zones += Zone(5, "1004", "De Pijp", "Amsterdam", 52.3547, 4.8936, 450, flow = "StartStopMovableStop")
        val page = pdp("1004")
        idle(1500)
        click(page, "Start parking")
        tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
        idle(1500)
        assertEquals(emptyList<Any>(), backend.actions)
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { visibleText(it.window!!.decorView) }
        assert(shown.any { "payment method" in it } && "Edit" !in shown) { "confirmation still open or no reason: $shown" }
    }

    /**
     * With the tariff choice on, zone [code] has a tariff for residents and one for visitors, both for the driver's car:
     * the sheet lists the two, and the start sends the one that the driver chose.
     */
    private fun startWithAChosenTariff(code: String) {
        // single() requires exactly one car, and both profiles list it, so the sheet offers both
        // tariffs.
        val car = driver().vehicles.single()
        backend.zone(code).eligibility = mapOf("Resident" to listOf(car), "Visitor" to listOf(car))
        val page = pdp(code)
        idle(1500)
        try {
            click(page, "Start parking")
            // Tapping Visitor picks it, and the check then requires both rows to be listed before
            // the submit.
            tapInDialog("Visitor")
            assert(visibleText(dialogRoot()).containsAll(listOf("Resident", "Visitor"))) { describe(page) }
            tapInDialog(id = com.mitavik.parking.R.id.submit_button)
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("$code: ${describe(page)}", e)
        }
        // The started action must carry the chosen profile.
        assertEquals("Visitor", backend.actions.singleOrNull { it.zone.signageCode == code }?.eligibilityProfile)
    }

    /**
     * instrumentedPackages makes Robolectric instrument the feature package, which a shadow of a
     * class outside the Android SDK needs in order to take effect.
     */
    @Test
    @Config(shadows = [EligibleTariffsBrand::class], instrumentedPackages = ["com.mitavik.core.domain.usecases.feature"])
    fun startWithTheChosenTariff() = startWithAChosenTariff("1001")

    @Test
    @Config(shadows = [EligibleTariffsBrand::class], instrumentedPackages = ["com.mitavik.core.domain.usecases.feature"])
    fun startWithTheChosenTariffOnAMovableStopZone() {
        // The zone is added before the helper opens its page.
        backend.zones += Zone(5, "1004", "De Pijp", "Amsterdam", 52.3547, 4.8936, 450, flow = "StartStopMovableStop")
        startWithAChosenTariff("1004")
    }

    /** The driver with [vrns] buys an hour for the first car on the buy-time-with-stop zone 1005, then takes [then] on its page. */
    private fun buyTimeWithStop(vararg vrns: String = arrayOf("AB123C"), then: (Activity) -> Unit): Activity {
        driver(*vrns)
        backend.zones += Zone(6, "1005", "Oost", "Amsterdam", 52.3600, 4.9300, 300, flow = "BuyTimeWithStop")
        val page = pdp("1005")
        idle(1500)
        try {
            click(page, com.mitavik.core.R.id.prepare_buy_time_button)
            idle(1500)
            pickTime(60)
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
            // then runs inside the try, so its failures are reported with zone 1005 and the page
            // snapshot.
            then(page)
        } catch (e: Throwable) {
            throw AssertionError("1005: ${describe(page)}", e)
        }
        return page
    }

    @Test
    fun buyTimeWithAnEarlyStop() {
        val page = buyTimeWithStop { page ->
            click(page, "Stop parking")
            tapInDialog("Stop parking")
        }
        val action = backend.actions.single { it.zone.signageCode == "1005" }
        assertNotNull("not stopped: ${describe(page)}", action.stopUtc)
        // An early stop ends before the planned stop that the bought hour set.
        assert(action.stopUtc!! < action.plannedStopUtc!!)
    }

    /**
     * On a buy-time-with-stop zone with time bought for one car, the sheet for another car closes on the phone's back
     * without a choice and starts nothing; a choice then goes on to buying time for that car.
     */
    @Test
    fun theBuyTimeVehicleSheetClosesOnBackWithoutAChoice() {
        buyTimeWithStop("AB123C", "XY987Z") { page ->
            click(page, "Park another car")
            // The sheet is the last showing dialog that lists the second car's plate.
            fun sheet() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "XY987Z" in visibleText(it.window!!.decorView) }
            repeat(60) { if (sheet() == null) idle(100) }
            val sheet = sheet()!!.window!!.decorView
            // The back key goes to the sheet's window view as a down and up pair, as the phone
            // sends it.
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            idle(1000)
            // After back no dialog may show, and only the first car's action may exist.
            assertEquals(emptyList<List<String>>(), ShadowDialog.getShownDialogs().filter { it.isShowing }.map { visibleText(it.window!!.decorView) })
            assertEquals(1, backend.actions.size)
            click(page, "Park another car")
            tapInDialog("XY987Z")
            pickTime(60)
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        }
        // The plates are sorted, so the order in which the actions were made does not matter.
        assertEquals(listOf("AB123C", "XY987Z"), backend.actions.map { it.vehicle.vrn }.sorted())
    }

    @Test
    fun buyADayCard() {
        driver()
        // Zone 1006 sells day, week or month cards, capped at 1440 minutes.
        backend.zones += Zone(7, "1006", "Noord", "Amsterdam", 52.3900, 4.9200, 1000, flow = "DayWeekMonthCard", maxMinutes = 1440)
        val page = startParking("1006")
        // The card is bought through the same Start parking steps, and only its existence is
        // checked.
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1006" }
        assertNotNull("no card: ${describe(page)}", action)
    }

    @Test
    fun chooseTheVehicleToParkWith() {
        driver("AB123C", "XY987Z")
        val page = pdp("1001")
        idle(1500)
        try {
            // Tapping the default plate opens the vehicle choice; if picking XY987Z started
            // nothing, the page's Start parking and confirm are taken, and either way exactly one
            // action, for XY987Z, must result.
            click(page, "AB123C")
            tapInDialog("XY987Z")
            if (backend.actions.isEmpty()) {
                click(page, "Start parking")
                tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            }
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("vehicle: ${describe(page)}", e)
        }
        assertEquals("XY987Z", backend.actions.singleOrNull()?.vehicle?.vrn)
    }

    @Test
    fun parkAnotherCarInTheSameZone() {
        driver("AB123C", "XY987Z")
        val page = startParking("1001")
        try {
            // The part tells what it is for: its title, and the cell's title and description.
            find(page, "Other vehicles")
            find(page, "Start parking for another vehicle in this zone.")
            click(page, "Park another car")
            tapInDialog("XY987Z")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("another: ${describe(page)}", e)
        }
        // Both cars must then be parked at once: two actions without a stop time.
        assertEquals(listOf("AB123C", "XY987Z"), backend.actions.filter { it.stopUtc == null }.map { it.vehicle.vrn }.sorted())
    }

    /** Starts and stops parking in 1001, and opens the parking-action detail that the stop leads to. */
    private fun stoppedParkingDetail(): Activity {
        val page = startParking("1001")
        click(page, "Stop parking")
        tapInDialog("Stop parking")
        // The stop starts the parking-action detail, whose intent is opened and given a second to
        // load.
        return start(startedBy(page)).also { idle(1000) }
    }

    @Test
    fun addANoteToAParking() {
        driver()
        val detail = stoppedParkingDetail()
        try {
            // The notes view opens a dialog whose note_input takes the text and whose save button
            // stores it on the action.
            click(detail, com.mitavik.parking.R.id.customer_notes_view)
            all(dialogRoot()).first { it.id == com.mitavik.core.R.id.note_input }.let { (it as TextView).text = "Client visit" }
            tapInDialog(id = com.mitavik.core.R.id.save_note_button)
        } catch (e: Throwable) {
            throw AssertionError(describe(detail), e)
        }
        assertEquals("Client visit", backend.actions.single().note)
    }

    @Test
    fun restartParkingFromTheParkingActionDetail() {
        driver()
        stoppedParkingDetail()
        // ActivityActivity is opened first, then ParkingActivity for the stopped action's id.
        start(com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity::class.java).also { idle(1000) }
        val parking = start(com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingActivity.createIntent(app, parkingActionId = backend.actions.single().id))
        (parking as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment>().single().onMapReady()
        // The page's started intent is opened after onMapReady has been called by hand on its map
        // fragment; single() fails if there is none or several.
        val detail = start(startedBy(parking)).also { idle(1000) }
        // Opened as the stopped parking's push opens it, the detail is completed from the transaction: times, zone, car and price.
        assert(visibleText(detail).containsAll(listOf("Centrum", "AB123C", "ParkingCost", "€ 0,35"))) { describe(detail) }
        click(detail, "Park again")
        val next = startedBy(detail)
        // Park again must start the zone page, and the message shows the component and extra keys
        // on failure.
        assertEquals("${next.component} ${next.extras?.keySet()}", PdpStandaloneActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aBlockedUsersZonePageOffersTheFrontDeskInsteadOfParking() {
        remoteConfig("enable_in_app_pending_payments" to true)
        // An empty vararg gives an account without cars; with pending payments on, the zone page's
        // migration button must start the ObvaTec front desk.
        driver(*emptyArray())
        val page = pdp("1001")
        idle(1500)
        click(page, com.mitavik.parking.R.id.pdp_migration_button)
        assertEquals(describe(page), com.mitavik.onboarding.ui.registration.obvatec.ObvaTecFrontDeskActivity::class.java.name, startedBy(page).component?.className)
    }

    @Test
    fun stickerWarningLinkShowsTheStickerSheet() {
        driver()
        // The sticker-warning URL is encoded into the link parameter and handed to the
        // dynamic-link handler as a view intent.
        val link = start(android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("https://links.example/?link=" + android.net.Uri.encode("https://mitavik.nl/x?action=stickerwarning")))
            .setClass(app, com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerActivity::class.java))
        // The handler's started intent opens the screen with the sticker sheet, whose order button
        // must start the utilities screen.
        val sticker = start(startedBy(link))
        tapInDialog(id = com.mitavik.parking.R.id.order_sticker_button)
        assertEquals(com.mitavik.account.ui.utilities.UtilitiesActivity::class.java.name, startedBy(sticker).component?.className)
    }

    @Test
    fun aReminderTakenFromTheConfirmUpsellIsSavedBeforeParkingStarts() {
        val account = driver()
        val page = pdp("1001")
        idle(1500)
        try {
            click(page, "Start parking")
            idle(1500)
            all(dialogRoot()).first { it.id == com.mitavik.parking.R.id.upsell_reminders_items_rv }.let { rv ->
                rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
                var row = all(rv).first { it is TextView && it.text.toString() == "Parking ends soon" }
                // The row's text sits in a child view, so the walk climbs to the clickable row.
                while (!row.hasOnClickListeners()) row = row.parent as View
                tap(row)
            }
            // idle lets the reminder be saved before the start is confirmed.
            idle()
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("upsell: ${describe(page)}", e)
        }
        // Exactly one reminder, stored as the pair of true and "15", and one running action must
        // result.
        assertEquals(listOf(true to "15"), account.reminders.values.toList())
        assertNotNull(backend.actions.singleOrNull { it.stopUtc == null })
    }
}

/** The tariff choice's brand gate answered yes, as the brand that has it builds it; every other feature as this build decides. */
@Implements(IsFeatureEnableUseCase::class, isInAndroidSdk = false)
internal class EligibleTariffsBrand {
    /**
     * Robolectric injects the instance being shadowed here, so the shadow can reach its real
     * method.
     */
    @RealObject
    private lateinit var real: IsFeatureEnableUseCase

    /**
     * ELIGIBLE_TARIFFS is always on, and any other feature goes to the real method through the
     * reflector, because calling real.isFeatureEnabled would land in this shadow again.
     */
    @Implementation
    fun isFeatureEnabled(feature: Feature): Boolean =
        feature == Feature.ELIGIBLE_TARIFFS || reflector(Gate::class.java, real).isFeatureEnabled(feature)

    /**
     * Reflector interface bound to IsFeatureEnableUseCase, used to call its methods on the real
     * object.
     */
    @ForType(IsFeatureEnableUseCase::class)
    interface Gate {
        // @Direct runs the class's own code and skips the shadow.
        @Direct
        fun isFeatureEnabled(feature: Feature): Boolean
    }
}
