package com.mitavik.onboarding.ui.registration.accountdetails

/** Account details fields validation */
data class AccountDetailsFormState(
    val canContinue: Boolean,
    val submitting: Boolean
)
