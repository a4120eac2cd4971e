/*
 * Decides whether the payment-method step may be skipped during onboarding.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase

class CheckIfSkipPaymentMethodEnabledUseCase(
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase
) {
    fun isSkipPaymentMethodEnabled(): Boolean {
        // Both must hold: the SKIP_PAYMENT_METHOD feature is on and the client type is PRIVATE;
        // since && short-circuits, the client type is read only when the feature is enabled.
        return isFeatureEnableUseCase.isFeatureEnabled(Feature.SKIP_PAYMENT_METHOD) &&
            getClientTypeUseCase.getClientType() == ClientType.PRIVATE
    }
}
