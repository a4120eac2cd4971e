/*
 * Sheet-level events posted on bottomSheetEvents, which the fragment observes against its view
 * lifecycle through a SwitchAccountSheetCallback.
 */
package com.mitavik.account.ui.switchaccount

import com.mitavik.account.ui.switchaccount.models.SwitchAccountUiModel

sealed class SwitchAccountBottomSheetEvent {
    data class DisplayInfo(val uiModel: SwitchAccountUiModel) : SwitchAccountBottomSheetEvent()
    object DisplayLogoutAllAccountsConfirmationDialog : SwitchAccountBottomSheetEvent()
    object DismissSheet : SwitchAccountBottomSheetEvent()
}
