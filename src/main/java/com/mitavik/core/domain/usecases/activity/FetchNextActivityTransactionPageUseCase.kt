/*
 * Starts a sync of activity bookings for whichever account is current at call time; it returns
 * nothing and passes the account along as retrieved.
 */
package com.mitavik.core.domain.usecases.activity

import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ActivityRepository

class FetchNextActivityTransactionPageUseCase(
    private val activityRepository: ActivityRepository,
    private val accountRepository: AccountRepository
) {
    fun fetchNextPage() {
        activityRepository.syncActivityBookings(accountRepository.getCurrentAccount())
    }
}
