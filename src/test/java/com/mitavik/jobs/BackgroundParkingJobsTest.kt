package com.mitavik.jobs

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.mitavik.AppRun
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import com.mitavik.services.FirebaseCloudMessagingService
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Section H: parking in the background (notifications, pushes, reminders, sync). */
@RunWith(RobolectricTestRunner::class)
class BackgroundParkingJobsTest : AppRun() {

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Firebase hands a push to the service on a worker thread. */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage(data.toMap())) }.join()
        idle()
    }

    private fun Notification.text() = "${extras.getCharSequence(Notification.EXTRA_TITLE)}|${extras.getCharSequence(Notification.EXTRA_TEXT)}"

    @Test
    fun parkingPushMessages() {
        push("category" to "ACTION_CATEGORY_VIEW_PARKING_ACTION", "parkingactionid" to "42", "signagecode" to "1001", "msg" to "Parking started in Centrum")
        push("category" to "ACTION_CATEGORY_STOP", "parkingactionid" to "43", "msg" to "Your parking ends soon")
        println("N " + notifications.allNotifications.map { it.text() })
        assertTrue(notifications.getNotification("PARKING_STATE", 42).text().contains("Parking started in Centrum"))
        assertTrue(notifications.getNotification("PARKING_REMINDER", 43).text().contains("Your parking ends soon"))

        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", ConfigurationPreferencesDataSource(app).preferences.getString("FCM_TOKEN", null))
    }

    @Test
    fun marketingPushIsShownAndItsOpeningTracked() {
        push("data" to """{"id":"m1","campaignId":"c1","channel":"push","url":"https://example.com/offer"}""")
        val shown = notifications.allNotifications.single()
        shown.contentIntent.send()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        println("OPENED $opened")
        assertEquals("https://example.com/offer", opened.dataString)

        push("ab_nc" to "com_appboy_default_notification_channel", "t" to "Summer deal", "a" to "Park for less")
        assertTrue(notifications.allNotifications.any { it.text() == "Summer deal|Park for less" })
    }

    @Test
    fun aPushForAnUnknownActionIsDropped() {
        push("category" to "ACTION_CATEGORY_UNKNOWN", "parkingactionid" to "44", "msg" to "?")
        push("data" to """{"campaignId":"c1"}""")
        assertEquals(0, notifications.size())
    }
}
