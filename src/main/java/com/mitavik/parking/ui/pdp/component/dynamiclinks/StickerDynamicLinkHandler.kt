/*
 * Opens the sticker screen when the link's action query parameter equals stickerwarning, in any
 * letter case, and returns true. Any other or missing action returns false without navigating.
 */
package com.mitavik.parking.ui.pdp.component.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.deeplinks.StickerDeepLink
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters
import com.mitavik.parking.ui.sticker.StickerActivity

class StickerDynamicLinkHandler : DynamicLinkHandler {
	override fun handleDeepLink(activity: Activity, urlString: String?): Boolean {
		val uri = Uri.parse(urlString) ?: return false
		val action = uri.parseQueryParameters()?.get("action")
		// The StickerDeepLink only marks that the action matched; nothing from the URL is carried
		// into it or into the intent.
		val deepLink = action?.takeIf { it.equals("stickerwarning", ignoreCase = true) }
			?.let { StickerDeepLink() }
		if (deepLink != null) {
			activity.startActivity(Intent(activity, StickerActivity::class.java))
			return true
		}
		return false
	}
}
