package com.mitavik.account.domain.usecase.usermanagement

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to invite a user.
 *
 * @property accountRepository The AccountRepository instance used to invite a user.
 */
class InviteUserUseCase(private val accountRepository: AccountRepository) {

    /**
     * Invites a user with the provided user contact data.
     *
     * @param userContactData The UserContactData instance containing user data.
     * @return A [Resource] wrapping a list of [ConnectedUser] representing the connected
     * users after the invitation.
     */
    fun inviteUser(userContactData: UserContactData): Resource<List<ConnectedUser>> {
        // The contact data is passed on unchanged, and the repository's connected-user list is
        // returned as is.
        return accountRepository.inviteUser(userContactData)
    }
}
