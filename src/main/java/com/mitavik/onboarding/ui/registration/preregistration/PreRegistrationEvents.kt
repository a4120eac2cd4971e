/*
 * Sealed set of one-shot outcomes for the pre-registration flow: navigation targets, errors and
 * closing. A `when` over it can be checked for exhaustiveness, so adding a subtype forces every
 * such handler to cover it.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.Account

internal sealed class PreRegistrationEvents {
    /**
     * This is a plain class, not a data class, so two instances with the same error are not equal.
     * The error may be null.
     */
    class ShowError(val error: ResourceException?) : PreRegistrationEvents()
    data class GoToAccountDetails(val newRegistrationEnabled: Boolean) : PreRegistrationEvents()
    data class GoToB2BRegistration(val isNewRegistrationEnabled: Boolean) : PreRegistrationEvents()
    data class NavigateToB2BCompanyDetails(val linkedAccount: Account) : PreRegistrationEvents()
    data object GoToMembership : PreRegistrationEvents()
    data object GoToB2BAccountDetails : PreRegistrationEvents()
    data object ShowAccountLinkedError : PreRegistrationEvents()
    data object NavigateToAccount : PreRegistrationEvents()
    data object Close : PreRegistrationEvents()
}
