/*
 * Records geo-deactivation events for parking actions. Apart from logLegacyAction and logResult,
 * each log method leaves a Crashlytics breadcrumb and stamps the given InAppAction with the view
 * name "RegionMonitoring", a customer action and key/value data. It then hands the action to the
 * local audit log. Two reminder timestamps, proximity and driving, live in the shared preferences
 * file named after the package: the save methods write them, clearReminderTimes removes them, and
 * logParkingStopped and logResult read them to report how long after each reminder the event
 * happened. logResult sends those elapsed times to Firebase Analytics, rounded to five-minute
 * steps and capped at sixty.
 */
package com.mitavik.parking.repository

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.mitavik.core.domain.models.audit.AuditLogEntry.InAppAction
import com.mitavik.core.domain.models.audit.Data
import com.mitavik.core.domain.models.geodeactivation.GeoDeactivationSignal
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.utils.distanceMeters
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt

class GeoDeactivationLogRepositoryImpl(
    private val context: Context,
    private val auditLogLocalDataSource: AuditLogLocalDataSource,
) : GeoDeactivationLogRepository {

    override fun logEndTimeSet(action: InAppAction) {
        FirebaseCrashlytics.getInstance().log("logGeoDeactivationEndTime")
        action.currentViewName = "RegionMonitoring"
        action.customerAction = "SetEndTime"
        // Clears any data the caller's action already carried, so the saved entry has no data
        // list.
        action.data = null
        auditLogLocalDataSource.saveInAppAction(action)
    }

    override fun logNotificationDismissed(action: InAppAction) {
        FirebaseCrashlytics.getInstance().log("logGeoDeactivationNotificationDismissed")
        action.currentViewName = "RegionMonitoring"
        action.customerAction = "DeactivationSignal"
        // The distance entry is always the string "0" here.
        action.data =
            listOf(
                Data("signal", "dismiss"),
                Data("distance", 0.toString()),
            )
        auditLogLocalDataSource.saveInAppAction(action)
    }

    override fun logParkingStopped(
        action: InAppAction,
        timeStamp: Long,
    ) {
        // A missing key reads as 0, so the difference becomes the whole timestamp since the epoch
        // rather than a time since a reminder. For example, a stop at 1,000,000 ms with a reminder
        // at 400,000 ms gives 600 seconds.
        val proximityReminderTime = getReminderProximityTime(context)
        val proximityReminder =
            TimeUnit.MILLISECONDS.toSeconds(timeStamp - proximityReminderTime)
        val drivingReminderTime = getReminderDrivingTime(context)
        val drivingReminder =
            TimeUnit.MILLISECONDS.toSeconds(timeStamp - drivingReminderTime)
        FirebaseCrashlytics.getInstance().log("logGeoDeactivationStop")
        action.currentViewName = "RegionMonitoring"
        action.customerAction = "StopParkingAction"
        action.data =
            listOf(
                Data("proximityReminder", proximityReminder.toString()),
                Data("driveReminder", drivingReminder.toString()),
            )
        auditLogLocalDataSource.saveInAppAction(action)
    }

    override fun logSignalReceived(
        action: InAppAction,
        signal: GeoDeactivationSignal,
    ) {
        // Rounds the distance to whole meters, so 12.6 m becomes 13. The value is 0 when either
        // location is null.
        val distance =
            signal.run {
                startLocation?.let { locationAtStart ->
                    currentLocation?.let { currentLocation ->
                        locationAtStart.distanceMeters(currentLocation).roundToInt()
                    }
                }
            } ?: 0

        FirebaseCrashlytics.getInstance().log("logGeoDeactivationSignal")
        action.currentViewName = "RegionMonitoring"
        action.customerAction = "DeactivationSignal"
        action.data =
            listOf(
                Data(
                    "signal",
                    // Maps the numeric signal mode to its log name
                    when (signal.mode) {
                        2 -> "location"
                        3 -> "driving"
                        4 -> "bluetooth"
                        5 -> "nfc"
                        else -> "unknown"
                    },
                ),
                Data("distance", distance.toString()),
            )
        auditLogLocalDataSource.saveInAppAction(action)
    }

    /**
     * Writes the time under the proximity key, which logParkingStopped and logResult then
     * read.
     */
    override fun saveProximityReminderTime(timeStamp: Long) {
        // apply() updates the in-memory preferences at once, so later reads in this class see the
        // new value before the disk write finishes.
        context.getSharedPreferences(context.packageName + "_preferences", MODE_PRIVATE)
            .edit()
            .putLong(KEY_REMINDER_PROXIMITY, timeStamp)
            .apply()
    }

    /**
     * The proximity event is always logged, even with no stored time. In that case the elapsed
     * value is measured from the epoch and lands on the 60-minute cap.
     */
    override fun logResult(action: InAppAction, timeStamp: Long, notificationShown: Boolean) {
        val proximityReminderTime = getReminderProximityTime(context)
        val drivingReminderTime = getReminderDrivingTime(context)
        val analytics = Firebase.analytics
        analytics.logEvent(
            PROXIMITY_REMINDER,
            Bundle().apply {
                putInt(TIME, getElapsedMinutes(timeStamp = timeStamp, time = proximityReminderTime))
            },
        )
        // The driving event is skipped only when a proximity time is stored and the notification
        // was shown. Otherwise both events are sent.
        if (proximityReminderTime > 0 && notificationShown) return

        analytics.logEvent(
            DRIVE_REMINDER,
            Bundle().apply {
                putInt(TIME, getElapsedMinutes(timeStamp = timeStamp, time = drivingReminderTime))
            },
        )
    }

    override fun logParkingStarted(action: InAppAction) {
        FirebaseCrashlytics.getInstance().log("logGeoDeactivationStart")
        action.currentViewName = "RegionMonitoring"
        action.customerAction = "StartParkingAction"
        action.data = null
        auditLogLocalDataSource.saveInAppAction(action)
    }

    override fun saveDrivingReminderTime(timeStamp: Long) {
        // Writes the time under the driving key, which logParkingStopped and logResult then
        // read.
        context.getSharedPreferences(context.packageName + "_preferences", MODE_PRIVATE)
            .edit()
            .putLong(
                KEY_REMINDER_DRIVING,
                timeStamp,
            )
            .apply()
    }

    /**
     * Saves the action exactly as given, without setting the view name, customer action or data.
     */
    override fun logLegacyAction(action: InAppAction) {
        FirebaseCrashlytics.getInstance().log("logLegacyGeoDeactivationAction")
        auditLogLocalDataSource.saveInAppAction(action)
    }

    /**
     * After this, both getters fall back to 0 until a save method writes again.
     */
    override fun clearReminderTimes() {
        context.getSharedPreferences(context.packageName + "_preferences", MODE_PRIVATE)
            .edit()
            .remove(KEY_REMINDER_PROXIMITY)
            .remove(KEY_REMINDER_DRIVING)
            .apply()
    }

    /**
     * Returns 0 when no proximity time has been saved or after clearReminderTimes.
     */
    private fun getReminderProximityTime(context: Context): Long {
        return context.getSharedPreferences(context.packageName + "_preferences", MODE_PRIVATE).getLong(KEY_REMINDER_PROXIMITY, 0)
    }

    private fun getReminderDrivingTime(context: Context): Long {
        return context.getSharedPreferences(context.packageName + "_preferences", MODE_PRIVATE)
            .getLong(KEY_REMINDER_DRIVING, 0)
    }

    /**
     * Truncates the difference to whole minutes, rounds to the nearest multiple of 5 and caps the
     * result at 60. For example, 17 min gives 15, 18 gives 20 and 90 gives 60. Negative
     * differences are not clamped, so -7 gives -5.
     */
    private fun getElapsedMinutes(
        timeStamp: Long,
        time: Long,
    ): Int {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeStamp - time).toDouble()
        return min(round(minutes / MULTIPLIER) * MULTIPLIER, MAX_TIMER_LENGTH).toInt()
    }

    companion object {
        private const val KEY_REMINDER_PROXIMITY = "key_reminder_proximity"
        private const val KEY_REMINDER_DRIVING = "key_reminder_driving"
        private const val PROXIMITY_REMINDER = "ProximityReminder"
        private const val DRIVE_REMINDER = "DriveReminder"
        private const val TIME = "time"
        private const val MAX_TIMER_LENGTH = 60.0
        private const val MULTIPLIER = 5.0
    }
}
