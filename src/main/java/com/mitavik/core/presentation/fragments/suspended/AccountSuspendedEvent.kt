package com.mitavik.core.presentation.fragments.suspended

/**
 * What the suspended-account dialog opens when its button is pressed.
 */
sealed class AccountSuspendedEvent {
    data class OpenIdealLink(val url: String) : AccountSuspendedEvent()
    data class OpenPendingCtaUrl(val url: String) : AccountSuspendedEvent()
}
