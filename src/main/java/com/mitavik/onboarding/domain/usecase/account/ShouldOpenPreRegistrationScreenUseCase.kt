/*
 * Decides whether the pre-registration screen should open. It opens only for the NL country
 * configuration, with the new registration flow feature enabled, when at least one stored account
 * matches. Because of && short-circuiting, later checks run only if earlier ones pass. An account
 * matches when it is flagged as migrated or has multiple roles, and is also a business client.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class ShouldOpenPreRegistrationScreenUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    fun shouldOpenPreRegistrationScreen(): Boolean {
        return onBoardingRepository.getCountryConfiguration() == CountryConfiguration.NL &&
                isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_NEW_REGISTRATION_FLOW) &&
                obtainB2BAccounts().isNotEmpty()
    }

    private fun obtainB2BAccounts(): List<Account> {
        val b2bAccounts = mutableListOf<Account>()

        for (account in accountRepository.getStoredAccounts()) {
            // A token "a|company|b" splits into three parts, so it counts as multiple roles and
            // business; a null token yields no parts and needs the migrated flag plus a BUSINESS
            // profile client type.
            val roles = account.token?.split("|")?.toTypedArray() ?: arrayOf<String>()
            val hasMultipleRoles = roles.size >= 3
            val isB2BOldAccount = account.isUserMigratedToEasyPark
            val isBusinessClient = roles.contains("company") ||
                    account.identify?.userProfile?.clientType == ClientType.BUSINESS
            if ((isB2BOldAccount || hasMultipleRoles) && isBusinessClient) {
                b2bAccounts.add(account)
            }
        }
        return b2bAccounts
    }
}
