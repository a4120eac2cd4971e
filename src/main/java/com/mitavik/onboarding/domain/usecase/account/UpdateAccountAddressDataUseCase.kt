/*
 * Stores the address data on the repository's registration flow, then returns the result of
 * updating the user profile with it; the flow keeps the data even if that update fails.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.UserProfile
import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class UpdateAccountAddressDataUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun updateAccountAddressData(accountAddressData: AccountAddressData): Resource<UserProfile> {
        onBoardingRepository.getRegistrationFlow().accountAddressData = accountAddressData
        return onBoardingRepository.updateUserProfile(accountAddressData)
    }
}
