/*
 * Supplies a new CheckIsTelcoAvailableUseCase on each get() call, using the
 * ParkingActionRepository obtained from its provider at that moment.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class CheckIsTelcoAvailableUseCase_Factory implements Provider {
    private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

    public CheckIsTelcoAvailableUseCase_Factory(javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
        this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each call constructs a separate instance. Sharing one must be arranged by whoever holds
        // this factory.
        return new CheckIsTelcoAvailableUseCase(parkingActionRepositoryProvider.get());
    }
}
