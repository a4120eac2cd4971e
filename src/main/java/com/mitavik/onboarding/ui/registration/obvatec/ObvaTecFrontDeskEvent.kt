/*
 * Messages the view model posts to the activity. One carries the inputs for setting up the screen;
 * the others ask for navigation, closing, or opening a deep link.
 */
package com.mitavik.onboarding.ui.registration.obvatec

import com.mitavik.core.domain.CountryConfiguration

internal sealed class ObvaTecFrontDeskEvent {
    data class InitFrontDeskOptions(
        val appName: String,
        val country: CountryConfiguration,
        val isSignUpTextVisible: Boolean
    ) : ObvaTecFrontDeskEvent()
    object GoToCountrySelection : ObvaTecFrontDeskEvent()
    object GoToLogin : ObvaTecFrontDeskEvent()
    object Close : ObvaTecFrontDeskEvent()
    /**
     * deepLink is parsed as a URI and opened with ACTION_VIEW by the activity.
     */
    data class GoToEasyPark(val deepLink: String) : ObvaTecFrontDeskEvent()
}
