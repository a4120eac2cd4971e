/*
 * Declares a use case whose only content is a private MobileNumberValidator property.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.onboarding.domain.model.MobileNumberValidator

class CheckPrivateClientRegistrationReadinessUseCase(
    private val mobileNumberValidator: MobileNumberValidator
)
