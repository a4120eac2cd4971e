/*
 * Fetches the possible account deactivation reasons from the repository and returns its Resource
 * as is; nothing is cached, so each call reaches the repository.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.repository.AccountRepository

class GetDeactivationReasonsUseCase(
    private val accountRepository: AccountRepository
) {

    fun getDeactivationReasons(): Resource<List<AccountDeactivationReason>> {
        return accountRepository.getAccountDeactivationReasons()
    }
}
