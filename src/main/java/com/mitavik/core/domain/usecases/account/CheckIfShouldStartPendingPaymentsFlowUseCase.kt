/*
 * Decides whether to start the pending payments flow by combining the account's open-invoice flag
 * with the ENABLE_IN_APP_PENDING_PAYMENTS feature check.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class CheckIfShouldStartPendingPaymentsFlowUseCase(
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    fun shouldStartPendingPaymentsFlow(): Boolean {
        val hasOpenInvoices = accountRepository.getAccountWithUserProfile()?.account?.identify?.hasOpenInvoices
        val hasPaymentIssueFeatureEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS)

        // Both must hold. A missing account or identify, or a null flag, gives null, and null ==
        // true is false.
        return hasOpenInvoices == true && hasPaymentIssueFeatureEnabled
    }
}
