/*
 * Fetches identify data and copies the profile's client id, user id, email and mobile onto the
 * flow's token. It returns the identify on success and null for any other state.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetRegistrationIdentifyUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getRegistrationIdentify(): Identify? {
        val identifyResult = onBoardingRepository.getIdentify()
        val flow = onBoardingRepository.getRegistrationFlow()
        if (identifyResult.state == ResourceStatus.SUCCESS) {
            val identify = identifyResult.value!!

            // store identify data into token
            flow.token?.clientId = identify.userProfile?.clientId
            flow.token?.userId = identify.userProfile?.userId
            flow.token?.email = identify.userProfile?.email
            flow.token?.mobileNumber = identify.userProfile?.mobile

            return identify
        }

        // No identify available when the request did not succeed
        return null
    }
}
