/*
 * Reads the payment method web address from the repository's current account and wraps it in a
 * Resource.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.repository.AccountRepository

class GetPaymentMethodUrlUseCase(private val accountRepository: AccountRepository) {

    fun getUrl(): Resource<String> {
        // A null at any step, including no current account, gives the NullOrEmptyResource error;
        // an empty string is not null and comes back as success.
        val url = accountRepository.getCurrentAccount()?.identify?.paymentMethods?.webUrl?.getUrl()
        return if (url == null) {
            Resource.error(CoreResourceException.NullOrEmptyResource(ErrorData("Url is empty")))
        } else Resource.success(url)
    }
}
