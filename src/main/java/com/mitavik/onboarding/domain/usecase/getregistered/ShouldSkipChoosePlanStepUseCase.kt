package com.mitavik.onboarding.domain.usecase.getregistered

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.usecase.account.GetRegistrationFlowUseCase

public class ShouldSkipChoosePlanStepUseCase(
    private val getRegistrationFlowUseCase: GetRegistrationFlowUseCase,
) {
    public fun shouldSkipChoosePlanStep(): Boolean {
        val registrationFlow = getRegistrationFlowUseCase.getRegistrationFlow()

        // && binds tighter than ||, so this reads as UK or (QUAVEMEX and PRIVATE). UK skips the
        // step for any brand or client type.
        return registrationFlow.countryConfiguration == CountryConfiguration.UK ||
            registrationFlow.brand == Brand.QUAVEMEX &&
            registrationFlow.clientType == ClientType.PRIVATE
    }
}
