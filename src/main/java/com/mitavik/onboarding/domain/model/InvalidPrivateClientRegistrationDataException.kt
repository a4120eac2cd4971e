/*
 * Exception that records which private-client registration fields failed validation. Every flag
 * defaults to true and the mobile status defaults to INVALID_NATIONAL_NUMBER_LENGTH, so an
 * instance built without arguments reports every field as invalid. All fields are private, so only
 * this class can read them.
 */
package com.mitavik.onboarding.domain.model

import com.mitavik.core.domain.models.validation.MobileNumberValidationStatus

class InvalidPrivateClientRegistrationDataException(
    private val firstNameIsInvalid: Boolean = true,
    private val lastNameIsInvalid: Boolean = true,
    private val emailIsInvalid: Boolean = true,
    private val passwordIsInvalid: Boolean = true,
    private val mobileNumberValidationStatus: MobileNumberValidationStatus =
        MobileNumberValidationStatus.INVALID_NATIONAL_NUMBER_LENGTH,
    private val galraRexIsNotAccepted: Boolean = true
) : RuntimeException()
