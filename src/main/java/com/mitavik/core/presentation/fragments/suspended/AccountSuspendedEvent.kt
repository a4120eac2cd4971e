package com.mitavik.core.presentation.fragments.suspended

import com.mitavik.core.presentation.models.account.AccountSuspendedInfoUiModel

/**
 * What the suspended-account dialog opens when its button is pressed.
 */
sealed class AccountSuspendedEvent {
    data class DisplaySuspendInfo(val info: AccountSuspendedInfoUiModel) : AccountSuspendedEvent()
    data class OpenIdealLink(val url: String) : AccountSuspendedEvent()
    data class OpenPendingCtaUrl(val url: String) : AccountSuspendedEvent()
}
