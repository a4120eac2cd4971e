package com.mitavik.core.di.modules

import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers

/**
 * Binds the one registry that the app's dynamic link handlers are registered with at start.
 */
class DynamicLinkHandlersModule {

    fun provideDynamicLinkHandlers(analyticsManager: AnalyticsManager): DynamicLinkHandlers =
        DynamicLinkHandlers(analyticsManager)
}
