/*
 * Holds a configuration repository and two private store-page link prefixes, each ending in an
 * empty id query parameter.
 */
package com.mitavik.core.domain.usecases.apprating

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetRateAppLinkUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    companion object {
        private const val RATE_APP_LINK = "market://details?id="
        private const val RATE_APP_LINK_ALTERNATIVE = "http://play.google.com/store/apps/details?id="
    }
}
