/*
 * Starts the standalone parking detail screen from an incoming link URL. It reads the action and
 * signagecode query parameters and navigates only when the action is service, in any letter case,
 * and the code is non-empty. It returns true once the screen is started, and false otherwise.
 */
package com.mitavik.parking.ui.pdp.component.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.deeplinks.PdpDeepLink
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.navigation.ParkingNavigation

class PdpDynamicLinkHandler(
	private val navigation: ParkingNavigation,
	isFeatureEnableUseCase: IsFeatureEnableUseCase
) : DynamicLinkHandler {

	override fun handleDeepLink(activity: Activity, urlString: String?): Boolean {
		val uri = Uri.parse(urlString) ?: return false

		val queryParams = uri.parseQueryParameters()
		val action = queryParams?.get("action")
		val signageCode = queryParams?.get("signagecode")

		// For example, ?action=SERVICE&signagecode=A12 yields PdpDeepLink("A12", null), while
		// action=service with an empty or missing signagecode leaves deepLink null, so the method
		// returns false.
		val deepLink = action?.takeIf { it.equals("service", ignoreCase = true) }
			?.let { signageCode?.takeIf { it.isNotEmpty() } }
			?.let { PdpDeepLink(it, null) }

		if (deepLink != null) {
			val intent = ParkingNavigation.createPdpStandaloneIntent(activity, deepLink.signageCode)
			// CLEAR_TOP with SINGLE_TOP: if the screen is already in the task, the activities
			// above it are removed and that instance receives the intent instead of a second copy
			// being stacked.
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			activity.startActivity(intent)
			return true
		}

		return false
	}
}
