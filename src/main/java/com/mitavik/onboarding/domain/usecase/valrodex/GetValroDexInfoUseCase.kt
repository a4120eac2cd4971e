/*
 * Returns the ValroDex info Resource from the onboarding repository unchanged, so success and
 * error handling stay with the caller.
 */
package com.mitavik.onboarding.domain.usecase.valrodex

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.ValroDexInfo
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetValroDexInfoUseCase(private val onBoardingRepository: OnBoardingRepository) {

    fun getValroDexInfo(): Resource<ValroDexInfo> {
        return onBoardingRepository.getValroDex()
    }
}
