/*
 * Reports whether the account has a payment method by returning
 * accountRepository.hasPaymentMethod() directly.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class CheckAccountHasPaymentMethodUseCase(private val accountRepository: AccountRepository) {
    fun hasPaymentMethod(): Boolean {
        return accountRepository.hasPaymentMethod()
    }
}
