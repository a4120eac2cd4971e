package com.mitavik.core.domain.repository

interface GeoDeactivationSettingsRepository {
    fun isGeoDeactivationEnabled(): Boolean
    fun isGeoDeactivationAllowed(): Boolean
    fun getGeoDeactivationDelay(): Long
    fun getGeoDeactivationInterval(): Long
}
