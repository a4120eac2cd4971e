/*
 * Turns an incoming link into navigation. A link whose action query parameter equals
 * vehiclemanagement, ignoring case, opens VehiclesActivity and returns true. Any other link
 * returns false.
 */
package com.mitavik.account.ui.vehicles

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler
import com.mitavik.core.presentation.dynamiclinks.parseQueryParameters

class VehicleManagementDynamicLinkHandler : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        // A null link is rejected before any parsing.
        val linkUrl = link ?: return false
        val uri = Uri.parse(linkUrl)
        if (uri == null) {
            return false
        }

        var deepLink = uri.parseQueryParameters()?.let {
            // Only the action parameter is checked, and case is ignored, so
            // action=VehicleManagement matches; the host and path are never examined.
            if ("vehiclemanagement".equals(it["action"], true)) {
                VehicleManagementDeepLink
            } else null
        }
        if (deepLink != null) {
            val intent = Intent(activity, VehiclesActivity::class.java)
            // The intent carries no extras, so VehiclesActivity reads its switch-membership flag
            // as false.
            activity.startActivity(intent)
            return true
        }

        return false
    }
}
