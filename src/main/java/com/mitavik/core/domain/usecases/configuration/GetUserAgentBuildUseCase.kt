/*
 * Keeps a private ConfigurationRepository passed in through its constructor.
 */
package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetUserAgentBuildUseCase(private val configurationRepository: ConfigurationRepository) {
}
