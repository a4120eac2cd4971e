/*
 * Loads support information for the onboarding country: the onboarding repository supplies the
 * country configuration, the configuration repository turns it into a name, and that name selects
 * the support data.
 */
package com.mitavik.onboarding.domain.usecase.galrarex

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.onboarding.domain.model.SupportInformation
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

public class LoadGalraRexUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val onBoardingRepository: OnBoardingRepository,
) {
    public fun loadGalraRex(): Resource<SupportInformation> {
        val countryName = configurationRepository.getCountryName(
            onBoardingRepository.getCountryConfiguration()
        )
        // The repository's Resource is returned as is, so any failure state reaches the caller
        // unchanged.
        return onBoardingRepository.getSupportInformation(countryName)
    }
}
