/*
 * Chooses the store link shown when registration is blocked, based on the configured application
 * mode. Pre-production and production share the production link. Every other mode falls to the
 * staging link through the else branch, including any mode added later.
 */
package com.mitavik.core.domain.usecases.migration

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.repository.configuration.ApplicationMode

class GetRegistrationBlockedEpLinkUseCase(private val configurationRepository: ConfigurationRepository) {
    fun getRegistrationBlockedLink(): String {
        return when (configurationRepository.getApplicationMode()) {
            ApplicationMode.PRE_PRODUCTION, ApplicationMode.PRODUCTION -> PRODUCTION_STORE_DEEPLINK
            else -> STAGING_STORE_DEEPLINK
        }
    }

    companion object {
        private const val PRODUCTION_STORE_DEEPLINK: String = "https://invite.example/production-store"
        private const val STAGING_STORE_DEEPLINK: String = "https://invite-demo.example/staging-store"
    }
}
