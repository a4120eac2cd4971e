/*
 * Models the result of validating a profile as either Valid, or Invalid with one optional failure
 * status for each checked field.
 */
package com.mitavik.account.ui.personaldetails

sealed class ProfileValidationStatus {

    /**
     * The fields are var and default to null, so a validator can start from an empty Invalid and
     * record failures one field at a time, and data-class equality compares all ten.
     */
    data class Invalid(
        var firstNameValidationStatus: InvalidFieldValidationStatus? = null,
        var lastNameValidationStatus: InvalidFieldValidationStatus? = null,
        var emailValidationStatus: InvalidFieldValidationStatus? = null,
        var invoiceEmailValidationStatus: InvalidFieldValidationStatus? = null,
        var mobileNumberValidationStatus: InvalidFieldValidationStatus? = null,
        var postalCodeValidationStatus: InvalidFieldValidationStatus? = null,
        var houseNumberValidationStatus: InvalidFieldValidationStatus? = null,
        var streetNameValidationStatus: InvalidFieldValidationStatus? = null,
        var cityValidationStatus: InvalidFieldValidationStatus? = null,
        var companyNameValidationStatus: InvalidFieldValidationStatus? = null
    ) : ProfileValidationStatus()

    /**
     * A singleton is enough here, since a valid result carries no details.
     */
    object Valid : ProfileValidationStatus()
}
