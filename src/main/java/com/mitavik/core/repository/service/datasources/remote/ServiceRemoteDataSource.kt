/*
 * Turns search specs and favorites into a FindServicesRequest, runs it synchronously through
 * ServiceApi and wraps the body in a successful Resource inside executeResourceCall.
 */
package com.mitavik.core.repository.service.datasources.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.service.datasources.remote.models.requests.FavoriteServiceSummaryRequest
import com.mitavik.core.repository.service.datasources.remote.models.requests.FindServicesRequest

class ServiceRemoteDataSource(val serviceApi: ServiceApi) {

    fun findServices(
        specs: FindServicesSpecs,
        favoriteServiceSummaries: List<FavoriteServiceSummary>? = listOf(),
        searchAnprExcludableZones: Boolean? = null
    ) = executeResourceCall {
        // Latitude and longitude are null when the preferred location or its coordinate is
        // missing. A null favorites list is sent as an empty list.
        val request = FindServicesRequest(
            poiId = specs.poiId,
            latitude = specs.userPreferredLocation?.coordinate?.latitude,
            longitude = specs.userPreferredLocation?.coordinate?.longitude,
            favorites = favoriteServiceSummaries.orEmpty().map { FavoriteServiceSummaryRequest(it.signageCode, it.customizedName) },
            searchAnprExcludableZones = searchAnprExcludableZones
        )
        // execute() blocks the calling thread. A null body makes requireNotNull throw inside the
        // executeResourceCall block.
        Resource.success(requireNotNull(serviceApi.findServices(request).execute().body()))
    }
}
