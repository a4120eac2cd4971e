/*
 * Bundles optional service search criteria; every field defaults to null, so an empty instance is
 * allowed.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.location.UserPreferredLocation

data class FindServicesSpecs(
    val poiId: Long? = null,
    val userPreferredLocation: UserPreferredLocation? = null,
    val isLocationManuallyTracked: Boolean? = null
)
