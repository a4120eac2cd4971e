/*
 * Holds a single linked Account as extras, compared by value because it is a data class.
 */
package com.mitavik.onboarding.ui.registration.b2b.address

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.presentation.Extras

data class NewRegistrationB2BAddressExtras(val linkedAccount: Account) : Extras()
