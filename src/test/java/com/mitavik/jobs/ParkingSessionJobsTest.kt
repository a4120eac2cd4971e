package com.mitavik.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Account
import backend.Vehicle
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Section G, parking sessions: each job from a zone's detail page against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParkingSessionJobsTest : AppRun() {

    /** A user with a card and a car, signed in through the login screen. */
    private fun driver(): Account {
        val account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678")
        account.active = true; account.verified = true; account.firstName = "Anna"
        account.card = mapOf("cardNumber" to "**** 4242", "expiryDate" to "12/30")
        account.vehicles += Vehicle(backend.id(), "AB123C", "NL").also { it.default = true }
        signIn()
        return account
    }

    private fun pdp(signageCode: String): Activity =
        start(PdpStandaloneActivity.createIntent(app, SignageCodeSelectionParcelable(signageCode, null)))

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun dialogRoot(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /** Waits for the dialog on top to show the view showing [text] (or the view [id]), and taps it. */
    private fun tapInDialog(text: String? = null, id: Int = 0) {
        repeat(60) {
            val root = ShadowDialog.getLatestDialog()?.window?.decorView
            var view = root?.let { all(it) }?.firstOrNull { if (text != null) it is TextView && it.isShown && it.text.toString() == text else it.id == id }
            if (view != null) {
                view = all(view).firstOrNull { it.hasOnClickListeners() } ?: view
                while (!view!!.hasOnClickListeners()) view = view.parent as View
                view.performClick()
                idle(1000)
                return
            }
            idle(100)
        }
        throw AssertionError("no ${text ?: id} in ${ShadowDialog.getShownDialogs().map { visibleText(it.window!!.decorView) }}")
    }

    private fun describe(page: Activity) = "page=${visibleText(page)} dialogs=${ShadowDialog.getShownDialogs().size} dialog=${ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }} " +
        "fragments=${(page as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { c -> listOf(c) + c.childFragmentManager.fragments } }.map { it.javaClass.simpleName }}"

    /** From the zone's page: start parking, confirm, and see the stop button. */
    private fun startParking(code: String): Activity {
        val page = pdp(code)
        idle(1500)
        try {
            click(page, "Start parking")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("$code: ${describe(page)}", e)
        }
        return page
    }

    @Test
    fun startOnStreetParking() {
        driver()
        val page = startParking("1001")
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1001" && it.stopUtc == null }
        assertNotNull("no parking started: ${describe(page)}", action)
        assertEquals("AB123C", action!!.vehicle.vrn)
        find(page, "Stop parking")
        assert(visibleText(page).any { Regex("""\d\d:\d\d:\d\d""").matches(it) }) { "no timer: ${describe(page)}" }
    }

    @Test
    fun stopParkingShowsTheParkingActionDetail() {
        driver()
        val page = startParking("1001")
        try {
            click(page, "Stop parking")
            tapInDialog("Stop parking")
        } catch (e: Throwable) {
            throw AssertionError(describe(page), e)
        }
        val action = backend.actions.single()
        assertNotNull("not stopped: ${describe(page)}", action.stopUtc)
        assertEquals(CyvaZoActivity::class.java.name, startedBy(page).component?.className)
    }

    @Test
    fun buyTimeUpFront() {
        driver()
        val page = pdp("1002")
        idle(1500)
        try {
            click(page, com.mitavik.core.R.id.prepare_buy_time_button)
            idle(1500)
            val end = java.util.Calendar.getInstance().apply { add(java.util.Calendar.HOUR_OF_DAY, 1) }
            all(dialogRoot()).filterIsInstance<android.widget.DatePicker>().first()
                .updateDate(end[java.util.Calendar.YEAR], end[java.util.Calendar.MONTH], end[java.util.Calendar.DAY_OF_MONTH])
            all(dialogRoot()).filterIsInstance<android.widget.TimePicker>().first().hour = end[java.util.Calendar.HOUR_OF_DAY]
            tapInDialog("OK")
            tapInDialog(id = com.mitavik.parking.R.id.upsell_start_parking_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1002: ${describe(page)}", e)
        }
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1002" }
        assertNotNull("nothing bought: ${describe(page)}", action)
        assertEquals(true, action!!.confirmed)
        assertNotNull(action.plannedStopUtc)
    }

    @Test
    fun payBySpaceNumberOnAMovableStopZone() {
        driver()
        val page = pdp("1003")
        idle(1500)
        try {
            click(page, "Start parking")
            idle(1000)
            all(dialogRoot()).filterIsInstance<android.widget.EditText>().first().setText("17")
            tapInDialog(id = com.mitavik.parking.R.id.input_bottom_sheet_button)
            idle(1500)
        } catch (e: Throwable) {
            throw AssertionError("1003: ${describe(page)}", e)
        }
        val action = backend.actions.singleOrNull { it.zone.signageCode == "1003" }
        assertNotNull("not started: ${describe(page)}", action)
        assertEquals("17", action!!.spaceNumber)
    }

    @Test
    fun refusedStartShowsTheBackendsReason() {
        driver().card = null
        val page = startParking("1001")
        assertEquals(emptyList<Any>(), backend.actions.filter { it.stopUtc == null })
        val shown = ShadowDialog.getLatestDialog()?.let { visibleText(it.window!!.decorView) }.orEmpty() + visibleText(page)
        assert(shown.any { "payment method" in it }) { "no reason shown: ${describe(page)}" }
    }
}
