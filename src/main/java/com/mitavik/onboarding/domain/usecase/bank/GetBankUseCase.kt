/*
 * Fetches the bank list from the onboarding repository and re-wraps it: a success becomes a
 * success with a list, an error goes through the shared error mapper, and any other status throws.
 */
package com.mitavik.onboarding.domain.usecase.bank

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mapping.ResourceErrorMapper

class GetBankUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getBanks(): Resource<List<Bank>> {
        val result = onBoardingRepository.getBanks()
        return when (result.state) {
            ResourceStatus.SUCCESS -> {
                // A success that carries no value becomes an empty list, so callers never get null
                // on success.
                val value = result.value ?: listOf()
                Resource.success(value)
            }
            ResourceStatus.ERROR -> ResourceErrorMapper.mapError(
                result,
                Resource.Companion
            )
            else -> throw IllegalStateException()
        }
    }

}
