/*
 * Picks the store deep link by application mode. UNDEFINED, TEST, SIT, PROXY and MANUAL get the
 * demo link; PRE_PRODUCTION and PRODUCTION get the production link.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.ApplicationMode

class GetEpLinkUseCase internal constructor(private val configurationRepository: ConfigurationRepository) {

  fun getLink() : String {
    // This when has no else branch, so every application mode must be listed in it.
    return when (configurationRepository.getApplicationMode()) {
      ApplicationMode.UNDEFINED, ApplicationMode.TEST, ApplicationMode.SIT, ApplicationMode.PROXY, ApplicationMode.MANUAL -> { STAGING_STORE_DEEPLINK }
      ApplicationMode.PRE_PRODUCTION, ApplicationMode.PRODUCTION -> { PRODUCTION_STORE_DEEPLINK }
    }
  }

  companion object {
    private const val PRODUCTION_STORE_DEEPLINK = "https://invite.partner-app.example/store"
    private const val STAGING_STORE_DEEPLINK = "https://invite-demo.partner-app.example/store"
  }
}
