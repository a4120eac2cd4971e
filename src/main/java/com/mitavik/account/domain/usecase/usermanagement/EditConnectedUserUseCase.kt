package com.mitavik.account.domain.usecase.usermanagement

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.validation.EditConnectedUserData
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to edit a connected user.
 *
 * @property accountRepository The AccountRepository instance used to edit a connected user.
 */
class EditConnectedUserUseCase(private val accountRepository: AccountRepository) {

    /**
     * Edits a connected user with the provided data.
     *
     * @param editConnectedUserData The data for editing the connected user.
     * @return A [Resource] wrapping a list of [ConnectedUser] representing the result of the edit
     * operation.
     */
    fun editConnectedUser(editConnectedUserData: EditConnectedUserData): Resource<List<ConnectedUser>> {
        // The returned list is whatever the repository reports after the edit.
        return accountRepository.editConnectedUser(editConnectedUserData)
    }
}
