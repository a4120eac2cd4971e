package com.mitavik.core.presentation.fragments.upsell.membership

import android.content.Intent
import com.mitavik.core.domain.models.account.MembershipType

/**
 * Builds the intents that MembershipUpsellFragment launches; the fragment gets it through
 * MembershipUpsellNavigation.
 */
interface ExternalSteps {

    /**
     * Creates an intent to go to the memberships screen.
     */
    fun createMembershipIntent(): Intent

    /**
     * Creates an intent to go to the trial membership screen for the given membership type.
     */
    fun createTrialMembershipIntent(membershipType: MembershipType): Intent
}
