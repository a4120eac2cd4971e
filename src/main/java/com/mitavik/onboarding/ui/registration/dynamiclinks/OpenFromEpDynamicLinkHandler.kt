/*
 * Handles a link that leads to the forgot-password step. The link must parse as an
 * OpenFromEpDeepLink, a first-time MITAVIK user may get NL stored as country, and the step opens
 * only when the stored account has no user profile. None of the parsed link's values are read.
 */
package com.mitavik.onboarding.ui.registration.dynamiclinks

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.deeplink.openfromep.OpenFromEpDeepLink
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step

class OpenFromEpDynamicLinkHandler(
    private val navigation: OnBoardingNavigation,
    private val accountRepository: AccountRepository,
    private val getBrandUseCase: GetBrandUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val checkCountryConfigurationSelectedUseCase: CheckIfCountryConfigurationSelectedUseCase,
    private val updateCountryConfigurationUseCase: UpdateCountryConfigurationUseCase
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url) ?: return false
        // A null result from fromMap ends the call with false before any settings change.
        OpenFromEpDeepLink.fromMap(uri.parseQueryParameters()) ?: return false

        // Defaults to NL only when no country has been selected and the brand is MITAVIK. An
        // existing selection is kept.
        val isRegistrationCountryConfigurationEnable = !checkCountryConfigurationSelectedUseCase.isCountryConfigurationSelected() &&
                getBrandUseCase.getBrand() == Brand.MITAVIK

        // Evaluated on every valid link, but it only matters when the NL default applies, where it
        // decides whether the general country configuration is set along with the registration
        // one.
        val isGuestModeEnabled = isFeatureEnableUseCase(Feature.GUEST_MODE)
        if (isRegistrationCountryConfigurationEnable) {
            updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(CountryConfiguration.NL)
            if (isGuestModeEnabled) {
                updateCountryConfigurationUseCase.updateCountryConfiguration(CountryConfiguration.NL)
            }
        }

        // Because let is inline, the return inside it leaves handleDeepLink itself. This check
        // runs after the country update, so a user with a profile still has the NL default written
        // but gets false and no screen.
        accountRepository.getAccountWithUserProfile()?.userProfile?.let {
            return false
        }
        // Reached when there is no account or the account has no profile; no extras are passed.
        val intent = navigation.createIntent(activity, Step.DeeplinkToForgotPassword, null)
        activity.startActivity(intent)
        return true
    }
}
