/*
 * Reports which invite-user fields failed validation: one Boolean flag per name and email field,
 * plus a mobile number status.
 */
package com.mitavik.account.domain.model.exceptions

import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus

class InvalidInviteUserDataException(
    val firstNameIsInvalid: Boolean,
    val lastNameIsInvalid: Boolean,
    val emailIsInvalid: Boolean,
    val mobileNumberIsValid: MobileNumberValidationStatus
) : RuntimeException() {
    /**
     * The no-argument form marks every field invalid and sets the mobile status to
     * INVALID_NATIONAL_NUMBER_LENGTH.
     */
    constructor() : this(
        firstNameIsInvalid = true,
        lastNameIsInvalid = true,
        emailIsInvalid = true,
        mobileNumberIsValid = MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH
    )
}
