/*
 * Supplies the car and NFC proximity reminder switches, an outer radius in meters and an initial
 * scan wait in milliseconds.
 */
package com.mitavik.core.domain.repository

interface GeoDeactivationSettingsRepository {
    fun shouldShowCarProximityReminder(): Boolean
    fun shouldShowNfcProximityReminder(): Boolean
    fun getOuterRadiusInMeters(): Long
    fun getInitialScanWaitTimeMillis(): Long
}
