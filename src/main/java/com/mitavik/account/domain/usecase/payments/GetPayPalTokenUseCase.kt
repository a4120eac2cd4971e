package com.mitavik.account.domain.usecase.payments

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.paymentmethod.paypal.PayPalToken
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class GetPayPalTokenUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    fun getPayPalToken(): Resource<PayPalToken> {
        // The supplier id is read from configuration on every call, so a changed value applies to the
        // next token request.
        return accountRepository.createPayPalToken(configurationRepository.getSupplierId())
    }
}
