package com.mitavik.core.presentation.feedback.thankyou;

import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager;

import dagger.internal.Provider;

/**
 * Factory class for creating instances of {@link FeedbackThankYouViewModel}.
 * <p>This factory is responsible for providing the necessary dependencies
 * when creating an instance of the view model.</p>
 */
public final class FeedbackThankYouViewModel_Factory implements Provider {

    /** Provider for the FeedbackAnalyticsManager. */
    public final javax.inject.Provider<FeedbackAnalyticsManager> feedbackAnalyticsManagerProvider;

    /**
     * Constructor for FeedbackThankYouViewModel_Factory.
     *
     * @param feedbackAnalyticsManagerProvider
     *          Provider for the FeedbackAnalyticsManager.
     */
    public FeedbackThankYouViewModel_Factory(
        final javax.inject.Provider<FeedbackAnalyticsManager> feedbackAnalyticsManagerProvider
    ) {
        this.feedbackAnalyticsManagerProvider = feedbackAnalyticsManagerProvider;
    }

    /**
     * Returns a new view model per call, built with whatever the analytics provider returns at
     * that time. A null provider surfaces here as a NullPointerException, not at construction.
     */
    @Override
    public final Object get() {
        return new FeedbackThankYouViewModel(feedbackAnalyticsManagerProvider.get());
    }
}
