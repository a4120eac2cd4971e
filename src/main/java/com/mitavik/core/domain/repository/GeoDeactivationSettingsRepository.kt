package com.mitavik.core.domain.repository

interface GeoDeactivationSettingsRepository {
    fun isGeoDeactivationEnabled(): Boolean
    fun isGeoDeactivationAllowed(): Boolean
    /**
     * Both durations are Long values in seconds.
     */
    fun getGeoDeactivationDelayInSeconds(): Long
    fun getGeoDeactivationIntervalInSeconds(): Long
}
