/*
 * Fetches the bank list from the account repository and reshapes the result: success yields a
 * non-null list, an error goes through ResourceErrorMapper, and any other state throws.
 */
package com.mitavik.account.domain.usecase.payments.bank

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.repository.AccountRepository
import mappers.ResourceErrorMapper

class GetBankUseCase(
    private val accountRepository: AccountRepository,
) {
    fun getBanks(): Resource<List<Bank>> {
        val banksResource = accountRepository.getBanks()

        return when (banksResource.state) {
            // A null value on success becomes an empty list, so callers never receive a null list.
            ResourceStatus.SUCCESS -> Resource.success(banksResource.value.orEmpty())
            ResourceStatus.ERROR -> ResourceErrorMapper.mapError(banksResource, Resource.Companion)
            else -> throw IllegalStateException()
        }
    }
}
