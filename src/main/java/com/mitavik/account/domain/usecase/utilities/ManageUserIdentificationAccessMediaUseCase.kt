package com.mitavik.account.domain.usecase.utilities

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to manage user identification access media credentials.
 *
 * @property accountRepository The AccountRepository instance used to manageuser identification
 * access media credentials.
 */
class ManageUserIdentificationAccessMediaUseCase(private val accountRepository: AccountRepository) {

    /**
     * Manages user identification access media credentials with the provided data.
     *
     * @param vehicleId The vehicle ID associated with the credentials.
     * @param accessMediaId The access media ID associated with the credentials.
     * @param userId The ID of the user associated with the credentials.
     * @return A [Resource] wrapping a boolean value indicating the success of the credential
     * management operation.
     */
    fun manageUserIdentificationAccessMedia(
        vehicleId: String?, accessMediaId: String?, userId: String
    ): Resource<Boolean> {
        // vehicleId and accessMediaId may be null, but userId is required. The repository's
        // Boolean result is returned unchanged.
        return accountRepository.connectIdentification(vehicleId, accessMediaId, userId)
    }
}
