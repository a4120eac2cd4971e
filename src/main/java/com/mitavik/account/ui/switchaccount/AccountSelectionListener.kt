/*
 * Handles a tap on an account row in the switch-account sheet. It reads the tapped account from
 * the fragment's shared view model and logs an analytics event that depends on the mode. It then
 * marks the row as selected, shows the refreshed UI model if there is one, and starts auto-login,
 * passing a flag that is true in logout mode.
 */
package com.mitavik.account.ui.switchaccount

import com.mitavik.account.ui.switchaccount.models.SwitchAccountMode

class AccountSelectionListener(private val fragment: SwitchAccountBottomSheetFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        with(fragment) {
            with(viewModel) {
                val selectedAccount = accountsWithUserProfile[position]

                when (mode) {
                    SwitchAccountMode.LOGOUT -> accountAnalyticsManager.logEvent("ChooseLogoutAccount")
                    // In switch mode, tapping the account that is already active returns at once,
                    // so nothing is logged, selected or logged in.
                    SwitchAccountMode.SWITCH -> if (selectedAccount.account?.isActive == true) return else accountAnalyticsManager.logEvent("ChooseSwitchAccount")
                }

                updateSelectedAccount(position, true)
                uiModel?.let {
                    bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DisplayInfo(it)
                }

                val isLogoutMode = SwitchAccountMode.LOGOUT == mode
                doAutoLogin(
                    isLogoutMode,
                    selectedAccount
                )
            }
        }
    }
}
