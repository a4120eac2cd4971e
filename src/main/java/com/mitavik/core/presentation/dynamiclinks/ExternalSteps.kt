package com.mitavik.core.presentation.dynamiclinks

import android.content.Intent

/**
 * Interface defining the minimum necessary requirements
 * in order to navigate to a specific Activity
 */
fun interface ExternalSteps {
    /**
     * Builds the fallback screen used when no handler accepts a link.
     */
    fun buildIntent(): Intent
}
