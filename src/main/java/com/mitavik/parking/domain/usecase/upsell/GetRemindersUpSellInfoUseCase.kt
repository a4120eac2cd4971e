/*
 * Forwards the request for reminders up-sell info to the repository and returns its Resource as
 * is, without checking its state.
 */
package com.mitavik.parking.domain.usecase.upsell

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.repository.UpSellRepository

class GetRemindersUpSellInfoUseCase(
        private val upSellRepository: UpSellRepository,
) {
    operator fun invoke(): Resource<RemindersUpSellInfo> {
        return upSellRepository.getRemindersUpSellInfo()
    }
}
