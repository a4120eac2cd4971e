/*
 * Decides whether address look-up is offered: it always returns a successful Resource, true only
 * when the repository's country configuration is NL and false otherwise.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class CheckIsAddressLookUpEnabledUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun isAddressLookUpEnabled(): Resource<Boolean> {
        val configuration = onBoardingRepository.getCountryConfiguration()

        return Resource.success(configuration == CountryConfiguration.NL)
    }
}
