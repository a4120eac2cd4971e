/*
 * Declares a use case that holds a ConfigurationRepository and has no members of its own.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.repository.ConfigurationRepository

class IsConfirmationPopupFeatureEnabledUseCase(private val configurationRepository: ConfigurationRepository)
