package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ServiceRepository

/**
 * Only downloads the KML maps; the supplier id is read from configuration on every call.
 */
class LoadKMLsByLocationUseCase(
  private val serviceRepository: ServiceRepository,
  private val configurationRepository: ConfigurationRepository
) {

  /**
   * Load map KML overlays based on [Coordinate] parameter
   *
   * @param coordinate
   */
  suspend fun loadKmlsByLocation(coordinate: Coordinate) {
    serviceRepository.downloadKmlMaps(
      supplierId = configurationRepository.getSupplierId(),
      latitude = coordinate.latitude,
      longitude = coordinate.longitude
    )
  }
}
