/*
 * Each get() builds a new DefaultCoroutineContextProvider with no arguments and no module call, so
 * separate calls never share an instance.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.utils.coroutine.DefaultCoroutineContextProvider;

import dagger.internal.Provider;

public final class CoroutineModule_ProvideCoroutineContextProviderFactory implements Provider {
    public final CoroutineModule module;

    public CoroutineModule_ProvideCoroutineContextProviderFactory(CoroutineModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new DefaultCoroutineContextProvider();
    }
}
