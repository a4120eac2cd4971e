/*
 * Supplies a new MapInteractionRepositoryImpl on each get(), built directly here with no call into
 * the module.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.parking.repository.MapInteractionRepositoryImpl;

import dagger.internal.Provider;

public final class ParkingModule_ProvideMapInteractionRepositoryFactory implements Provider {
    public final ParkingModule module;

    public ParkingModule_ProvideMapInteractionRepositoryFactory(ParkingModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MapInteractionRepositoryImpl();
    }

}
