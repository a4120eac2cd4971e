package com.mitavik.core.presentation.dynamiclinks

import android.content.Intent

/** Class responsible for navigating through the application
 * when an associated Intent or Dynamic Link is consumed
 */
class DynamicLinkHandlerNavigation(
    private val steps: ExternalSteps
) : ExternalSteps {

    /**
     * Delegates to the wrapped steps; this class adds no logic of its own.
     */
    override fun buildIntent(): Intent {
        return steps.buildIntent()
    }
}
