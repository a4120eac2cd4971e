/*
 * Lists the two onboarding flow variants, each paired with a readable label.
 */
package com.mitavik.core.presentation.analytics.account

enum class OnboardingFlowType(val label: String) {
    OLD("Old"),
    NEW("New")
}
