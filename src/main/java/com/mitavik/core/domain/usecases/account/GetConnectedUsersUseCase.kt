/*
 * Forwards the connected-users request to the repository and hands back its Resource untouched,
 * with no mapping or retry here.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.repository.AccountRepository

class GetConnectedUsersUseCase(
    private val accountRepository: AccountRepository
) {
    fun getConnectedUsers(): Resource<List<ConnectedUser>> {
        return accountRepository.getConnectedUsers()
    }
}
