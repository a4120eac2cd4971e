/*
 * Asks the account repository for a new credit card session on each call and returns the resource
 * without checking its status.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.CreditCardSession
import com.mitavik.core.domain.repository.AccountRepository

class GetCreditCardSessionUseCase(
    private val accountRepository: AccountRepository,
) {
    fun getCreditCardSession(): Resource<CreditCardSession> {
        return accountRepository.createCreditCardSession()
    }
}
