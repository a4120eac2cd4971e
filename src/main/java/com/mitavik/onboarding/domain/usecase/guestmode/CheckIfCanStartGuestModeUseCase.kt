package com.mitavik.onboarding.domain.usecase.guestmode

import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

/**
 * This use case is responsible for determining if the guest mode can be started based on the provided logged-in state.
 * It checks whether a country configuration selection is completed and if the guest mode feature is enabled.
 *
 * @param checkIfCountryConfigurationSelectedUseCase The use case used to check if a country configuration selection is completed.
 * @param isFeatureEnableUseCase The use case used to check if the guest mode feature is enabled.
 */
public class CheckIfCanStartGuestModeUseCase(
    private val checkIfCountryConfigurationSelectedUseCase: CheckIfCountryConfigurationSelectedUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) {
    /**
     * Determines if the guest mode can be started based on the provided logged-in state.
     * The logged-in state is used to determine if the user is currently logged in or not.
     * If the user is logged in, the guest mode cannot be started.
     * If the user is not logged in, the guest mode can only be started if a country configuration selection is not completed.
     * The guest mode feature must also be enabled in order to start the guest mode.
     *
     * @param isLoggedIn The current logged-in state, indicating whether the user is logged in or not.
     * @return True if the guest mode can be started, false otherwise.
     */
    public fun canStartGuestMode(isLoggedIn: Boolean): Boolean {
        // Both checks run on every call, even when isLoggedIn is true, because they are evaluated
        // before the combined condition.
        val isCountryConfigurationSelected = checkIfCountryConfigurationSelectedUseCase.isCountryConfigurationSelected()
        val isGuestModeFeatureEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.GUEST_MODE)
        // Guest mode needs all three conditions: logged out, no country configuration chosen yet,
        // and the GUEST_MODE feature on. For example, a logged-out user who has already selected a
        // country gets false.
        return isLoggedIn.not() && isCountryConfigurationSelected.not() && isGuestModeFeatureEnabled
    }
}
