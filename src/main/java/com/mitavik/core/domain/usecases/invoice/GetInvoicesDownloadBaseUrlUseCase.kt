package com.mitavik.core.domain.usecases.invoice

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.network.CoreUrls

class GetInvoicesDownloadBaseUrlUseCase(
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Always returns success. Country, application mode and manual base URL are read fresh on every
     * call, so the URL follows the current configuration.
     */
    fun getDownloadBaseUrl(): Resource<String> {
        return Resource.success(
            CoreUrls.resolveUrl(
                configurationRepository.getDefaultCountry(),
                configurationRepository.getApplicationMode(),
                configurationRepository.getManualBaseUrl()
            )
        )
    }
}
