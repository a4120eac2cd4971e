/*
 * Picks which blocked-user banner, if any, to show for the current account. It reads the user
 * profile and the account's identify data from the account repository. It then checks conditions
 * in a fixed order and returns the first match, or null.
 */
package com.mitavik.core.domain.usecases.pendingpayments

import com.mitavik.core.domain.models.pendingpayments.BlockedUserBannerType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class GetBlockedUserBannerUseCase(
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {

    fun getBlockedUserBannerType(): BlockedUserBannerType? {
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val userProfile = accountWithUserProfile?.userProfile
        val account = accountRepository.getCurrentAccount()
        val identify = account?.identify

        return when {
            // When in-app pending payments are switched off, no banner is shown, whatever the
            // account state.
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IN_APP_PENDING_PAYMENTS).not() -> null

            // Only an explicit false for isMainUser counts, so a missing profile never yields the
            // sub-user banner. Because earlier branches win, a main user with open invoices and an
            // invalid payment method gets OPEN_INVOICES_BANNER.
            userProfile?.isMainUser == false && identify?.isSuspended == true ->
                BlockedUserBannerType.SUSPENDED_SUBUSER_BANNER

            identify?.hasOpenInvoices == true ->
                BlockedUserBannerType.OPEN_INVOICES_BANNER

            identify?.invalidPaymentMethod == true ->
                BlockedUserBannerType.INVALID_PAYMENT_METHOD_BANNER

            identify?.contactHelpdesk == true ->
                BlockedUserBannerType.CONTACT_HELPDESK_BANNER

            // The reason string must match exactly. A null account or identify makes every
            // comparison false, so the result is null.
            identify?.suspendedReason == REQUIRES_ACTIVATION ->
                BlockedUserBannerType.REQUIRES_ACTIVATION_BANNER

            else -> null
        }
    }

    companion object {
        private const val REQUIRES_ACTIVATION = "RequiresActivation"
    }
}
