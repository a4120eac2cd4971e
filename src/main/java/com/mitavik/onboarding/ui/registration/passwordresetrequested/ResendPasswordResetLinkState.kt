package com.mitavik.onboarding.ui.registration.passwordresetrequested

/**
 * Drives whether the resend link is enabled.
 */
enum class ResendPasswordResetLinkState {
    /**
     * Initial state.
     */
    INITIAL,

    /**
     * The load to resend the password reset link has started but has not finished yet.
     */
    IN_PROGRESS,

    /**
     * The load to resend the password reset link finished with success.
     */
    SUCCESS
}
