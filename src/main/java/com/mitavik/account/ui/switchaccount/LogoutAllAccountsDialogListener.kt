/*
 * Reacts to the confirm-logout-all dialog. On a positive click it logs out every account through
 * the use case, records the confirmation, resets analytics and guest-mode user properties, and
 * closes the sheet. It then navigates to the map if guest mode is enabled, or restarts the app if
 * it is not. Negative clicks and cancels do nothing.
 */
package com.mitavik.account.ui.switchaccount

import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog

class LogoutAllAccountsDialogListener(
    private val fragment: SwitchAccountBottomSheetFragment,
) : ConfirmationDialog.Listener {
    /**
     * The confirmation event is logged before analyticsManager.logout() is called.
     */
    override fun onPositiveClick() {
        with(fragment) {
            with(viewModel) {
                logoutAllAccountsUseCase.logoutAllAccounts()
                accountAnalyticsManager.logEvent("ConfirmLogoutAllAccounts")
                analyticsManager.logout()
                updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()
                // The dismissal goes on the sheet's own event stream, while the navigation choice
                // below goes separately on navigationEvents.
                bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DismissSheet
                val navigationEvent = if (isFeatureEnableUseCase.isFeatureEnabled(Feature.GUEST_MODE)) {
                    SwitchAccountNavigationEvent.GoToMapScreen
                } else {
                    SwitchAccountNavigationEvent.RestartApp
                }
                navigationEvents.value = navigationEvent
            }
        }
    }

    override fun onNegativeClick() { // no-op
    }

    override fun onCancel() {
        // no-op
    }
}
