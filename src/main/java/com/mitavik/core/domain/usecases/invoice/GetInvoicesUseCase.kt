/*
 * Hands invoice loading to the account repository; it takes no parameters and adds no caching or
 * mapping.
 */
package com.mitavik.core.domain.usecases.invoice

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Invoice
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Returns whatever getInvoices yields, failures included, without changing it.
 */
class GetInvoicesUseCase(private val accountRepository: AccountRepository) {
    companion object {
        private const val PAGE = 0
        private const val PAGE_SIZE = 6
    }

    /**
     * Each call asks the repository again; nothing is kept here between calls.
     */
    fun getInvoices(): Resource<List<Invoice>> {
        return accountRepository.getInvoices()
    }
}
