/*
 * Decides whether LPR reminders should be switched on. Each condition comes from its own
 * repository, and all four are ANDed at the end. The conditions are: the user is the main user,
 * the supplier id is one of two codes, a vehicle uses automatic recognition, and the tracked
 * reminders are missing or not all active.
 */
package com.mitavik.onboarding.domain.usecase.reminder

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ReminderMethodType
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.utils.ReminderUtils

class CheckIfLprRemindersShouldBeEnabledUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository,
    private val repository: VehicleRepository
) {

    fun shouldLprRemindersBeEnabled(): Boolean {
        val isMainUser = accountRepository.getAccountWithUserProfile()?.userProfile?.isMainUser == true
        val remindersMissingOrInactive = accountRepository.getReminders().let {
            when (it.state) {
                ResourceStatus.SUCCESS -> {
                    val listReminders = it.value
                    listReminders?.filter { reminder -> ReminderUtils.reminderIds.contains(reminder.optionId) }?.run {
                        // If the matches differ in number from ReminderUtils.reminderIds,
                        // reminders count as missing. For example, two tracked ids but one match
                        // gives true.
                        if (size != ReminderUtils.reminderIds.size) return@let true
                        val userReminders = this.flatMap { reminder ->
                            reminder.userOptions.orEmpty()
                        }.filter { userReminder ->
                            userReminder.methodType == ReminderMethodType.PUSH ||
                                userReminder.methodType == ReminderMethodType.EMAIL
                        }
                        // Only push and email options count. One with active false or null gives
                        // true, and no such options at all gives false.
                        userReminders.any { reminder -> reminder.active != true }
                    }
                }
                else -> true
            }
        } ?: true
        val isValidSupplier = VALID_SUPPLIERS.contains(configurationRepository.getSupplierId())
        val hasVehicleAutomaticRecognition = accountRepository.getCurrentAccount()?.let {
            repository.getVehicles(it).any { vehicle -> vehicle.automaticRecognition == true }
        } ?: true
        return isMainUser && isValidSupplier && hasVehicleAutomaticRecognition && remindersMissingOrInactive
    }

    companion object {
        private val VALID_SUPPLIERS = listOf(SupplierType.MITAVIK_BE.code, SupplierType.MITAVIK_NL.code)
    }
}
