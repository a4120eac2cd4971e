package com.mitavik.account.domain.usecase.usermanagement

import com.mitavik.account.domain.model.exceptions.InvalidInviteUserDataException
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidator
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.validation.isValidEmail

/**
 * Use case to validate data for inviting a user.
 *
 * @property mobileNumberValidator The MobileNumberValidator instance used to validate mobile numbers.
 */
class CheckInviteUserUseCase(private val mobileNumberValidator: MobileNumberValidator) {

    /**
     * Validates the data to invite a user.
     *
     * @param userContactData The UserContactData instance containing user data.
     * @throws InvalidInviteUserDataException if the user data is not valid.
     */
    fun validateInviteUser(userContactData: UserContactData) {
        // All four checks run before anything is thrown, so the exception reports every invalid
        // field, not just the first one.
        val firstNameIsInvalid = userContactData.firstName.isBlank()
        val lastNameIsInvalid = userContactData.lastName.isBlank()
        val emailIsValid = userContactData.email.isValidEmail()
        // The prefix and number are turned into strings with toString() before validation.
        val mobileNumberValidationStatus: MobileNumberValidationStatus =
            MobileNumberValidator.validateMobileNumber(
                userContactData.mobileNumber.phoneNumberLocal.toString(),
                userContactData.mobileNumber.countryPrefix.toString()
            )
        // Any status other than VALID counts as a failure.
        if (firstNameIsInvalid
            || lastNameIsInvalid
            || !emailIsValid
            || mobileNumberValidationStatus != MobileNumberValidationStatus.VALID
        ) {
            // Each flag means "is invalid", so the email result is negated to match.
            throw InvalidInviteUserDataException(
                firstNameIsInvalid,
                lastNameIsInvalid,
                !emailIsValid,
                mobileNumberValidationStatus
            )
        }
    }
}
