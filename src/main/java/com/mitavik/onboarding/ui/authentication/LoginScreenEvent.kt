/*
 * Defines the closed set of events a login screen reacts to: flow start-ups that carry the country
 * list, the selected country configuration and display flags, login results, and navigation
 * targets. Because the class is sealed, a when over these events can cover every case without an
 * else branch.
 */
package com.mitavik.onboarding.ui.authentication

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.onboarding.domain.model.AuthCredentials

sealed class LoginScreenEvent {
    /**
     * Plain login start: the supported countries, the selected configuration, and flags for
     * showing the country selector and the sign-up option.
     */
    data class InitialiseLoginFlow(
        val supportedCountries: List<CountryConfiguration>,
        val selectedCountryConfiguration: CountryConfiguration,
        val countrySelectorDisplayed: Boolean,
        val isSignUpDisplayed: Boolean,
    ) : LoginScreenEvent()

    data class InitialiseSwitchAccountAddAccountFlow(
        val supportedCountries: List<CountryConfiguration>,
        val selectedCountryConfiguration: CountryConfiguration,
        val countrySelectorDisplayed: Boolean,
        val isSignUpDisplayed: Boolean,
    ) : LoginScreenEvent()

    /**
     * Same data as the add-account start plus an email, which may be null.
     */
    data class InitialiseSwitchAccountAutoLoginFlow(
        val supportedCountries: List<CountryConfiguration>,
        val selectedCountryConfiguration: CountryConfiguration,
        val email: String?,
        val countrySelectorDisplayed: Boolean,
        val isSignUpDisplayed: Boolean,
    ) : LoginScreenEvent()

    /**
     * Extends the auto-login fields with a non-null error message; the email may still be null.
     */
    data class InitialiseSwitchAccountAutoLoginFailedFlow(
        val supportedCountries: List<CountryConfiguration>,
        val selectedCountryConfiguration: CountryConfiguration,
        val email: String?,
        val countrySelectorDisplayed: Boolean,
        val errorMessage: String,
        val isSignUpDisplayed: Boolean,
    ) : LoginScreenEvent()

    /**
     * The error is nullable, so a failure can arrive with no exception attached.
     */
    data class LoginFail(
        val error: ResourceException?,
    ) : LoginScreenEvent()


    /**
     * Holds only a yes-or-no verdict on the entered credentials, not which field failed.
     */
    data class LoginCredentialsValidity(
        val isValid: Boolean,
    ) : LoginScreenEvent()

    /**
     * These objects carry no data, so each is a single shared instance and compares by identity.
     */
    object Loading : LoginScreenEvent()
    object GoToPendingPayments : LoginScreenEvent()
    object GoToParkingMap : LoginScreenEvent()
    object GoToActivity : LoginScreenEvent()
    object GoToMobileVerification : LoginScreenEvent()
    data class ResumeFromDetachedRegistration(
        val detachedRegistrationModel: DetachedRegistrationModel,
    ) : LoginScreenEvent()

    /**
     * Pairs an identification code with the credentials it belongs to.
     */
    data class GoToLoginOTP(
        val identificationCode: String,
        val authCredentials: AuthCredentials,
    ) : LoginScreenEvent()

    object GoToSignUpFlow : LoginScreenEvent()
    object CancelLogInFlow : LoginScreenEvent()
    data class GoToConsents(
        val goToActivity: Boolean,
    ) : LoginScreenEvent()
    /**
     * Carries the newly chosen country configuration for the screen to apply.
     */
    data class UpdateCountrySelected(val countryConfiguration: CountryConfiguration) : LoginScreenEvent()
    object ShowForgotPasswordScreen : LoginScreenEvent()
}
