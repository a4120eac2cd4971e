/*
 * For a non-null account, deletes its activities first and then the account with its user profile.
 * A null account leads to no deletion.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account

class LogoutSpecificAccountUseCase(
    private val deleteAccountUseCase: DeleteAccountWithUserProfileUseCase,
    private val deleteActivityForAccountUseCase: DeleteActivityForAccountUseCase
) {
    fun logoutSpecificAccount(account: Account?) {
        account?.let { acc ->
            deleteActivityForAccountUseCase.deleteActivityForAccount(account = acc)
            deleteAccountUseCase.deleteAccountWithUserProfile(acc)
            Resource.success(true)
        } ?: Resource.success(false)
    }
}
