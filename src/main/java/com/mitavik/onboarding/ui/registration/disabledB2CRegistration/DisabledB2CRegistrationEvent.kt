/*
 * Events sent from the disabled-registration view model to its activity. InitConfiguration carries
 * the flag that shows or hides the business views. The two navigation objects carry no data. The
 * deep-link event holds a URL, which has a default value, and the activity opens it.
 */
package com.mitavik.onboarding.ui.registration.disabledB2CRegistration

sealed class DisabledB2CRegistrationEvent {
    data class InitConfiguration(val appName: String, val isB2BRegistrationEnabled: Boolean) : DisabledB2CRegistrationEvent()
    object GoToBusinessRegistration : DisabledB2CRegistrationEvent()
    object GoToLogin : DisabledB2CRegistrationEvent()
    data class GoToEasyPark(
        val deepLink: String = "http://play.google.com/store/apps/details?id=com.mitavik"
    ) : DisabledB2CRegistrationEvent()
}
