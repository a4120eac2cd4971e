/*
 * Groups the screen's UI callbacks; each one defaults to a no-op, so callers pass only the ones
 * they need.
 */
package com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification

data class NewPhoneVerificationScreenContentListeners(
    val onDigitChanged: (String, Boolean) -> Unit = { _, _ -> },
    val onEditorDone: () -> Unit = {},
    val onRequestNewVerificationCodeClicked: () -> Unit = {},
    val onCTAClick: () -> Unit = {}
)
