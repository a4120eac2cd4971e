/*
 * Opens the activity screen from a link. The link must parse as an OpenActivityDeeplink, a
 * first-time MITAVIK user may get NL stored as country, and then the SplashToActivity step is
 * started. None of the parsed link's values are used, only the fact that it parsed.
 */
package com.mitavik.onboarding.ui.registration.dynamiclinks

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.OpenActivityDeeplink
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step

class OpenActivityTabDynamicLinkHandler(
    private val navigation: OnBoardingNavigation,
    private val getBrandUseCase: GetBrandUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val checkCountryConfigurationSelectedUseCase: CheckIfCountryConfigurationSelectedUseCase,
    private val updateCountryConfigurationUseCase: UpdateCountryConfigurationUseCase
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url) ?: return false
        // This acts only as a gate: if fromMap returns null, the handler returns false without
        // touching country settings or starting anything.
        OpenActivityDeeplink.fromMap(uri.parseQueryParameters()) ?: return false

        // Defaults to NL only when no country has been selected yet and the brand is MITAVIK,
        // so an existing selection is never overwritten.
        val isRegistrationCountryConfigurationEnable = !checkCountryConfigurationSelectedUseCase.isCountryConfigurationSelected() &&
                getBrandUseCase.getBrand() == Brand.MITAVIK

        // Read on every call, even when the country branch below is skipped.
        val isGuestModeEnabled = isFeatureEnableUseCase(Feature.GUEST_MODE)
        if (isRegistrationCountryConfigurationEnable) {
            updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(CountryConfiguration.NL)
            // With guest mode on, the general country configuration is also set to NL, while with
            // it off only the registration configuration changes. For example, with no prior
            // selection, brand MITAVIK and guest mode off, only
            // updateRegistrationCountryConfiguration runs.
            if (isGuestModeEnabled) {
                updateCountryConfigurationUseCase.updateCountryConfiguration(CountryConfiguration.NL)
            }
        }

        // Started for every valid link whatever the country branch did, with no extras, and the
        // handler then reports true.
        val intent =
            navigation.createIntent(activity, Step.SplashToActivity, null)
        activity.startActivity(intent)
        return true
    }
}
