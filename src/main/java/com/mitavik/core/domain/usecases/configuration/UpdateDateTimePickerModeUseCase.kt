package com.mitavik.core.domain.usecases.configuration

import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.repository.ConfigurationRepository

/**
 * The "UpdateDateTimePickerModeUseCase" class is responsible for updating the date time picker mode
 *
 * @property configurationRepository - Instance of the "ConfigurationRepository".
 *
 */
class UpdateDateTimePickerModeUseCase(
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Block body, so nothing from the setter reaches the caller; GetDateTimePickerModeUseCase
     * reads the stored mode.
     */
    fun updateDateTimePickerMode(dateTimePickerMode: DateTimePickerMode) {
        this.configurationRepository.setDateTimePickerMode(dateTimePickerMode)
    }
}
