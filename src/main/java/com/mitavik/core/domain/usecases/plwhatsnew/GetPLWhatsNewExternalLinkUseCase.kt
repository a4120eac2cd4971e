/*
 * Declares a use case that holds a configuration repository and keeps a private link constant in
 * its companion object.
 */
package com.mitavik.core.domain.usecases.plwhatsnew

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetPLWhatsNewExternalLinkUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    companion object {
        private const val LINK = "https://www.company.example/vernieuwde-app"
    }
}
