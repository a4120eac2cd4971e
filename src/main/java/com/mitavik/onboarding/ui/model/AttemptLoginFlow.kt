/*
 * Kinds of login flow, each with a readable code string.
 */
package com.mitavik.onboarding.ui.model

enum class AttemptLoginFlow(val code: String) {
    DEFAULT("Default"),
    RESET_PASSWORD("Reset Password");
}
