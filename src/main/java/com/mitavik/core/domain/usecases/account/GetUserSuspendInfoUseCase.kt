/*
 * Copies the suspension fields of the current account's identify data into a SuspendInfo. With no
 * account or no identify data, isSuspended is false and every other field is null.
 */
package com.mitavik.core.domain.usecases.account

import com.mitavik.core.domain.models.account.SuspendInfo
import com.mitavik.core.domain.repository.AccountRepository

class GetUserSuspendInfoUseCase(private val accountRepository: AccountRepository) {

    fun getSuspendInfo(): SuspendInfo {
        val identify = accountRepository.getCurrentAccount()?.identify
        return SuspendInfo(
            isSuspended = identify?.isSuspended ?: false,
            suspendedReason = identify?.suspendedReason,
            suspendedMessage = identify?.suspendedMessage,
            suspendedCallToActionWebUrl = identify?.suspendedCallToActionWebUrl,
            isUseIdeal = identify?.isUseIdeal
        )
    }
}
