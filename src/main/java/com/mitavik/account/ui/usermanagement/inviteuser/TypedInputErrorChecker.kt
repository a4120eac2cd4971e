/*
 * Each constant pairs a setter, which writes one invite-form field into a mutable UserContactData,
 * with a check on the value now stored there. Callers therefore store the text first and then ask
 * isOnError. Names are checked for blankness, email with isValidEmail, and the phone number
 * together with its country prefix.
 */
package com.mitavik.account.ui.usermanagement.inviteuser

import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidator
import com.mitavik.core.domain.models.validation.UserContactData
import com.mitavik.core.domain.models.validation.isValidEmail

/**
 * The invite form's fields: each stores its text in the contact and tells whether that text is
 * rejected, with the same rules as CheckInviteUserUseCase.
 */
enum class TypedInputErrorChecker {
    FirstName {
        override fun store(contactData: UserContactData, text: String) { contactData.firstName = text }
        // Blank means empty or whitespace only, so "  " counts as an error.
        override fun isOnError(contactData: UserContactData) = contactData.firstName.isBlank()
    },
    LastName {
        override fun store(contactData: UserContactData, text: String) { contactData.lastName = text }
        override fun isOnError(contactData: UserContactData) = contactData.lastName.isBlank()
    },
    Email {
        override fun store(contactData: UserContactData, text: String) { contactData.email = text }
        override fun isOnError(contactData: UserContactData) = !contactData.email.isValidEmail()
    },
    PhoneNumber {
        // Only the local part is written; the country prefix is left as it is and read unchanged
        // by isOnError.
        override fun store(contactData: UserContactData, text: String) {
            contactData.mobileNumber.phoneNumberLocal = text
        }

        // A null local number or prefix is turned into an empty string, so an unset number is
        // validated as empty instead of throwing. Any status other than VALID counts as an error.
        override fun isOnError(contactData: UserContactData) = MobileNumberValidator.validateMobileNumber(
            contactData.mobileNumber.phoneNumberLocal.orEmpty(),
            contactData.mobileNumber.countryPrefix.orEmpty()
        ) != MobileNumberValidationStatus.VALID
    };

    abstract fun store(contactData: UserContactData, text: String)

    abstract fun isOnError(contactData: UserContactData): Boolean
}
