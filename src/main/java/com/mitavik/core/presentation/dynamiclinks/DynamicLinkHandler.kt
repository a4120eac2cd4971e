package com.mitavik.core.presentation.dynamiclinks

import android.app.Activity

/**
 * Interface defining the minimum necessary requirements
 * in order to listen for dynamic links
 */
fun interface DynamicLinkHandler {
    /**
     * Return true only when this handler consumed the link; dispatch stops at the first true.
     */
    fun handleDeepLink(activity: Activity, link: String?): Boolean
}
