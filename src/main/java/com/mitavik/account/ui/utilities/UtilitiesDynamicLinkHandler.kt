/*
 * Opens UtilitiesActivity when a link's action query parameter equals "utilities". It returns
 * false for a null link, a missing parameter or any other value.
 */
package com.mitavik.account.ui.utilities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandler

class UtilitiesDynamicLinkHandler : DynamicLinkHandler {
    override fun handleDeepLink(activity: Activity, link: String?): Boolean {
        val uri = link?.let { Uri.parse(it) } ?: return false

        return if ("utilities".equals(uri.getQueryParameter("action"))) {
            activity.startActivity(Intent(activity, UtilitiesActivity::class.java))
            true
        } else {
            false
        }
    }
}
