/*
 * Tells whether reminders are tied to LPR for this registration. The result is true only when the
 * registration flow's brand is MITAVIK and the country configuration is BE or NL.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class IsReminderLinkedToLPREnabledUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun isReminderLinkedToLprEnabled(): Boolean {
        val brand = onBoardingRepository.getRegistrationFlow().brand
        val countryConfiguration = onBoardingRepository.getCountryConfiguration()
        return brand == Brand.MITAVIK && (
            countryConfiguration == CountryConfiguration.BE ||
                countryConfiguration == CountryConfiguration.NL
            )
    }
}
