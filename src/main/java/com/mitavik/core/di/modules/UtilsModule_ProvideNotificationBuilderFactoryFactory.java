/*
 * Supplies the NotificationBuilderFactory from UtilsModule.provideNotificationBuilderFactory, the
 * counterpart of the marketing variant, calling the module method again on each get().
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.utils.notification.NotificationBuilderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideNotificationBuilderFactoryFactory implements Provider {
    public final UtilsModule module;

    public UtilsModule_ProvideNotificationBuilderFactoryFactory(UtilsModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        NotificationBuilderFactory factory = this.module.provideNotificationBuilderFactory();
        // A null from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
