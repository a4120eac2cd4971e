/*
 * Saves a PayPal payment method, sending the token as the payment nonce and the provider customer
 * id as the email; either may be null.
 */
package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

class StorePayPalUseCase(
    private val accountRepository: AccountRepository,
) {
    fun storePayPal(
        paypalToken: String?,
        providerCustomerId: String?,
    ): Resource<Unit> {
        return accountRepository.updatePayPalPaymentMethod(
            paymentNonce = paypalToken,
            email = providerCustomerId
        )
    }
}
