/*
 * Returns appVersionName from ConfigurationRepository unchanged, reading the property again on
 * every call.
 */
package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetAppVersionUseCase(private val configurationRepository: ConfigurationRepository) {
    fun getAppVersion() = this.configurationRepository.appVersionName
}
