/*
 * Builds the enterprise package URL with CoreUrls for the current application mode, which is read
 * on every call so a mode change applies immediately.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.network.CoreUrls

class GetEnterpriseURLUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    fun getEnterpriseUrl(): String {
        return CoreUrls.getEnterprisePackageUrl(
            configurationRepository.getApplicationMode()
        )
    }
}
