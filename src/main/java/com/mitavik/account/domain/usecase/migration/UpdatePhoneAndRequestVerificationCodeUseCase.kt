/*
 * Submits a migration attempt with the local number and country prefix, and only when that attempt
 * succeeds updates the account's mobile number, returning the update's resource.
 */
package com.mitavik.account.domain.usecase.migration

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.MigrationRepository
import mapping.ResourceErrorMapper

class UpdatePhoneAndRequestVerificationCodeUseCase(
    private val accountRepository: AccountRepository,
    private val migrationRepository: MigrationRepository
) {

    fun updatePhoneAndRequestVerificationCode(mobileNumber: MobileNumber): Resource<MobileNumber> {
        val localNumber = mobileNumber.phoneNumberLocal
        // The plus sign is stripped, so a prefix such as "+31" is sent as "31".
        val prefix = mobileNumber.countryPrefix?.replace("+", "")
        return if (localNumber != null && prefix != null) {
            val submitMigrationAttemptResponse = migrationRepository.submitMigration(localNumber, prefix)
            if (submitMigrationAttemptResponse.state == ResourceStatus.SUCCESS) {
                accountRepository.updateMobileNumber(mobileNumber = mobileNumber)
            } else {
                // A failed migration attempt is turned into an error of the return type, and the
                // stored mobile number is left untouched.
                ResourceErrorMapper.mapError(submitMigrationAttemptResponse, Resource.Companion)
            }
        } else {
            // A missing local number or prefix gives a general error without calling either
            // repository.
            Resource.error(CoreResourceException.GeneralError(ErrorData()))
        }
    }
}
