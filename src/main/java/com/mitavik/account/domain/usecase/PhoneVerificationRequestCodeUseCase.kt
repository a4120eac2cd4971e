/*
 * Asks the account repository to send a verification code to a mobile number, after checking that
 * the number has a local part.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.repository.AccountRepository
import mappers.ResourceErrorMapper

class PhoneVerificationRequestCodeUseCase(private val accountRepository: AccountRepository) {

    fun requestCode(mobileNumber: MobileNumber): Resource<MobileNumber> {
        // With no local phone number, the repository is never called and a GeneralError with
        // default ErrorData is returned.
        return if (mobileNumber.phoneNumberLocal != null) {
            val result = accountRepository.verifyMobileNumber(mobileNumber)
            when (result.state) {
                // On success, the caller's own MobileNumber is returned, not data from the
                // repository. Every other state, not only errors, is handed to ResourceErrorMapper
                // with Resource.Companion, and its output becomes the result.
                ResourceStatus.SUCCESS -> Resource.success(mobileNumber)
                else -> ResourceErrorMapper.toErrorResource(result, Resource.Companion)
            }
        } else {
            Resource.error(
                CoreResourceException.GeneralError(ErrorData())
            )
        }
    }
}
