/*
 * Holds an OnBoardingAuthenticationRepository, passed in through the constructor, as its only
 * member.
 */
package com.mitavik.core.repository.onboarding

import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository

class RefreshAndUpdateOnBoardingAuthenticationTokenUseCase constructor(
    val onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository
)
