package com.mitavik.parking.di.modules;

import com.mitavik.core.utils.notification.NotificationBuilderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideActiveDrariVikBuilderFactoryFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideActiveDrariVikBuilderFactoryFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Uses the module's provideNotificationBuilderFactory, which the app binds to the
        // active-parking factory; each get() asks the module again.
        NotificationBuilderFactory factory = module.provideNotificationBuilderFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

}
