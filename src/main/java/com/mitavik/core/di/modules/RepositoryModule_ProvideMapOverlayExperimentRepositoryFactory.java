/*
 * Each get() returns a newly constructed MapOverlayExperimentRepositoryImpl with no arguments, so
 * two calls on this factory yield two separate repositories that share no state from here.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.repository.mapoverlayexperiment.MapOverlayExperimentRepositoryImpl;

import dagger.internal.Provider;

public final class RepositoryModule_ProvideMapOverlayExperimentRepositoryFactory implements Provider {
    public final RepositoryModule module;

    public RepositoryModule_ProvideMapOverlayExperimentRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new MapOverlayExperimentRepositoryImpl();
    }
}
