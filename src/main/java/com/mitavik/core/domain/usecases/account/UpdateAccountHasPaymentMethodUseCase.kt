/*
 * Records whether the account has a payment method by passing the flag to the account repository
 * unchanged.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.repository.AccountRepository

class UpdateAccountHasPaymentMethodUseCase(
    private val accountRepository: AccountRepository
) {

    fun updateAccountHasPaymentMethod(hasPaymentMethod: Boolean) {
        accountRepository.setAccountHasPaymentMethod(hasPaymentMethod)
    }
}
