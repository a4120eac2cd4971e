/*
 * Returns the repository's full membership as the selected plan, passing its Resource through
 * without checking its state or value.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.FullMembership
import com.mitavik.core.domain.repository.AccountRepository

class GetSelectedPlanUseCase(private val accountRepository: AccountRepository) {
    fun getSelectedPlan(): Resource<FullMembership> {
        return accountRepository.getFullMembership()
    }
}
