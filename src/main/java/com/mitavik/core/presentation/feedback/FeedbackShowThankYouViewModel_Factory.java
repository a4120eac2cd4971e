package com.mitavik.core.presentation.feedback;

import dagger.internal.Provider;

/**
 * Factory for {@link FeedbackShowThankYouViewModel}.
 * <p>
 * Creates a new instance of {@link FeedbackShowThankYouViewModel}.
 * </p>
 */
public final class FeedbackShowThankYouViewModel_Factory implements Provider {

    @Override
    public final Object get() {
        return new FeedbackShowThankYouViewModel();
    }

    /**
     * Returns the shared instance of the factory.
     *
     * @return The singleton {@link FeedbackShowThankYouViewModel_Factory}.
     */
    public static FeedbackShowThankYouViewModel_Factory create() {
        // Every caller gets the same factory. Sharing it is fine because get() reads no state and
        // returns a new view model each time.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Singleton holder for the factory instance.
     */
    public static final class InstanceHolder {
        /**
         * Built once, when the JVM first initializes InstanceHolder.
         */
        public static final FeedbackShowThankYouViewModel_Factory INSTANCE = new FeedbackShowThankYouViewModel_Factory();
    }
}
