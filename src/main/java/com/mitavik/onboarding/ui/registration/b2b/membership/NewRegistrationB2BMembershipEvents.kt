/*
 * Events the membership flow can emit: a resting Idle value, two navigation targets, and a request
 * to show a given Membership.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import com.mitavik.core.domain.models.account.Membership

/**
 * Events related to the membership details for B2B customers
 */
sealed class NewRegistrationB2BMembershipEvents {
    data object Idle: NewRegistrationB2BMembershipEvents()
    data object NavigateToAccountDetails: NewRegistrationB2BMembershipEvents()
    data object NavigateToB2BDualLink : NewRegistrationB2BMembershipEvents()
    /**
     * This is the only event that carries data.
     */
    data class ShowMembershipDetailsNewRegistration(val membership: Membership): NewRegistrationB2BMembershipEvents()
}
