/*
 * Declares a use case that holds a ConfigurationRepository and has no members of its own.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.ConfigurationRepository

class GetSupportedMobileNumberSpecsUseCase(private val configurationRepository: ConfigurationRepository)
