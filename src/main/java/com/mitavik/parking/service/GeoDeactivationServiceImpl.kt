/*
 * Connects the parking domain to the geo-deactivation library's singleton and to the alarm
 * service. start fills the library's settings and location stores from the given specs and then
 * dispatches its add-geofences action. isActive and deactivateForZone read the same saved start
 * location and metadata, and clear the library state when the zone matches. activateForZone
 * schedules a broadcast to GeoDeactivationAutoStopReceiver at a zone's maximum stop time, and
 * refresh cancels that pending broadcast. The two monitoring methods only post or cancel one
 * notification, keyed by the tag and id constants at the bottom.
 */
package com.mitavik.parking.service

import alarm.setExactAlarm
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import com.mitavik.core.domain.models.geodeactivation.StartGeoDeactivationSpecs
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.utils.getPendingIntentFlags
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.domain.service.GeoDeactivationService
import com.mitavik.parking.ui.geodeactivationnotification.GeoDeactivationNotification
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.utils.geodeactivation.GeoDeactivationAutoStopReceiver
import com.quavemex.deactivation.GeoDeactivation
import com.quavemex.deactivation.core.ActionIntentHandler
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GeoDeactivationServiceImpl(
    private val context: Context,
    private val notificationBuilderFactory: NotificationBuilderFactory,
    private val notificationHelper: NotificationHelper,
    private val externalSteps: ExternalSteps
) : GeoDeactivationService {

    override fun startMonitoring() {
        // Cancels with the same id and tag that stopMonitoring posts under, so it removes that
        // notification if it is showing.
        notificationHelper.cancel(context, GEO_DEACTIVATION_NOTIFICATION_ID, GEO_DEACTIVATION_NOTIFICATION_TAG)
    }

    override fun stopMonitoring() {
        val notification =
            GeoDeactivationNotification(
                context,
                notificationBuilderFactory.createBuilder(context),
                externalSteps
            ).build()
        notificationHelper.notify(
            context,
            GEO_DEACTIVATION_NOTIFICATION_TAG,
            GEO_DEACTIVATION_NOTIFICATION_ID,
            notification
        )
    }

    override fun activateForZone(zone: Zone) {
        // Does nothing when the zone has no park info or no maximum stop time, so no alarm is set
        // for that zone.
        zone.parkInfo?.maxStopTimeUtc?.let { maxStopTimeUtc ->
            val calendar = Calendar.getInstance()
            calendar.time = maxStopTimeUtc
            // The alarm fires one second after the maximum stop time; a stop time of 12:00:00
            // gives a trigger at 12:00:01.
            val millis = calendar.timeInMillis + TimeUnit.SECONDS.toMillis(1)
            // Request code 0 and the receiver class form the identity that refresh matches when
            // cancelling; the zone extra is not part of that match.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, GeoDeactivationAutoStopReceiver::class.java).apply {
                    putExtra("zone", zone)
                },
                getPendingIntentFlags()
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // The trigger time is a wall-clock time, so the alarm uses the RTC clock.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, millis, pendingIntent)
            } else if (Build.VERSION.SDK_INT in Build.VERSION_CODES.M..Build.VERSION_CODES.R) {
                alarmManager.setExactAlarm(millis, pendingIntent)
            } else if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, millis, pendingIntent)
            } else {
                val intent = Intent(ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                context.startActivity(intent)
            }
        }
    }

    override fun start(startGeoDeactivationSpecs: StartGeoDeactivationSpecs) {
        val geoDeactivation = GeoDeactivation.getInstance(context)
        // Wraps the specs' coordinate and timestamp in a platform Location for the library's
        // start-location store.
        val startLocation = Location("Custom").apply {
            latitude = startGeoDeactivationSpecs.coordinate.getLatitude()
            longitude = startGeoDeactivationSpecs.coordinate.getLongitude()
            time = startGeoDeactivationSpecs.coordinate.getTimestampMillis()
        }
        geoDeactivation.settingsStore.scanWaitTime = startGeoDeactivationSpecs.initialScanWaitTimeMillis
        geoDeactivation.settingsStore.setOuterRadius(startGeoDeactivationSpecs.outerRadiusInMeters)
        geoDeactivation.locationStore.metadata = startGeoDeactivationSpecs.metadata
        geoDeactivation.settingsStore.isGeofencingStopped = false
        geoDeactivation.locationStore.saveStartLocation(startLocation)
        // Dispatched only after every store write above has been made.
        ActionIntentHandler(context).handleAction(context, "com.quavemex.deactivation.add_geofences")
    }

    override fun deactivateForZone(zone: Zone?) {
        val geoDeactivation = GeoDeactivation.getInstance(context)
        // A null zone clears the library state without any check.
        if (zone == null) {
            geoDeactivation.clearState(context)
        } else {
            val isActive = geoDeactivation.locationStore.hasStartLocation()
            val geoDeactivationZoneId = geoDeactivation.locationStore.metadata
            // Clears only when a start location exists and the stored metadata equals this zone's
            // signage code, so a different zone leaves the state untouched.
            if (isActive && zone.signageCode == geoDeactivationZoneId) {
                geoDeactivation.clearState(context)
            }
        }
    }

    override fun refresh() {
        // Built like the pending intent in activateForZone but without the extra; PendingIntent
        // matching ignores extras, so this targets that alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, GeoDeactivationAutoStopReceiver::class.java),
            getPendingIntentFlags()
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    override fun isActive(): Boolean {
        val geoDeactivation = GeoDeactivation.getInstance(context)
        // Active means a start location is saved, which start does.
        return geoDeactivation.locationStore.hasStartLocation()
    }
}

private const val GEO_DEACTIVATION_NOTIFICATION_ID = 1
private const val GEO_DEACTIVATION_NOTIFICATION_TAG = "GeoDeactivation"
