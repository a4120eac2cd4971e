package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * [GetApplicationFileProviderAuthorityUseCase] is a use case that provides functionality to get the application
 * file provider authority.
 *
 * @property configurationRepository - The repository instance.
 */
class GetApplicationFileProviderAuthorityUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    fun getApplicationFileProviderAuthority() = this.configurationRepository.fileProviderAuthority
}
