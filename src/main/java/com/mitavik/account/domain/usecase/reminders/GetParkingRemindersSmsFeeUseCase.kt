package com.mitavik.account.domain.usecase.reminders

import com.mitavik.core.domain.repository.AccountRepository

/**
 * Use case to retrieve the fee for sending parking reminders via SMS.
 *
 * @constructor Creates a use case to get parking reminder SMS fees from the account repository.
 * @param accountRepository The AccountRepository instance used to retrieve the SMS fee information.
 */
class GetParkingRemindersSmsFeeUseCase(private val accountRepository: AccountRepository)
