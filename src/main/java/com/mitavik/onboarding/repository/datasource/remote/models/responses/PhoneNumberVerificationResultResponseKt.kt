/*
 * Reuses the registration response, made nullable, as the phone verification result.
 */
package com.mitavik.onboarding.repository.datasource.remote.models.responses

internal typealias PhoneNumberVerificationResultResponse = PrivateClientRegistrationResponse?
