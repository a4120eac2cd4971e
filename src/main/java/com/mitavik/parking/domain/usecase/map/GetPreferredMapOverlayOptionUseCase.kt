/*
 * Only holds a service repository and a configuration repository as constructor properties; it
 * declares no methods.
 */
package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ServiceRepository

class GetPreferredMapOverlayOptionUseCase(
  private val serviceRepository: ServiceRepository,
  private val configurationRepository: ConfigurationRepository
)
