/*
 * Supplies the module's Android app notification builder factory for injection, asking the module
 * again on every get() call.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.core.utils.notification.AndroidAppNotificationBuilderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideActiveParkingAndroidAppNotificationBuilderFactoryFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideActiveParkingAndroidAppNotificationBuilderFactoryFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        AndroidAppNotificationBuilderFactory factory = module.provideAndroidAppNotificationBuilderFactory();
        // checkNotNullFromProvides throws a NullPointerException if the module method returned
        // null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

}
