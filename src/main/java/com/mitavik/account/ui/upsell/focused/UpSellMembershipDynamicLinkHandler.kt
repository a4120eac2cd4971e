/*
 * Recognises upsell deep links and routes them by login state. The URL is parsed, its action query
 * parameter is checked, and the account repository is consulted for a user profile. Logged-out
 * users go to login in a fresh task, and logged-in users go to the change-membership step, reusing
 * an existing instance.
 */
package com.mitavik.account.ui.upsell.focused

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.Step
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import unnamed.UpsellMembershipDynamicLink

/**
 * Handler to check dynamic links and open the membership upsell screen
 */
class UpSellMembershipDynamicLinkHandler(
    private val navigation: AccountNavigation,
    private val accountRepository: AccountRepository,
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        // A null URL returns false, which reports the link as not handled.
        val deepLinkUri = url?.let { Uri.parse(it) } ?: return false
        val parameters = deepLinkUri.parseQueryParameters()
        // Matching ignores case, so action=membershipupsell also matches. A missing action or a
        // null parameter map compares null with the string and gives false.
        val dynamicLink = (if (parameters?.get("action").equals("MembershipUpsell", ignoreCase = true)) {
            UpsellMembershipDynamicLink()
        } else {
            null
        }) ?: return false
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val userProfile = accountWithUserProfile?.userProfile
        if (userProfile == null) {
            val intent = navigation.resolveIntent(Step.LoginFromUpsell, null)
            // CLEAR_TASK together with NEW_TASK drops the whole existing back stack, so login
            // starts in a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        } else {
            val loginForChangeMembershipIntent = navigation.resolveIntent(Step.ChangeMembershipFromUpsellDeepLink, null)
            // CLEAR_TOP with SINGLE_TOP reuses the step's activity if it is already in the stack
            // and delivers the intent to it instead of creating a new one.
            loginForChangeMembershipIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(loginForChangeMembershipIntent)
        }
        // Reached on both routes: once the action matches, the link counts as handled whatever the
        // login state.
        return true
    }
}
