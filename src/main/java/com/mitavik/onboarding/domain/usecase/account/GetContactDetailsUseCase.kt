/*
 * Exposes the contact details held in the registration flow, read from the repository on every
 * call.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.model.AccountDetailsData
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetContactDetailsUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getContactDetails(): AccountDetailsData =
        onBoardingRepository.getRegistrationFlow().accountDetailsData
}
