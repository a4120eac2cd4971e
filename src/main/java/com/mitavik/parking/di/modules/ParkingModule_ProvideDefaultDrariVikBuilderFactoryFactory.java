package com.mitavik.parking.di.modules;

import com.mitavik.core.utils.notification.NotificationBuilderFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideDefaultDrariVikBuilderFactoryFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideDefaultDrariVikBuilderFactoryFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Draws on provideDrariVikBuilderFactory, which is separate from the
        // active-parking factories; the module is asked again on every get().
        NotificationBuilderFactory factory = module.provideDrariVikBuilderFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

}
