/*
 * Routes a reset-password link to one of two onboarding steps chosen by a feature flag, passing
 * the parsed ResetPasswordDeepLink along as ResetPasswordExtras in either case.
 */
package com.mitavik.onboarding.ui.registration.dynamiclinks

import android.app.Activity
import android.net.Uri
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.onboarding.domain.model.ResetPasswordDeepLink
import com.mitavik.onboarding.ui.model.ResetPasswordExtras
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step

class ResetPasswordDynamicLinkHandler(
    private val navigation: OnBoardingNavigation,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url)
        val deepLink = uri?.let {
            val queryParams = uri.parseQueryParameters()
            // If fromMap gives null, false is returned and the flag is never checked.
            ResetPasswordDeepLink.fromMap(queryParams)
        } ?: return false

        // True selects DeepLinkToResetPassword and false selects DeepLinkToResetPasswordOld; both
        // intents carry identical extras, so only the target step differs.
        val isResetPasswordFeatureEnable =
            isFeatureEnableUseCase(Feature.ENABLE_NEW_RESET_PASSWORD)
        val intent = if (isResetPasswordFeatureEnable) {
            navigation.createIntent(
                context = activity,
                step = Step.DeepLinkToResetPassword,
                extras = ResetPasswordExtras(deepLink = deepLink)
            )
        } else {
            navigation.createIntent(
                context = activity,
                step = Step.DeepLinkToResetPasswordOld,
                extras = ResetPasswordExtras(deepLink = deepLink)
            )
        }
        // Started for every parsed link, so the handler reports true whichever step was picked.
        activity.startActivity(intent)

        return true
    }
}
