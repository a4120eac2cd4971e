/*
 * Turns a reactivate-client link into a ReactivateClientDeepLink and hands it to the navigation,
 * returning false only when the link cannot be built from its query parameters.
 */
package com.mitavik.onboarding.ui.registration.dynamiclinks

import android.app.Activity
import android.net.Uri
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.onboarding.domain.model.ReactivateClientDeepLink
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation

class ReactivateClientDynamicLinkHandler(
    private val navigation: OnBoardingNavigation
) : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, url: String?): Boolean {
        val uri = Uri.parse(url)
        val deepLink = uri?.let {
            val queryParams = uri.parseQueryParameters()
            ReactivateClientDeepLink.fromMap(queryParams)
        } ?: return false
        // This handler makes no startActivity call of its own; it passes the activity and the deep
        // link to this navigation method and then reports true.
        navigation.createReactivateClientIntentWithBackStack(activity, deepLink)
        return true
    }
}
