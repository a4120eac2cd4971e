/*
 * Fetches the user fee by asking the account repository for a fee whose type is fixed to
 * FeeType.USER; callers cannot choose another type.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.domain.models.account.FeeType
import com.mitavik.core.domain.repository.AccountRepository

class GetUserFeeUseCase(private val accountRepository: AccountRepository) {

    fun getFee(): Resource<Fee> {
        return accountRepository.getFee(feeType = FeeType.USER)
    }
}
