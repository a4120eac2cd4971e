/*
 * Looks up an account address for a zip code and house number by delegating to the repository and
 * returning its Resource unchanged.
 */
package com.mitavik.onboarding.domain.usecase.account

import com.mitavik.core.domain.Resource
import com.mitavik.onboarding.domain.model.AccountAddress
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class GetAddressFromZipCodeAndNumberUseCase(
    private val onBoardingRepository: OnBoardingRepository
) {
    fun getAddressFromZipCodeAndNumber(
        zipcode: String,
        number: String
    ): Resource<AccountAddress> =
        onBoardingRepository.getAccountAddress(
            zipcode,
            number
        )
}
