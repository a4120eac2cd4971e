/*
 * Decides whether a link asks for the change-plan screen and starts it through AccountNavigation.
 * The result is true only when an activity was started. Checks run in a fixed order: link present,
 * action parameter, stored profile, then feature flag.
 */
package com.mitavik.account.ui.changeMembership

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.navigation.Step
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters

/**
 * Opens the change-plan screen for a link whose action is ChangeMembership (ignoring case), when
 * changing the plan is enabled; without a stored profile the user logs in first.
 */
class ChangeMembershipDynamicLinkHandler(
    private val navigation: AccountNavigation,
    private val accountRepository: AccountRepository,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val uri: Uri = Uri.parse(link ?: return false) ?: return false
        // A missing action, or a null parameter map, gives null, and Kotlin's nullable equals
        // returns false for it, so the link is reported as not handled. By contrast,
        // action=changeMEMBERSHIP passes.
        if (!uri.parseQueryParameters()?.get("action").equals("ChangeMembership", ignoreCase = true)) {
            return false
        }
        // The profile check comes before the flag check. A user without a profile goes to login,
        // and the method returns true even when the feature is disabled.
        if (accountRepository.getAccountWithUserProfile()?.userProfile == null) {
            val loginIntent = navigation.resolveIntent(Step.Login, null)
            // These flags clear the current task, so login starts a fresh stack.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(loginIntent)
            return true
        }
        if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_CHANGE_MEMBERSHIP)) {
            return false
        }
        val intent = navigation.resolveIntent(Step.ChangeMembership, null)
        // If the screen is already in the task, the activities above it are cleared and the
        // existing instance gets this intent.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        activity.startActivity(intent)
        return true
    }
}
