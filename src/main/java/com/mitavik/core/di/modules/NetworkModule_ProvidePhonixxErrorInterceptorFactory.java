/*
 * Each get() constructs a new PhonixxErrorInterceptor with no arguments, so every caller that asks
 * this factory gets a distinct interceptor instance.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.network.PhonixxErrorInterceptor;

import dagger.internal.Provider;

public final class NetworkModule_ProvidePhonixxErrorInterceptorFactory implements Provider {
    public final NetworkModule module;

    public NetworkModule_ProvidePhonixxErrorInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new PhonixxErrorInterceptor();
    }
}
