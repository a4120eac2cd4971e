/*
 * Turns the front desk's screen extras into one event that either redirects to the
 * registration-disabled screen or describes which entry options to offer. processExtras first
 * checks the selected country against the registration block. It then logs analytics and stores
 * any detached registration together with the current country configuration. Finally it combines
 * the extras, use-case results and feature flags into the event posted on events.
 */
package com.mitavik.onboarding.ui.registration.frontdesk

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feature.IsRegistrationDisabledUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.usecase.account.InitRegistrationFlowUseCase
import com.mitavik.onboarding.domain.usecase.account.SetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenNewRegistrationUseCase
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.frontdesk.GetVelraVioFAQLinkUseCase
import com.mitavik.onboarding.domain.usecase.frontdesk.IsRegisterWithPayPalEnabledUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager

class FrontDeskViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    val setClientTypeUseCase: SetClientTypeUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    val initRegistrationFlowUseCase: InitRegistrationFlowUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val isRegisterWithPayPalEnabled: IsRegisterWithPayPalEnabledUseCase,
    val getActiveAccountUseCase: GetActiveAccountUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val getVelraVioFAQLinkUseCase: GetVelraVioFAQLinkUseCase,
    private val isRegistrationDisabledUseCase: IsRegistrationDisabledUseCase,
    val shouldOpenNewRegistrationUseCase: ShouldOpenNewRegistrationUseCase
) : BaseViewModel() {
    /**
     * One-shot channel the screen observes; each processExtras call posts at most one event,
     * either GoToRegistrationDisabled or InitAvailableFrontDeskOptions.
     */
    val events = SingleLiveEvent<FrontDeskEvent>()

    override fun processExtras(extras: Extras) {
        // Any other Extras subtype fails fast with IllegalArgumentException, before any analytics
        // or stored state is touched.
        if (extras !is FrontDeskExtras)
            throw java.lang.IllegalArgumentException("GetRegisteredExtras are required")

        val countryCode = extras.selectedCountry
        // A null country is passed through as is, and IsRegistrationDisabledUseCase decides how to
        // judge it.
        val isRegistrationDisabled = isRegistrationDisabledUseCase.isRegistrationDisabled(countryCode)
        if (isRegistrationDisabled) {
            events.value = FrontDeskEvent.GoToRegistrationDisabled
            // Returning here skips the analytics, the detached-model update and the options event,
            // so a blocked country leaves stored registration state unchanged by this method.
            return
        }

        // Logged only when isFirstStart is true, which is the default, so later entries with
        // isFirstStart false are not logged.
        if (extras.isFirstStart) {
            onBoardingAnalyticsManager.logSimpleEvent("AskCustomerToSignInUp")
        }
        // The country configuration is written before the detached model is stored, and nothing is
        // written when no detached model is passed.
        extras.detachedRegistrationModel?.let {
            val countryConfig = getCountryConfigurationUseCase.getCountryConfiguration()
            updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(countryConfig)
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(it)
        }

        // Example: the extras flag true with ENABLE_GUEST_MODE_V1 off gives false for
        // isAccountRequiredToProceed.
        val isAccountRequiredToProceed = requiresAccountToProceed(extras.isAccountRequiredToProceed)

        // Park-without-register follows velraVioAvailable from the extras directly, and the
        // toolbar back button is off only for the PARK_LINE brand. The app name, PayPal and B2B
        // flags are read fresh from use cases on every call.
        val event = FrontDeskEvent.InitAvailableFrontDeskOptions(
            appName = getAppNameUseCase.getAppName(),
            isParkWithoutRegisterEnabled = extras.velraVioAvailable,
            isRegisterWithPayPalEnabled = isRegisterWithPayPalEnabled.isRegisterWithPayPalEnabled(),
            isAccountRequiredToProceed = isAccountRequiredToProceed,
            showBackInToolbar = getBrandUseCase.getBrand() != Brand.PARK_LINE,
            isB2BRegistrationEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.B2B_REGISTRATION_ENABLED)
        )

        events.value = event
    }

    /**
     * Both conditions must hold: the caller's flag and the ENABLE_GUEST_MODE_V1 feature. When the
     * flag is false, && short-circuits and the feature lookup is skipped.
     */
    private fun requiresAccountToProceed(isGuestModeContext: Boolean): Boolean {
        return isGuestModeContext &&
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)
    }
}
