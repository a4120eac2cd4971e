/*
 * Passes the up-sell type straight to the account repository and returns its membership up-sell
 * details resource unchanged, with no checks or mapping.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.repository.AccountRepository

class GetMembershipUpSellDetailsUseCase(private val accountRepository: AccountRepository) {
    operator fun invoke(
        upSellType: UpSellType
    ): Resource<FocusedMembershipUpSellDetails> {
        return accountRepository.getMembershipUpSellDetails(upSellType)
    }
}
