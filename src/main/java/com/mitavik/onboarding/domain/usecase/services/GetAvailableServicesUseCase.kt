/*
 * Passes the onboarding repository's list of supported identifications straight through, keeping
 * the Resource status and any error exactly as the repository returned them.
 */
package com.mitavik.onboarding.domain.usecase.services

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetAvailableServicesUseCase(
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun getSupportedIdentifications(): Resource<List<SupportedIdentification>> {
        return onBoardingRepository.getSupportedIdentifications()
    }
}
