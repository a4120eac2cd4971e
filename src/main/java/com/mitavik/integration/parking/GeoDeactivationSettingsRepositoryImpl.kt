/*
 * Reads geofence-deactivation settings from Firebase Remote Config on each call, with no local
 * caching.
 */
package com.mitavik.integration.parking

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository

class GeoDeactivationSettingsRepositoryImpl : GeoDeactivationSettingsRepository {
    /**
     * A key with no remote or default value reads as false from getBoolean and as 0 from getLong.
     */
    override fun shouldShowCarProximityReminder(): Boolean = remoteConfig().getBoolean("show_car_proximity_reminder")
    override fun shouldShowNfcProximityReminder(): Boolean = remoteConfig().getBoolean("show_nfc_proximity_reminder")
    override fun getOuterRadiusInMeters(): Long = remoteConfig().getLong("geofence_radius_meters")
    override fun getInitialScanWaitTimeMillis(): Long = remoteConfig().getLong("initial_scan_wait_time_milliseconds")

    /**
     * getInstance returns the default app's shared instance, so each getter sees the most recently
     * activated values.
     */
    private fun remoteConfig() = FirebaseRemoteConfig.getInstance()
}
