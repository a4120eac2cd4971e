package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.SuspendInfo
import com.mitavik.core.domain.repository.AccountRepository

class GetUserSuspendInfoUseCase(private val accountRepository: AccountRepository) {

    fun getSuspendInfo(): SuspendInfo {
        val identify = accountRepository.getCurrentAccount()?.identify
        return SuspendInfo(
            isSuspended = identify?.isSuspended ?: false,
            suspendReason = identify?.suspendedReason,
            suspendMessage = identify?.suspendedMessage,
            callActionUrl = identify?.suspendedCallToActionWebUrl,
            useIdeal = identify?.isUseIdeal
        )
    }
}
