/*
 * Checks what the app does for a parking while no screen drives it: pushes handled by the
 * messaging service, the ongoing notification with its Stop and +15 min actions, the sync worker,
 * the driving-away, NFC and Bluetooth reminders, and the auto-stop alarm. parking signs a user in
 * and adds a running parking to the backend; ongoingNotification then runs the sync worker, starts
 * the service that the sync asks for and waits for its notification, so a test that taps a
 * notification action needs both, in that order. posted polls the shadow notification manager with
 * idles between checks. Services kept in services are destroyed after each test.
 */
package com.mitavik.jobs

import android.app.AlarmManager
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.app.NotificationManager
import android.app.Service
import androidx.work.ListenableWorker
import android.location.Location
import android.nfc.NfcAdapter
import com.quavemex.deactivation.GeoDeactivation
import com.quavemex.deactivation.bt.BluetoothService
import com.quavemex.deactivation.nfc.NfcActionActivity
import org.junit.Assert.assertFalse
import android.content.Intent
import com.mitavik.parking.utils.geodeactivation.GeoDeactivationAutoStopReceiver
import org.junit.Assert.assertNull
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import com.mitavik.parking.ui.drarivik.active.worker.ActiveDrariVikWorker
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import androidx.work.WorkManager
import android.preference.PreferenceManager
import com.mitavik.R
import com.quavemex.deactivation.DeactivationBroadcast
import com.google.firebase.messaging.RemoteMessage
import com.mitavik.AppRun
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import com.mitavik.services.FirebaseCloudMessagingService
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import backend.ParkingAction
import backend.Vehicle
import com.mitavik.parking.ui.drarivik.active.ActiveDrariVikService
import com.mitavik.parking.utils.workers.SyncParkingActionsWorker

/** Section H: parking in the background (notifications, pushes, reminders, sync). */
@RunWith(RobolectricTestRunner::class)
class BackgroundParkingJobsTest : AppRun() {

    /**
     * A getter, so every access takes the shadow of the notification manager anew.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Firebase hands a push to the service on a worker thread. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service per push; onMessageReceived runs on its own thread, which is joined before
        // the main looper idles and runs what the handler posted.
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage(data.toMap())) }.join()
        idle()
    }

    /**
     * Title and text joined by a bar, so one string can be matched against both; a missing part
     * appears as null.
     */
    private fun Notification.text() = "${extras.getCharSequence(Notification.EXTRA_TITLE)}|${extras.getCharSequence(Notification.EXTRA_TEXT)}"

    @Test
    fun parkingPushMessages() {
        // The view push is posted under tag PARKING_STATE and the stop push under
        // PARKING_REMINDER, each with its parking action id as the notification id.
        push("category" to "ACTION_CATEGORY_VIEW_PARKING_ACTION", "parkingactionid" to "42", "signagecode" to "1001", "msg" to "Parking started in Centrum")
        push("category" to "ACTION_CATEGORY_STOP", "parkingactionid" to "43", "msg" to "Your parking ends soon")
        println("N " + notifications.allNotifications.map { it.text() })
        assertTrue(notifications.getNotification("PARKING_STATE", 42).text().contains("Parking started in Centrum"))
        assertTrue(notifications.getNotification("PARKING_REMINDER", 43).text().contains("Your parking ends soon"))

        // A new token from Firebase is stored under FCM_TOKEN in the configuration preferences.
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", ConfigurationPreferencesDataSource(app).preferences.getString("FCM_TOKEN", null))
    }

    @Test
    fun marketingPushIsShownAndItsOpeningTracked() {
        // A push whose data field is JSON with an id and a url; sending the notification's content
        // intent must start an activity for that url.
        push("data" to """{"id":"m1","campaignId":"c1","channel":"push","url":"https://example.com/offer"}""")
        val shown = notifications.allNotifications.single()
        shown.contentIntent.send()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        println("OPENED $opened")
        assertEquals("https://example.com/offer", opened.dataString)

        // A push carrying the ab_nc, t and a keys is shown with t as title and a as text.
        push("ab_nc" to "com_appboy_default_notification_channel", "t" to "Summer deal", "a" to "Park for less")
        assertTrue(notifications.allNotifications.any { it.text() == "Summer deal|Park for less" })
    }

