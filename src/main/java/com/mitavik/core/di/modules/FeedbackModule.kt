/*
 * Binds the concrete FeedbackSubmissionServiceImpl, not an interface, so injection sites must ask
 * for that class; each call builds a new one on the given Mixpanel provider.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.service.feedback.FeedbackSubmissionServiceImpl

/**
 * Binds the service that sends in-app survey answers.
 */
class FeedbackModule {

    fun provideFeedbackSubmissionService(mixpanelAnalyticsProvider: MixpanelAnalyticsProvider): FeedbackSubmissionServiceImpl =
        FeedbackSubmissionServiceImpl(mixpanelAnalyticsProvider)
}
