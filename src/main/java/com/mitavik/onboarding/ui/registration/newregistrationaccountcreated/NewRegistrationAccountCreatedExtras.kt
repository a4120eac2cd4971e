/*
 * Carries the account-created flag read from the launching intent; it defaults to false.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated

import com.mitavik.core.presentation.Extras

data class NewRegistrationAccountCreatedExtras(var accountCreated: Boolean = false) : Extras()
