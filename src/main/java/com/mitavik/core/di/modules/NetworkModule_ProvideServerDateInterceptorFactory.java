/*
 * Each get() constructs a new ServerDateInterceptor with no arguments, so repeated calls return
 * distinct instances and share no state through this factory.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.network.ServerDateInterceptor;

import dagger.internal.Provider;

public final class NetworkModule_ProvideServerDateInterceptorFactory implements Provider {
    public final NetworkModule module;

    public NetworkModule_ProvideServerDateInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ServerDateInterceptor();
    }
}
