/*
 * Hands the credit card session request straight to the onboarding repository and returns its
 * Resource result unchanged, with no country or configuration lookup.
 */
package com.mitavik.onboarding.domain.usecase.creditcard

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

/** UseCase to provide Credit Card Session. */
public class GetCreditCardSessionUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    public fun getCreditCardSession(): Resource<CreditCardSession> = onBoardingRepository.createCreditCardSession()
}
