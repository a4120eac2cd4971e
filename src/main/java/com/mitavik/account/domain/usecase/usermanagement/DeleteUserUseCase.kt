package com.mitavik.account.domain.usecase.usermanagement

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to delete a connected user.
 *
 * @property accountRepository The AccountRepository instance used to delete a connected user.
 */
class DeleteUserUseCase(private val accountRepository: AccountRepository) {

    /**
     * Deletes a connected user with the given user ID.
     *
     * @param userId The ID of the user to be deleted.
     * @return A [Resource] wrapping an Unit, representing the result of the delete operation.
     */
    fun deleteUser(userId: Long): Resource<Unit> {
        // The user ID is not checked here. The repository's result is returned unchanged.
        return accountRepository.deleteConnectedUser(userId)
    }
}
