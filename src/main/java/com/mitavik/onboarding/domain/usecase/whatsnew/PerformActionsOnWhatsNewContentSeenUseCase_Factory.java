/*
 * Supplies PerformActionsOnWhatsNewContentSeenUseCase objects, which take no dependencies, through
 * one shared factory instance.
 */
package com.mitavik.onboarding.domain.usecase.whatsnew;

import dagger.internal.Provider;

public final class PerformActionsOnWhatsNewContentSeenUseCase_Factory implements Provider {
    @Override
    public Object get() {
        return new PerformActionsOnWhatsNewContentSeenUseCase();
    }

    /**
     * Returns the same factory object on every call, while each get() on it still builds a new use
     * case.
     */
    public static PerformActionsOnWhatsNewContentSeenUseCase_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once, on the first
         * call to getInstance().
         */
        private static final PerformActionsOnWhatsNewContentSeenUseCase_Factory INSTANCE = new PerformActionsOnWhatsNewContentSeenUseCase_Factory();

        public static PerformActionsOnWhatsNewContentSeenUseCase_Factory getInstance() {
            return INSTANCE;
        }
    }
}
