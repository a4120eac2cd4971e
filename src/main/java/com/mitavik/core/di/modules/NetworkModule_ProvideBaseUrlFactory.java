/*
 * Supplies the base URL string: each get() fetches a ConfigurationRepository from its provider and
 * asks NetworkModule.provideBaseUrl for the URL, so the module method runs on every call.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideBaseUrlFactory implements Provider {
    public final javax.inject.Provider<ConfigurationRepository> configurationRepository;
    public final NetworkModule module;

    public NetworkModule_ProvideBaseUrlFactory(NetworkModule module, javax.inject.Provider<ConfigurationRepository> configurationRepository) {
        this.module = module;
        this.configurationRepository = configurationRepository;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        String baseUrl = this.module.provideBaseUrl(this.configurationRepository.get());
        // A null URL from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(baseUrl);
        return baseUrl;
    }
}
