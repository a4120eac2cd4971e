/*
 * Exposes the address data held in the registration flow, read from the repository on each call.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.model.AccountAddressData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetAccountProfileUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getAccountAddress(): AccountAddressData =
        onBoardingRepository.getRegistrationFlow().accountAddressData
}