    @Test
    fun aPushForAnUnknownActionIsDropped() {
        // An unknown category and a data field without id or url both post nothing, so the manager
        // holds zero notifications.
        push("category" to "ACTION_CATEGORY_UNKNOWN", "parkingactionid" to "44", "msg" to "?")
        push("data" to """{"campaignId":"c1"}""")
        assertEquals(0, notifications.size())
    }

    /** A signed-in user whose car parks in [zone] since half an hour. */
    private fun parking(zone: Int = 0): ParkingAction {
        // The parking started 1,800,000 ms, half an hour, before the backend clock and has no stop
        // time.
        val (account, _) = signIn()
        val car = Vehicle(backend.id(), "AB123C", "NL").also { it.default = true; account.vehicles += it }
        return ParkingAction(backend.id(), account, backend.zones[zone], car, backend.clock() - 1_800_000L).also { backend.actions += it }
    }

    /** The services a test starts; they end with it, as the system would end them, so no timer of theirs posts into the next test. */
    private val services = mutableListOf<ServiceController<out Service>>()

    /**
     * Destroys each service a test kept, ending their timers before the next test starts.
     */
    @After
    fun destroyServices() = services.forEach { it.destroy() }

    /** The sync that a parking push queues runs, and the service it starts posts the parking's notification. */
    private fun ongoingNotification(parking: ParkingAction): Notification {
        // Drains the started-activity queue left from signing in.
        while (shadowOf(app).nextStartedActivity != null) Unit
        assertEquals(ListenableWorker.Result.success(), runWorker(app, SyncParkingActionsWorker::class.java))
        idle()
        // The sync must ask for the active-parking service; the test creates it from that very
        // intent and delivers one start command, as the system would.
        val started = shadowOf(app).nextStartedService
        assertEquals(ActiveDrariVikService::class.java.name, started.component?.className)
        services += Robolectric.buildService(ActiveDrariVikService::class.java, started).create().startCommand(0, 1)
        // The service posts without a tag, with the parking's id as the notification id.
        return posted(null, parking.id.toInt())
    }

