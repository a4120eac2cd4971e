/*
 * Turns the launch extras into one InitFrontDeskOptions event for the activity, and first stores a
 * detached registration when one is given. processExtras also saves the splash flag in
 * isFromSplash, which the activity reads later when the footer link is clicked. Events go out
 * through a SingleLiveEvent that the activity observes.
 */
package com.mitavik.onboarding.ui.registration.obvatec

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.onboarding.domain.usecase.country.GetCountryFromSimUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase

internal class ObvaTecFrontDeskViewModel(
    val getMigrationConfigurationUseCase: GetMigrationConfigurationUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val getCountryFromSimUseCase: GetCountryFromSimUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {
    val events = SingleLiveEvent<ObvaTecFrontDeskEvent>()

    var isFromSplash: Boolean = false

    override fun processExtras(extras: Extras?) {
        // Null, or extras of any other type, stop here with an exception before any state changes.
        if (extras !is ObvaTecFrontDeskExtras) throw IllegalArgumentException("GetRegisteredExtras are required")

        isFromSplash = extras.isFromSplash

        // Runs only when a detached model was passed. The current country configuration is first
        // written as the registration country, and then the model itself is stored.
        extras.detachedRegistrationModel?.let { registrationModel ->
            updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(
                getCountryConfigurationUseCase.getCountryConfiguration()
            )
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(registrationModel)
        }

        events.value = ObvaTecFrontDeskEvent.InitFrontDeskOptions(
            appName = getAppNameUseCase.getAppName(),
            // Coming from the splash screen, the country is taken from the SIM card, falling back to NL.
            country = if (isFromSplash) {
                // If the SIM gives an abbreviation that fromAbbreviation does not recognise, it
                // returns null and NL is used.
                CountryConfiguration.fromAbbreviation(getCountryFromSimUseCase.getCountryFromSim()) ?: CountryConfiguration.NL
            } else {
                // Otherwise the country already held in the country configuration is shown.
                getCountryConfigurationUseCase.getCountryConfiguration()
            },
            isSignUpTextVisible = !isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION)
        )
    }
}
