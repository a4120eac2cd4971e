/*
 * Each get() builds a new NetworkStatusCheckImpl around the module's context field; unlike the
 * application context factory, no null check runs on that context here.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.network.status.NetworkStatusCheckImpl;

import dagger.internal.Provider;

public final class NetworkModule_ProvideNetworkStatusCheckFactory implements Provider {
    public final NetworkModule module;

    public NetworkModule_ProvideNetworkStatusCheckFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new NetworkStatusCheckImpl(this.module.context);
    }
}
