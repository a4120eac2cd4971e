/*
 * Handles an incoming dynamic link for the migration flow. It parses the link's query parameters
 * into a MigrationFlowManageDeepLink, then checks the migration feature flag. If both pass, it
 * opens login when no user profile is stored, or otherwise opens the migration screen named by the
 * link's destination. The result is true only when an activity was started for the link.
 */
package com.mitavik.account.ui.migration.deeplink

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

class MigrationDynamicLinkHandler(
    private val navigation: AccountNavigation,
    private val accountRepository: AccountRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {

    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val url = link ?: return false
        // From here the name link refers to the parsed Uri and shadows the string parameter.
        val link: Uri = Uri.parse(url) ?: return false

        val deepLink = MigrationFlowManageDeepLink.parseDeepLink(link.parseQueryParameters())
        var deepLinkHandled = false

        // Both conditions are required: a valid migration link is ignored and false is returned
        // while the feature is off.
        if (isFeatureEnabledUseCase.isFeatureEnabled(Feature.ENABLE_MIGRATION_FLOW) && deepLink != null) {
            deepLinkHandled = true
            // try login
            val userProfile = accountRepository.getAccountWithUserProfile()?.userProfile
            when {
                userProfile == null -> {
                    val loginIntent = navigation.resolveIntent(Step.Login, null)
                    // NEW_TASK together with CLEAR_TASK drops the current task, so login starts as
                    // the only activity.
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(loginIntent)
                }
                else -> {
                    // The when is exhaustive over Destination, so any new enum value needs a
                    // branch here before this compiles.
                    val step: Step = when (deepLink.destination) {
                        MigrationFlowManageDeepLink.Destination.LANDING -> Step.MigrationLanding
                        MigrationFlowManageDeepLink.Destination.PHONE_VERIFICATION -> Step.MigrationPhoneVerification
                    }
                    val intent = navigation.resolveIntent(step, null)
                    // These flags let an existing instance of the target screen be brought forward
                    // and cleared above, rather than stacking a new copy.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    activity.startActivity(intent)
                }
            }
        }
        return deepLinkHandled
    }
}
