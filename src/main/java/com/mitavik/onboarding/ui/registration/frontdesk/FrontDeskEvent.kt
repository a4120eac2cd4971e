/*
 * Defines the closed set of one-shot outcomes the front desk screen reacts to: one event that
 * configures which sign-up options are offered, plus navigation and dialog commands. Because the
 * class is sealed, a when over it can be exhaustive.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

sealed class FrontDeskEvent {
    /**
     * Built by FrontDeskViewModel.processExtras from the extras, use-case results and feature
     * flags.
     */
    data class InitAvailableFrontDeskOptions(
        val appName: String,
        val isParkWithoutRegisterEnabled: Boolean,
        val isRegisterWithPayPalEnabled: Boolean,
        val isAccountRequiredToProceed: Boolean,
        val showBackInToolbar: Boolean,
        val isB2BRegistrationEnabled: Boolean
    ) : FrontDeskEvent()

    data class StartRegistrationAndGoToAccountDetails(val newRegistrationEnabled: Boolean) : FrontDeskEvent()

    data object GoToParkWithoutRegister : FrontDeskEvent()

    data object GoToLogin : FrontDeskEvent()

    data object GoToB2BMembership : FrontDeskEvent()

    data object GoToRegistrationDisabled : FrontDeskEvent()

    data object GoToB2CRegistrationDisabled : FrontDeskEvent()

    data class ShowVelraVioDisabledDialog(val linkFAQ: String) : FrontDeskEvent()

    data object Close : FrontDeskEvent()

    data object LaunchPayPalBillingAgreementFlow : FrontDeskEvent()
}
