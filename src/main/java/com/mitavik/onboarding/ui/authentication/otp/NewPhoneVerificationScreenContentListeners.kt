/*
 * Bundles four callbacks, each defaulting to a no-op, so callers pass only the ones they handle.
 */
package com.mitavik.onboarding.ui.authentication.otp

data class NewPhoneVerificationScreenContentListeners(
    val onDigitChanged: (digit: String, notifyEditorDone: Boolean) -> Unit = { _, _ -> },
    val onEditorDone: () -> Unit = {},
    val onRequestNewVerificationCodeClicked: () -> Unit = {},
    val onCTAClick: () -> Unit = {},
)
