/*
 * Supplies the geo deactivation settings repository by calling the module's
 * provideGeoDeactivationSettingsRepository on every get().
 */
package com.mitavik.parking.di.modules;

import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideGeoDeactivationSettingsRepositoryFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideGeoDeactivationSettingsRepositoryFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        GeoDeactivationSettingsRepository repository = module.provideGeoDeactivationSettingsRepository();
        // A null return from the module becomes a NullPointerException here rather than reaching
        // the caller.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

}
