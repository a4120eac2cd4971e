package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to check if a reminders update is in progress.
 *
 * @property accountRepository The AccountRepository instance used to check the update status.
 */
class CheckIfParkingRemindersUpdateInProgressUseCase(private val accountRepository: AccountRepository) {

    /**
     * Checks if a parking reminders update is in progress.
     *
     * @return `true` if an update is in progress, `false` otherwise.
     */
    val isParkingRemindersUpdateInProgress: Boolean
        get() = accountRepository.isParkingRemindersUpdateInProgress()
}
