/*
 * Each get() constructs a new DefaultNotificationHelper with no arguments, so every call yields a
 * separate helper instance that shares no state through this factory.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.utils.notification.DefaultNotificationHelper;

import dagger.internal.Provider;

public final class UtilsModule_ProvideNotificationServiceFactory implements Provider {
    public final UtilsModule module;

    public UtilsModule_ProvideNotificationServiceFactory(UtilsModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new DefaultNotificationHelper();
    }
}
