package com.mitavik.parking.domain.service

import com.mitavik.core.domain.models.geodeactivation.StartGeoDeactivationSpecs
import com.mitavik.core.domain.models.parking.Zone

/**
 * Monitoring is toggled globally with startMonitoring and stopMonitoring, and per zone with
 * activateForZone and deactivateForZone.
 */
interface GeoDeactivationService {
    /**
     * Start monitoring
     */
    fun startMonitoring()

    /**
     * Stop monitoring
     */
    fun stopMonitoring()

    /**
     * Check if monitoring is currently active
     */
    fun isActive(): Boolean

    /**
     * Refresh monitoring status
     */
    fun refresh()

    /**
     * Start geo-deactivation with the given specs
     */
    fun start(startGeoDeactivationSpecs: StartGeoDeactivationSpecs)


    /**
     * Activate geo-deactivation monitoring for a zone
     */
    fun activateForZone(zone: Zone)

    /**
     * Deactivate geo-deactivation monitoring for a zone
     */
    fun deactivateForZone(zone: Zone?)
}
