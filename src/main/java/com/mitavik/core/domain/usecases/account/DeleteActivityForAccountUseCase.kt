/*
 * Deletes the given account's activities by delegating to ActivityRepository.deleteActivities; no
 * result is returned.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.repository.ActivityRepository

class DeleteActivityForAccountUseCase(private val activityRepository: ActivityRepository) {
    fun deleteActivityForAccount(account: Account) {
        activityRepository.deleteActivities(account)
    }
}
