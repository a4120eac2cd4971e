/*
 * Supplies the marketing NotificationBuilderFactory by calling
 * UtilsModule.provideMarketingNotificationBuilderFactory with no arguments. It shares its return
 * type with the plain notification builder factory but goes through a separate module method.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.utils.notification.NotificationBuilderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideMarketingNotificationBuilderFactoryFactory implements Provider {
    public final UtilsModule module;

    public UtilsModule_ProvideMarketingNotificationBuilderFactoryFactory(UtilsModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        NotificationBuilderFactory factory = this.module.provideMarketingNotificationBuilderFactory();
        // Throws NullPointerException on a null result.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}
