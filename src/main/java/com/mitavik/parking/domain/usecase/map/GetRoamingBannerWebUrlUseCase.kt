package com.mitavik.parking.domain.usecase.map

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetRoamingBannerWebUrlUseCase(private val configurationRepository: ConfigurationRepository) {

  /**
   * Gets the web URL for the roaming information page.
   *
   * @return The web URL for roaming information
   */
  fun getRoamingBannerWebUrl(): String {
    // Returned as is, with no formatting or empty check.
    return configurationRepository.crossBorderParkingWebUrl
  }
}
