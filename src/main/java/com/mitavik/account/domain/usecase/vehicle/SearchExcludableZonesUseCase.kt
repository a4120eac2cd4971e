/*
 * Finds the service sections around a point of interest by handing the repository a find-services
 * request built from that POI, and returns the repository's Resource unchanged.
 */
package com.mitavik.account.domain.usecase.vehicle

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.repository.ServiceRepository

class SearchExcludableZonesUseCase(private val repository: ServiceRepository) {
    /**
     * The POI supplies both the request id and, wrapped as a PoiLocation, the location to search
     * from.
     */
    fun searchExcludableZones(pointOfInterest: Poi): Resource<List<Section>> = repository.findServiceSections(
        FindServicesSpecs(
            pointOfInterest.id,
            UserPreferredLocation.PoiLocation(pointOfInterest),
        ),
    )

    companion object {
        // The radius in kilometres; the find-services request carries no radius.
        private const val SEARCH_RADIUS_IN_KM = 4
    }
}
