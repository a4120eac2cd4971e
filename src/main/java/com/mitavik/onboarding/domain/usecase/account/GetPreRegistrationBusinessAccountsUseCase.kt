/*
 * Selects the stored accounts that count as business accounts before registration. An account
 * qualifies first if its token has at least three "|"-separated parts or its migrated flag is set.
 * It must then have a token segment equal to "company" or a BUSINESS client type in its profile.
 * For example, "x|company|y" qualifies, while "x|companyA|y" needs the profile type; stored order
 * is kept.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.repository.AccountRepository

class GetPreRegistrationBusinessAccountsUseCase(private val accountRepository: AccountRepository) {
    fun getPreRegistrationBusinessAccounts(): ArrayList<Account> {
        val storedAccounts = accountRepository.getStoredAccounts()
        val accountsWithEnoughTokenLength = arrayListOf<Account>()

        storedAccounts.forEach { account ->
            val isEnoughLength = (account.token?.split("|")?.size ?: 0) >= 3
            val isUserMigratedToEasyPark = account.isUserMigratedToEasyPark
            if (isEnoughLength || isUserMigratedToEasyPark) {
                val accountTokenType = account.token?.split("|")
                if (accountTokenType?.contains("company") == true ||
                    account.identify?.userProfile?.clientType == ClientType.BUSINESS
                ) {
                    accountsWithEnoughTokenLength.add(account)
                }
            }
        }

        return accountsWithEnoughTokenLength
    }
}
