package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "GetDateTimePickerModeUseCase" class is responsible for providing the date time picker mode to the view model.
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class GetDateTimePickerModeUseCase(private val configurationRepository: ConfigurationRepository) {
    /**
     * Returns the value stored through UpdateDateTimePickerModeUseCase.
     */
    fun getDateTimePickerMode() = this.configurationRepository.getDateTimePickerMode()
}
