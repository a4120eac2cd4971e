/*
 * Finds the transaction fee text for a country and brand: it loads private-client memberships,
 * merges every membership's fee list into one list and returns the formatted amount of the first
 * fee named FeeTransaction, ignoring case. Errors go through the shared error mapper, and any
 * other status throws.
 */
package com.mitavik.onboarding.domain.usecase.country

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.Fee
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.repository.OnBoardingRepository
import mapping.ResourceErrorMapper

class GetFormattedFeeUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {

    fun getFormattedFee(
        countryCode: String,
        brand: Brand
    ): Resource<String> {
        val result = onBoardingRepository.getMemberships(
            brand = brand,
            country = countryCode,
            clientType = ClientType.PRIVATE,
        )
        return when (result.state) {
            ResourceStatus.SUCCESS -> {
                val value = result.value
                // A success with no value gives an empty string, not an error.
                if (value == null) {
                    Resource.success("")
                } else {
                    val feeList = mutableListOf<Fee>()
                    for (membership in value) {
                        // A membership with a null fee list adds nothing.
                        feeList.addAll(membership.feeList.orEmpty())
                    }
                    // Fees are searched in membership order, so with memberships A [FeeMonthly]
                    // and B [feetransaction "1.00"] the result is "1.00"; if two match, the
                    // earlier one wins, and no match gives an empty string.
                    val transactionFee =
                        feeList.find { fee -> fee.name.equals(FEE_NAME_TRANSACTIONAL, true) }?.formattedAmount.orEmpty()
                    Resource.success(transactionFee)
                }
            }
            ResourceStatus.ERROR -> ResourceErrorMapper.mapError(
                result,
                Resource.Companion
            )
            else -> throw IllegalStateException()
        }
    }

    companion object {
        const val FEE_NAME_TRANSACTIONAL = "FeeTransaction"
    }
}
