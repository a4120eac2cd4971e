package com.mitavik.integration.core

import android.content.Context
import android.content.Intent
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.core.domain.models.account.MembershipType

internal class MembershipUpsellExternalSteps(private val context: Context) :
    com.mitavik.core.presentation.fragments.upsell.membership.ExternalSteps {
    override fun createMembershipIntent(): Intent {
        // Opens the focused upsell with the success state turned off.
        return Intent(context, FocusedMembershipUpSellActivity::class.java).putExtra("EXTRA_SHOULD_SHOW_SUCCESS", false)
    }

    override fun createTrialMembershipIntent(membershipType: MembershipType): Intent {
        // The trial path uses the remote details intent for the given type, which closes once it
        // has a result.
        return MembershipDetailsActivity.createRemoteIntent(
            context = context,
            membershipType = membershipType,
            shouldCloseOnResult = true,
        )
    }
}