    /** Starts the service that the notification's action [title] names, with the intent it carries. */
    private fun tap(notification: Notification, title: String) {
        // The action's pending intent is read back as the intent it wraps, and the service class
        // it names is created and started with it.
        val intent = shadowOf(notification.actions.single { it.title == title }.actionIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create().startCommand(0, 2)
        // Idles 1000 so the action's result is posted before the caller checks it.
        idle(1000)
    }

    @Test
    fun ongoingParkingNotificationShowsTheRunningTimer() {
        val parking = parking()
        // The seconds since the start; the app reads the start and the server's time in whole seconds, so 2 s either way.
        val elapsed = { (backend.clock() - parking.startUtc) / 1000 }
        // Parses the notification text: 1001 • Centrum|00:30:05 - AB123C gives 0·3600 + 30·60 + 5
        // = 1805 seconds; any other text fails with that text as message.
        val shown = { text: String ->
            val (h, m, s) = Regex("""1001 • Centrum\|(\d\d):(\d\d):(\d\d) - AB123C""").matchEntire(text)?.destructured ?: throw AssertionError(text)
            h.toLong() * 3600 + m.toLong() * 60 + s.toLong()
        }
        // The first reading must be at least 1798, half an hour less the 2 s margin, and at most
        // the elapsed seconds plus 2.
        val first = shown(ongoingNotification(parking).text())
        assertTrue("$first", first in 1798..elapsed() + 2)
        var later = first
        // Polls up to 300 times 100 ms until the shown time changes, so the timer must tick
        // forward within that span.
        repeat(300) { if (later == first) { idle(100); later = shown(notifications.getNotification(parking.id.toInt()).text()) } }
        assertTrue("$first, then $later", later in first + 1..elapsed() + 2)

        // With this remote flag on, another sync starts a second service, which posts under tag
        // ImmediateParking with id 0.
        remoteConfig("enable_immediate_notification_android_12" to true)
        runWorker(app, SyncParkingActionsWorker::class.java)
        idle()
        val immediate = shadowOf(app).nextStartedService
        services += Robolectric.buildService(Class.forName(immediate.component!!.className) as Class<Service>, immediate).create().startCommand(0, 1)
        idle()
        assertTrue(notifications.getNotification("ImmediateParking", 0).text().contains("Centrum"))
    }

    @Test
    fun stopFromTheNotificationEndsTheParking() {
        val parking = parking()
        // Stop ends the backend's parking and the state notification then starts with Parking
        // stopped.
        tap(ongoingNotification(parking), "Stop")
        assertTrue(parking.stopUtc != null)
        assertTrue(notifications.getNotification("PARKING_STATE", parking.id.toInt()).text().startsWith("Parking stopped"))
    }

    @Test
    fun extendFromTheNotificationMovesTheEndTimeBy15Minutes() {
        val parking = parking(zone = 2)
        val notification = ongoingNotification(parking)
        // The +15 min action moves the planned stop to 15 minutes after the backend clock, within
        // 5 seconds either way.
        tap(notification, "+15 min")
        assertEquals(backend.clock() + 15 * 60_000.0, parking.plannedStopUtc!!.toDouble(), 5_000.0)
        // The state notification's text begins with End time changed, then a line break and the
        // new end time.
        assertTrue(posted("PARKING_STATE", parking.id.toInt()).text().contains("|End time changed\nParking now ends at"))
    }

    @Test
    fun aParkingPushQueuesTheSyncWhichStoresTheParkingAndRetriesWhileTheBackendIsDown() {
        val parking = parking()
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(SyncParkingActionsWorker::class.java.name).get().size }
        val before = queued()
        // Each parking push and each sync push queues one more sync tagged with the worker's class
        // name.
        push("category" to "ACTION_CATEGORY_VIEW_PARKING_ACTION", "parkingactionid" to "${parking.id}", "signagecode" to "1001", "msg" to "Parking started in Centrum")
        assertEquals(before + 1, queued())
        push("category" to "ACTION_CATEGORY_SYNC", "data" to "{}")
        assertEquals(before + 2, queued())
        assertEquals(ListenableWorker.Result.success(), runWorker(app, SyncParkingActionsWorker::class.java))
        val core = app.getCoreComponent()
        // After a successful run the local history of the current account holds only this parking;
        // the query runs off the main thread.
        assertEquals(listOf(parking.id), inBackground { core.parkingActionRepository.getParkingHistory(core.accountRepository.getCurrentAccount()!!).map { it.id } })

        backend.stop()
        // With the backend stopped, attempt 0 returns retry and attempt 3 returns failure.
        assertEquals(ListenableWorker.Result.retry(), runWorker(app, SyncParkingActionsWorker::class.java))
        assertEquals(ListenableWorker.Result.failure(), runWorker(app, SyncParkingActionsWorker::class.java, attempt = 3))
    }

    /** Waits for the notification that [tag] and [id] name. */
    private fun posted(tag: String?, id: Int): Notification {
        // Checks up to 50 times with a 100 ms idle between, about 5 s, and on failure lists every
        // posted notification's text.
        repeat(50) { notifications.getNotification(tag, id)?.let { return it }; idle(100) }
        throw AssertionError("No notification $tag/$id: ${notifications.allNotifications.map { it.text() }}")
    }

    @Test
    fun drivingAwayRemindsTheUserToStopThroughTheLegacyOrTheNewGpsReceiver() {
        // Without the new GPS flag, the legacy reminder posts untagged under
        // parking_deactivation_notification_id and a driving-reminder time is stored in the
        // default preferences.
        DeactivationBroadcast(3).send(app)
        assertEquals("Still parked?", posted(null, R.id.parking_deactivation_notification_id).extras.getCharSequence(Notification.EXTRA_TITLE))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getLong("key_reminder_driving", 0) > 0)

