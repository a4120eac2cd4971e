/*
 * Submits an SMS verification code for a mobile number. When the repository reports success, it
 * triggers a refresh of the active account's identify data before returning.
 */
package com.mitavik.account.domain.usecase

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase

class PhoneVerificationCheckCodeUseCase(
    private val accountRepository: AccountRepository,
    private val identifyUseCase: GetIdentifyForActiveAccountUseCase
) {

    fun checkCode(smsCode: String, mobileNumber: MobileNumber): Resource<Unit> {
        val result = accountRepository.sendMobileCode(smsCode, mobileNumber)
        // Refresh the account's identify data once the number is verified
        if (result.state == ResourceStatus.SUCCESS) {
            // The refresh's outcome is not checked, so the caller always gets the sendMobileCode
            // result, whatever the refresh does.
            identifyUseCase.identifyActiveAccount(null)
        }
        return result
    }
}
