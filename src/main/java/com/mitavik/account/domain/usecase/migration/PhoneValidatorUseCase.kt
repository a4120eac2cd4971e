package com.mitavik.account.domain.usecase.migration

import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidator

class PhoneValidatorUseCase(
    private val mobileNumberValidator: MobileNumberValidator
) {

    /**
     * Validates the mobile number provided.
     * @return [Boolean] if the format of the mobile number is valid or not.
     */
    fun isValid(mobileNumber: MobileNumber): Boolean {
        val phoneNumberLocal = mobileNumber.phoneNumberLocal
        val countryCode = mobileNumber.countryCode
        // A blank local number or country code fails before the validator runs. Only
        // INVALID_NATIONAL_NUMBER_LENGTH counts as invalid; every other status passes.
        return !phoneNumberLocal.isNullOrBlank()
            && !countryCode.isNullOrBlank()
            && MobileNumberValidator.validateMobileNumber(
                phoneNumberLocal,
                countryCode
            ) != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
    }
}
