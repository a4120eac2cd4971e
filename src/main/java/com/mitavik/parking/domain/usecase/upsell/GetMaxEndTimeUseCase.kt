/*
 * Returns the parking end time the repository gives for a start date. It returns null when there
 * is no current account or when the response state is anything other than SUCCESS.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import java.util.Date

class GetMaxEndTimeUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
) {
    operator fun invoke(startDate: String?): Date? {
        val account = accountRepository.getCurrentAccount() ?: return null
        val response = parkingActionRepository.getParkingEndTime(startDate)
        return if (response.state == ResourceStatus.SUCCESS) response.value else null
    }
}
