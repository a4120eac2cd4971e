/*
 * Deactivates the membership through updateAccountSettings with the flag false, sending the
 * comment unchanged.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.AccountDeactivationReason
import com.mitavik.core.domain.repository.AccountRepository

class DeactivateMembershipUseCase(private val accountRepository: AccountRepository) {

    fun deactivateMembership(comment: String, reasonList: List<AccountDeactivationReason>?): Resource<*> {
        // Only PredefinedReason entries contribute their ids, and other reasons are dropped; a
        // null list is passed on as null.
        return accountRepository.updateAccountSettings(
            comment,
            reasonList?.mapNotNull { (it as? AccountDeactivationReason.PredefinedReason)?.id },
            false
        )
    }
}
