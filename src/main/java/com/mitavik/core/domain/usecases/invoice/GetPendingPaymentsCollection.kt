/*
 * Hands the pending-payments request to the account repository, returning its Resource unchanged,
 * failures included, with nothing cached between calls.
 */
package com.mitavik.core.domain.usecases.invoice

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.PendingPaymentsCollection
import com.mitavik.core.domain.repository.AccountRepository

class GetPendingPaymentsCollection(
    private val accountRepository: AccountRepository
) {
    fun getPendingPayments(): Resource<PendingPaymentsCollection> {
       return accountRepository.getPendingPaymentsCollection()
    }
}
