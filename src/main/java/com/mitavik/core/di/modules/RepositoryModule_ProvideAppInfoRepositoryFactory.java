/*
 * Each get() returns a newly constructed AppInfoRepositoryImpl with no arguments; any sharing of
 * one instance would have to come from outside this factory.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.repository.appinfo.AppInfoRepositoryImpl;

import dagger.internal.Provider;

public final class RepositoryModule_ProvideAppInfoRepositoryFactory implements Provider {
    public final RepositoryModule module;

    public RepositoryModule_ProvideAppInfoRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new AppInfoRepositoryImpl();
    }
}
