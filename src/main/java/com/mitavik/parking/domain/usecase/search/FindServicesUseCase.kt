/*
 * Finds services near a coordinate, optionally scoped to a point of interest, and returns them
 * grouped in sections. It builds search specs from the coordinate and poiId, then reads the
 * current account to collect favorites from that account's parking sessions. The specs and
 * favorites go together to the service repository, whose Resource is returned unchanged.
 */
package com.mitavik.parking.domain.usecase.search

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.location.UserPreferredLocation
import com.mitavik.core.domain.models.service.FavoriteServiceSummary
import com.mitavik.core.domain.models.service.FindServicesSpecs
import com.mitavik.core.domain.models.service.Section
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.domain.repository.ServiceRepository

import java.util.ArrayList

class FindServicesUseCase constructor(
    private val serviceRepository: ServiceRepository,
    private val coreParkingRepository: ParkingRepository,
    private val accountRepository: AccountRepository
) {
    fun findServices(
        latitude: Double,
        longitude: Double,
        poiId: Long?
    ): Resource<List<Section>> {
        val searchSpecs = FindServicesSpecs(
            poiId = poiId,
            userPreferredLocation = UserPreferredLocation.CurrentLocation(Coordinate(latitude, longitude))
        )

        // With no account, favorites stay an empty list and no parking sessions are read.
        val account = accountRepository.getCurrentAccount()

        val favoriteServices =
            if (account == null) {
                ArrayList<FavoriteServiceSummary>()
            } else {
                val parkingSessions =
                    coreParkingRepository.getParkingSessions(account)

                // Sessions without an objectIdentifier are dropped. A missing description becomes
                // an empty string, so a session with an identifier but a null description still
                // yields a summary whose description is "".
                parkingSessions.mapNotNull { parkingSession ->
                    parkingSession.objectIdentifier?.let { servicePoi ->
                        return@mapNotNull FavoriteServiceSummary(
                            servicePoi, parkingSession.userAssignedDescription ?: ""
                        )
                    }
                    return@mapNotNull null
                }
            }

        // Favorites are passed even when empty, so the repository always gets a list rather than
        // null.
        return serviceRepository.findServices(searchSpecs, favoriteServices)
    }
}
