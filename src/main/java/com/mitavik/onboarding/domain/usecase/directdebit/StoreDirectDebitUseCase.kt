/*
 * Stores a direct debit together with the name of the country chosen for onboarding, resolving
 * that name through two repositories before the single write.
 */
package com.mitavik.onboarding.domain.usecase.directdebit

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.model.DirectDebit
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

public class StoreDirectDebitUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository,
) {
    public fun storeDirectDebit(direct: DirectDebit): Resource<Unit> {
        val countryConfiguration = onBoardingRepository.getCountryConfiguration()
        // The country configuration has to be read first, because the configuration repository
        // maps it to the name that addDirectDebit receives.
        val countryName = configurationRepository.getCountryName(countryConfiguration)

        return onBoardingRepository.addDirectDebit(directDebit = direct, countryName = countryName)
    }
}
