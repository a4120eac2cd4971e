/*
 * Checks a filled-in user details form locally and returns either Valid or an Invalid status
 * holding one failure message per bad field. Each call clears the shared invalidValidation field,
 * then runs the required-field checks, then the email format checks, then the phone check, and a
 * later check on the same field replaces an earlier message. The Invalid object is created lazily
 * through getOrCreateInvalidValidation, so a call that finds no failure returns Valid. Messages
 * come from getErrorMessage, which reads string resources through a user-locale context.
 */
package com.mitavik.account.domain.usecase.profile

import com.mitavik.account.R
import com.mitavik.account.ui.personaldetails.InvalidFieldValidationStatus
import com.mitavik.account.ui.personaldetails.PersonalDetailsErrorProvider
import com.mitavik.account.ui.personaldetails.PersonalDetailsErrorProvider.ErrorType
import com.mitavik.account.ui.personaldetails.ProfileValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus
import com.mitavik.core.domain.models.validation.MobileNumberValidator
import com.mitavik.core.domain.models.validation.UserDetailsData
import com.mitavik.core.domain.models.validation.isValidEmail
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.LocaleManager

/**
 * This use case can be utilized to perform a local validation on the user details provided.
 */
class LocalUserDetailsValidationUseCase(
    private val mobileNumberValidator: MobileNumberValidator,
    private val personalDetailsErrorProvider: PersonalDetailsErrorProvider,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    /**
     * Holds the result being built for the current call only; because it lives on the instance,
     * every validateUserDetails call resets it, so one instance should run one validation at a
     * time.
     */
    private var invalidValidation: ProfileValidationStatus.Invalid? = null

    /**
     * Example: a blank firstName with every other field valid returns Invalid with only
     * firstNameValidationStatus set, while a form with every field valid returns Valid.
     */
    fun validateUserDetails(userDetails: UserDetailsData): ProfileValidationStatus {
        val isAddressFeatureEnabled =
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_OPTIONAL_ADDRESS_ACCOUNT)
        // Clearing here keeps failures from a previous call out of this result.
        invalidValidation = null

        with(userDetails) {
            if (firstName.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.firstNameValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (lastName.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.lastNameValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (email.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.emailValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (invoiceEmail.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.invoiceEmailValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (mobileNumber.nationalNumber.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.mobileNumberValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            // Postal code, house number, street and city are required only while the
            // optional-address feature is off.
            if (!isAddressFeatureEnabled && postalCode.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.postalCodeValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (!isAddressFeatureEnabled && houseNumber.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.houseNumberValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (!isAddressFeatureEnabled && street.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.streetNameValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            if (!isAddressFeatureEnabled && city.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.cityValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }
            // A null isBusinessUser counts as not business, so companyName is then optional.
            if (isBusinessUser == true && companyName.isNullOrBlank()) {
                getOrCreateInvalidValidation()?.companyNameValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(
                        getErrorMessage(ErrorType.RequiredField)
                    )
            }

            val emailAddress = email
            // Format is checked only for non-blank addresses, so a blank email keeps its
            // RequiredField message and one that isValidEmail rejects gets InvalidEmail instead.
            if (!emailAddress.isNullOrBlank() && !emailAddress.isValidEmail()) {
                getOrCreateInvalidValidation()?.emailValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(getErrorMessage(ErrorType.InvalidEmail))
            }
            val invoiceEmailAddress = invoiceEmail
            if (!invoiceEmailAddress.isNullOrBlank() && !invoiceEmailAddress.isValidEmail()) {
                getOrCreateInvalidValidation()?.invoiceEmailValidationStatus =
                    InvalidFieldValidationStatus.ValidationFailed(getErrorMessage(ErrorType.InvalidEmail))
            }

            // A missing national number or country code also counts as an invalid phone number.
            val nationalNumber = mobileNumber.nationalNumber
            val countryCode = mobileNumber.countryCode
            // The early return happens only when both parts are present and the validator reports
            // anything other than INVALID_NATIONAL_NUMBER_LENGTH; a blank but non-null national
            // number still reaches the validator.
            if (nationalNumber != null && countryCode != null &&
                MobileNumberValidator.validateMobileNumber(
                    nationalNumber,
                    countryCode
                )
                != MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
            ) {
                // Returns the required-field and email findings and leaves the phone status
                // untouched.
                return invalidValidation ?: ProfileValidationStatus.Valid
            }
        }

        // Reached when the phone check fails or either part is null; this InvalidPhone message
        // replaces any RequiredField message set earlier for the national number, so a missing
        // phone shows the invalid-phone text.
        getOrCreateInvalidValidation()?.mobileNumberValidationStatus =
            InvalidFieldValidationStatus.ValidationFailed(getErrorMessage(ErrorType.InvalidPhone))

        return invalidValidation ?: ProfileValidationStatus.Valid

    }

    /**
     * A fresh locale context is built through LocaleManager from the provider's context on every
     * call, and because the when has no else branch, any new ErrorType needs a branch here.
     */
    fun getErrorMessage(errorType: ErrorType): String {
        val localizedContext =
            LocaleManager.getInstance().createUserLocaleContext(
                personalDetailsErrorProvider.context
            )
        return when (errorType) {
            ErrorType.RequiredField -> localizedContext.getString(R.string.account_general_required_field)
            ErrorType.InvalidEmail -> localizedContext.getString(R.string.account_personal_details_invalid_email_warning)
            ErrorType.InvalidPhone -> localizedContext.getString(R.string.account_personal_details_invalid_national_number_length)
        }
    }

    /**
     * Creates the Invalid holder on the first failure of a call and returns that same object
     * afterwards, so every failing field writes into one result and the return is non-null after
     * this check.
     */
    fun getOrCreateInvalidValidation(): ProfileValidationStatus.Invalid? {
        if (invalidValidation == null) {
            invalidValidation = ProfileValidationStatus.Invalid()
        }
        return invalidValidation
    }

}
