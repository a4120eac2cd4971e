/*
 * Each get() constructs a new AppCheckTokenServiceImpl with no arguments; no null check is needed
 * since a constructor call never yields null.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.service.AppCheckTokenServiceImpl;

import dagger.internal.Provider;

public final class NetworkModule_ProvideAppCheckTokenServiceFactory implements Provider {
    public final NetworkModule module;

    public NetworkModule_ProvideAppCheckTokenServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new AppCheckTokenServiceImpl();
    }
}
