/*
 * Supplies ServicePreferencesDataSource for dependency injection: each get call asks
 * contextProvider for a Context and builds a new data source from it, with nothing cached here.
 */
package com.mitavik.core.repository.service.datasources.local;

import android.content.Context;

import dagger.internal.Provider;

public final class ServicePreferencesDataSource_Factory implements Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public ServicePreferencesDataSource_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ServicePreferencesDataSource(this.contextProvider.get());
    }
}
