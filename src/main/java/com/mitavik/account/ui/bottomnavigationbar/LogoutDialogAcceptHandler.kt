/*
 * Turns acceptance of the logout dialog into one account event, set with setValue on the main
 * thread.
 */
package com.mitavik.account.ui.bottomnavigationbar

import com.mitavik.core.domain.usecases.feature.Feature

internal class LogoutDialogAcceptHandler(
    private val viewModel: AccountViewModel,
) {

    fun handleAccept() {
        // Example: two accounts give OpenSwitchAccountsForLogout with no logout. One or zero
        // accounts run the analytics logout, the logout use case and the guest property update,
        // then go to the map when GUEST_MODE is enabled, or else restart the app.
        val event = if (viewModel.getAllActualAccountsWithUserProfileUseCase.getAllActualAccountsWithUserProfile().size > 1) {
            AccountEvent.OpenSwitchAccountsForLogout
        } else {
            viewModel.analyticsManager.logout()
            viewModel.logoutUseCase.logout()
            viewModel.updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()
            if (viewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.GUEST_MODE)) {
                AccountEvent.GoToMapScreen
            } else {
                AccountEvent.RestartApp
            }
        }
        viewModel.accountEvent.setValue(event)
    }
}
