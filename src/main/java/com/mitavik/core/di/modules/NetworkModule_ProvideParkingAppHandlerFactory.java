/*
 * Supplies the ParkingAppHandler returned by NetworkModule.provideParkingAppHandler, calling that
 * method with no arguments on every get().
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.di.ParkingAppHandler;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideParkingAppHandlerFactory implements Provider {
    public final NetworkModule module;

    public NetworkModule_ProvideParkingAppHandlerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ParkingAppHandler handler = this.module.provideParkingAppHandler();
        // Throws NullPointerException if the module method returned null.
        Preconditions.checkNotNullFromProvides(handler);
        return handler;
    }
}
