/*
 * Stores a chosen map overlay option through the service repository, the same repository the
 * preferred-option LiveData use case reads from.
 */
package com.mitavik.core.domain.usecases.parking.map

import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption
import com.mitavik.core.domain.repository.ServiceRepository

class UpdatePreferredMapOverlayOptionUseCase(
    private val serviceRepository: ServiceRepository
) {

    fun update(mapOverlayOption: MapOverlayOption) {
        serviceRepository.setMapOverlay(mapOverlayOption = mapOverlayOption)
    }
}