        // Clears the legacy reminder so the count below covers only what the new receiver posts.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        remoteConfig("enable_new_gps_reminder" to true)
        DeactivationBroadcast(3).send(app)
        assertEquals(app.getString(R.string.parking_notification_assisted_deactivation_notification_title),
            posted("GeoDeactivation", 1).extras.getCharSequence(Notification.EXTRA_TITLE))
        // Only the GeoDeactivation notification is present, so the second broadcast posted no
        // legacy reminder.
        assertEquals(1, notifications.size())
    }

    @Test
    fun withTheWorkerFlagTheOngoingNotificationComesFromTheWorker() {
        remoteConfig("enable_worker_notification" to true)
        val parking = parking()
        val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("active_parking_notification_work").get().size }
        val before = queued()
        runWorker(app, SyncParkingActionsWorker::class.java)
        // With the worker flag on, one sync run adds one entry under the unique name
        // active_parking_notification_work.
        assertEquals(before + 1, queued())
        // The foreground updater records each ForegroundInfo and returns an already completed
        // future, so the worker goes on; the test waits up to 10 s for the first one.
        val shown = LinkedBlockingQueue<ForegroundInfo>()
        val factory = app.workManagerConfiguration.workerFactory
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerImpl.getInstance(app).workTaskExecutor, factory,
            { _: Context, _: UUID, _: Data -> throw UnsupportedOperationException() },
            { _: Context, _: UUID, info: ForegroundInfo -> shown += info; SettableFuture.create<Void>().apply { set(null) } }
        )
        val work = factory.createWorkerWithDefaultFallback(app, ActiveDrariVikWorker::class.java.name, parameters)!!.startWork()
        val info = shown.poll(10, TimeUnit.SECONDS)!!
        // Cancels the running work once the first notification has been taken.
        work.cancel(true)
        assertEquals(parking.id.toInt(), info.notificationId)
        // Thirty minutes in, the text must start with 00:30:0, which allows up to nine seconds
        // past the half hour.
        assertTrue(info.notification.text().startsWith("1001 • Centrum|00:30:0"))
    }

    @Test
    fun theAutoStopAlarmAtTheZonesMaximumTimeWithdrawsTheReminder() {
        remoteConfig("enable_new_gps_reminder" to true)
        val parking = parking()
        runWorker(app, SyncParkingActionsWorker::class.java)
        val core = app.getCoreComponent()
        // Reads the zone as the app stored it after the sync, to pass it in the auto-stop intent.
        val zone = inBackground { core.parkingActionRepository.getParkingActionById(core.accountRepository.getCurrentAccount()!!, parking.id)!!.zone!! }
        DeactivationBroadcast(3).send(app)
        posted("GeoDeactivation", 1)
        // The auto-stop broadcast for that zone removes the GeoDeactivation reminder posted just
        // before.
        app.sendBroadcast(Intent(app, GeoDeactivationAutoStopReceiver::class.java).putExtra("zone", zone))
        idle()
        assertNull(notifications.getNotification("GeoDeactivation", 1))
    }

    @Test
    fun anNfcTagTappedWhileTheParkingIsWatchedRemindsTheUserAndEndsTheWatch() {
        remoteConfig("show_nfc_proximity_reminder" to true)
        val watch = GeoDeactivation.getInstance(app).locationStore
        // A saved start location marks the parking as watched; opening the NFC activity with a
        // tag-discovered intent posts the reminder and clears that location.
        watch.saveStartLocation(Location("Custom").apply { latitude = 52.3731; longitude = 4.8926 })
        Robolectric.buildActivity(NfcActionActivity::class.java, Intent(NfcAdapter.ACTION_TAG_DISCOVERED)).create()
        assertEquals("Still parked?", posted(null, R.id.parking_deactivation_notification_id).extras.getCharSequence(Notification.EXTRA_TITLE))
        assertFalse(watch.hasStartLocation())
    }

    @Test
    fun aBluetoothScanWhileBluetoothIsOffEndsAndSchedulesTheNextScan() {
        val watch = GeoDeactivation.getInstance(app)
        watch.locationStore.saveStartLocation(Location("Custom").apply { latitude = 52.3731; longitude = 4.8926 })
        // A stored device address, with Bluetooth and always-available BLE scanning both switched
        // off.
        watch.bluetoothStore.prefs.edit().putString("com.quavemex.deactivation.address", "00:11:22:33:44:55").apply()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply { setEnabled(false); setBleScanAlwaysAvailable(false) }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val service = Robolectric.buildService(BluetoothService::class.java).create().startCommand(0, 1).get()
        // True once any scheduled alarm's pending intent names BluetoothService, the next scan.
        val nextScan = { alarms.scheduledAlarms.any { alarm -> alarm.operation?.let { shadowOf(it).savedIntent.component?.className } == BluetoothService::class.java.name } }
        // Idles up to 750 times 100 ms until that alarm appears.
        repeat(750) { if (!nextScan()) idle(100) }
        assertTrue("the five-second scan ends and the next one is scheduled", nextScan())
        // The service must also have stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
