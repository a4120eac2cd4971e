package com.mitavik.core.di.modules;

import com.mitavik.core.repository.parkingavailabilityexperiment.BriveZoExperimentRepositoryImpl;

import dagger.internal.Provider;

public final class RepositoryModule_ProvideBriveZoExperimentRepositoryFactory implements Provider {
    public final RepositoryModule module;

    public RepositoryModule_ProvideBriveZoExperimentRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Each call returns a new BriveZoExperimentRepositoryImpl, so two calls never
     * share an instance.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        return new BriveZoExperimentRepositoryImpl();
    }
}
