package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

/**
 * Builds a GetVelraVioPriceUseCase on demand. The repository provider is called only inside
 * get(), once per call.
 */
public final class GetVelraVioPriceUseCase_Factory implements Provider {
    private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

    public GetVelraVioPriceUseCase_Factory(
            javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
        this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new GetVelraVioPriceUseCase(parkingActionRepositoryProvider.get());
    }
}
