/*
 * Validates the service a user picked during onboarding by sending it to the onboarding repository
 * together with the current account's user id. The repository's Resource is returned as is. When
 * there is no current account, it returns an unauthorized error instead.
 */
package com.mitavik.onboarding.domain.usecase.services

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.onboarding.domain.model.SupportedIdentification
import com.mitavik.onboarding.domain.repository.OnBoardingRepository

class StoreSelectedServicesUseCase(
    private val accountRepository: AccountRepository,
    private val onBoardingRepository: OnBoardingRepository,
) {
    fun storeSelectedService(selectedService: SupportedIdentification): Resource<IdentityType> {
        val account = accountRepository.getCurrentAccount()
        return if (account != null) {
            onBoardingRepository.validateIdentification(
                supportedIdentification = selectedService,
                userId = account.userId,
            )
        } else {
            // A null account ends here, so the onboarding repository is never called, and the
            // caller gets an error Resource rather than an exception.
            Resource.error(CoreResourceException.UnauthorizedError(ErrorData("UnauthorizedError")))
        }
    }
}
