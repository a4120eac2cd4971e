/*
 * Reports whether the membership up-sell should be invalidated by comparing the current account's
 * membership type with TRANSACTIONAL.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.repository.AccountRepository

class ShouldInvalidateMembershipUpSellUseCase(
        private val accountRepository: AccountRepository,
) {
    operator fun invoke(): Boolean {
        val account = accountRepository.getCurrentAccount()
        val currentMembership = if (account != null) MembershipType.fromType(
                type = account.identify?.currentMembership
        ) else null
        // Any value other than TRANSACTIONAL gives true. This includes the null that results when
        // there is no current account.
        return currentMembership != MembershipType.TRANSACTIONAL
    }
}
