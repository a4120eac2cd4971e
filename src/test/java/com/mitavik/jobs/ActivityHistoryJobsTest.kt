/*
 * Drives the activity tab against the in-process backend: each test builds a signed-in user with
 * stopped and running parkings, opens the tab through the launch intent and the splash, and checks
 * paging, the details screen or the background sync worker. parker fills the shared account field
 * and the backend's action list before any screen starts, and park reads that field, so every test
 * calls parker first. activityTab then reaches the tab by following the intents each started
 * screen leaves. The sync test runs its worker through runWorker and reads the result back from
 * the activity repository's live data.
 */
package com.mitavik.jobs

import android.content.Context
import android.view.View
import android.widget.TextView
import backend.Account
import backend.ParkingAction
import backend.Vehicle
import backend.Zone
import backend.createAccount
import com.mitavik.AppRun
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.activity.ui.bottomnavigationbar.ActivityActivity
import com.mitavik.activity.ui.bottomnavigationbar.ScrollLoadMoreListener
import com.mitavik.activity.ui.models.ActivityTransactionTitleUiModel
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Section J: the activity tab's history, and its details. */
@RunWith(RobolectricTestRunner::class)
class ActivityHistoryJobsTest : AppRun() {

    /**
     * Set by parker and read by park, which attaches every parking it adds to this account; using
     * park before parker throws because the property is still uninitialised.
     */
    private lateinit var account: Account

    /** A signed-in user who parked [stopped] times before and, if [running], parks now in Centrum. */
    private fun parker(stopped: Int, running: Boolean = true) {
        // Verified and active are set on the backend's account before signing in, and the vehicle
        // created next is added to it as the default one.
        account = backend.createAccount("anna@example.com", "Secret123!", "+31612345678").apply { verified = true; active = true }
        val car = Vehicle(backend.id(), "AB123C", "NL").also { it.default = true; account.vehicles += it }
        signedInHere()
        // Both flags are written with commit, not apply, so they are on disk before the first
        // screen reads these preferences.
        app.getSharedPreferences("ON_BOARDING_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean("rebranding_whats_new_info_displayed", true).putBoolean("default_vehicle_info_displayed", true).commit()
        val hour = 3_600_000L
        // Past parkings are an hour long and lie an hour apart going back: with stopped = 2, the
        // first runs from 2 hours to 1 hour before the backend clock, the second from 3 hours to 2
        // hours before it.
        repeat(stopped) { park(backend.zones[1], car, backend.clock() - (it + 2) * hour, hour) }
        // The running parking started half an hour ago in zones[0] and gets no stop time.
        if (running) park(backend.zones[0], car, backend.clock() - hour / 2, null)
    }

    /** Forgets the screens that signing in started (the map's permission request among them). */
    private fun signedInHere() {
        signIn()
        // Drains Robolectric's queue of started activities so later startedBy and next calls see
        // only what the test itself starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * A null minutes leaves stopUtc unset, so the parking counts as running; otherwise stopUtc is
     * start plus minutes, which callers pass in milliseconds.
     */
    private fun park(zone: Zone, car: Vehicle, start: Long, minutes: Long?) =
        ParkingAction(backend.id(), account, zone, car, start).also { p -> minutes?.let { p.stopUtc = start + it }; backend.actions += p }

    /** The splash routes a user with a running parking to the activity tab. */
    private fun activityTab() =
        next(start(startedBy(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))), ActivityActivity::class.java)

    /**
     * Calls the list's load-more listener as if the scroll position had reached the bottom of the
     * scroll view's first child, then idles so the next page can arrive.
     */
    private fun scrollToEnd(tab: ActivityActivity) {
        val list = tab.binding.activityInfoContainer
        ScrollLoadMoreListener(list, tab).onScrollChange(list, 0, list.getChildAt(0).bottom, 0, 0)
        idle(1000)
    }

    /** Positions of the list's transactions, the day titles left out. */
    private fun rows(tab: ActivityActivity) =
        (0 until tab.transactionsAdapter.itemCount).filter { tab.transactionsAdapter.getItem(it) !is ActivityTransactionTitleUiModel }

    /**
     * Twelve stopped parkings plus the running one: the first page shows ten transaction rows, one
     * scroll brings the other two.
     */
    @Test
    fun historyShowsTheRunningTimerAndLoadsPagesUntilTheLast() {
        parker(stopped = 12)
        val tab = activityTab()
        find(tab, "Centrum")
        assertEquals(10, rows(tab).size)
        scrollToEnd(tab)
        assertEquals(12, rows(tab).size)
        // This parking starts 30 hours back, older than every row shown; after the last page has
        // loaded, scrolling again fetches nothing, so the count stays at 12.
        park(backend.zones[1], account.vehicles[0], backend.clock() - 30 * 3_600_000L, 3_600_000L)
        scrollToEnd(tab)
        assertEquals(12, rows(tab).size)
        // A finger tap on the running parking's card opens its zone's page, where it can be stopped.
        tap(tab, tab.parkingTimerFragment!!.binding.recyclerView.getChildAt(0))
        find(next(tab, PdpStandaloneActivity::class.java), "Stop parking")
    }

    /**
     * With one stopped parking, in zones[1], rows(tab)[0] is its transaction row.
     */
    @Test
    fun transactionOpensItsDetailsWhereAddNoteSavesANote() {
        parker(stopped = 1)
        val tab = activityTab()
        idle(1000)
        tap(tab.binding.activityTransactionsList.findViewHolderForAdapterPosition(rows(tab)[0])!!.itemView)
        val details = next(tab, ActivityTransactionDetailsActivity::class.java)
        find(details, "Jordaan")
        click(details, "Add note")
        // The sheet shows the parking once it has loaded it; a note typed before that is replaced.
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Idles up to 100 times 100 ms until the sheet shows the zone name, so the note is typed
        // only after the parking has loaded and is not overwritten.
        repeat(100) { if ("Jordaan" !in visibleText(sheet)) idle(100) }
        sheet.findViewById<TextView>(com.mitavik.core.R.id.note_input)!!.text = "Client visit"
        // The save button is a compound view; the tap goes to the inner view with id button.
        tap(sheet.findViewById<View>(com.mitavik.core.R.id.save_note_button)!!.findViewById<View>(com.mitavik.core.R.id.button)!!)
        find(details, "Client visit")
        // Only the stopped parking has a stopUtc, so single picks it and checks that the note
        // reached the backend.
        assertEquals("Client visit", backend.actions.single { it.stopUtc != null }.note)
    }

    @Test
    fun activitySyncsInTheBackgroundAndRetriesWhileTheBackendIsDown() {
        // Two stopped parkings and one running give one running action and two transactions once
        // the worker succeeds.
        parker(stopped = 2)
        // The worker class is loaded by name and created by the app's worker factory inside
        // runWorker.
        val worker = Class.forName("com.mitavik.parking.utils.workers.SyncActivityDataWorker")
        assertEquals(ListenableWorker.Result.success(), runWorker(app, worker))
        idle()
        val synced = app.getCoreComponent().activityRepository.activityLiveData.value!!
        assertEquals(1, synced.runningParkingActions.size)
        assertEquals(2, synced.transactions.size)

        // With the backend stopped, run attempt 0 returns retry while attempt 3 returns failure.
        backend.stop()
        assertEquals(ListenableWorker.Result.retry(), runWorker(app, worker))
        assertEquals(ListenableWorker.Result.failure(), runWorker(app, worker, attempt = 3))
    }
}
