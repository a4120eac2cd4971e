/*
 * Decides whether the B2B dual link screen should open. It opens only for the NL country
 * configuration, with the new registration flow feature enabled, when at least one stored account
 * matches. Because of && short-circuiting, the feature flag and the account scan run only when the
 * earlier checks pass. An account matches when it is flagged as migrated or has multiple roles,
 * and is also private.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ShouldOpenB2BDualLinkScreenUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun shouldOpenB2BDualLinkScreen(): Boolean {
        return onBoardingRepository.getCountryConfiguration() == CountryConfiguration.NL &&
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REGISTRATION_FLOW) &&
                obtainB2BDualLinkAccounts().isNotEmpty()
    }

    private fun obtainB2BDualLinkAccounts(): List<Account> {
        val b2bDualLinkAccounts = mutableListOf<Account>()

        for (account in accountRepository.getStoredAccounts()) {
            // A token "a|personal|b" splits into three parts, so it counts as multiple roles and
            // private; a null token yields no parts and needs the migrated flag plus a PRIVATE
            // profile client type.
            val roles = account.token?.split("|")?.toTypedArray() ?: arrayOf<String>()
            val hasMultipleRoles = roles.size >= 3
            val isB2COldAccount = account.isUserMigratedToEasyPark
            val isPrivateClient = roles.contains("personal") ||
                    account.identify?.userProfile?.clientType == ClientType.PRIVATE
            if ((isB2COldAccount || hasMultipleRoles) && isPrivateClient) {
                b2bDualLinkAccounts.add(account)
            }
        }
        return b2bDualLinkAccounts
    }
}
