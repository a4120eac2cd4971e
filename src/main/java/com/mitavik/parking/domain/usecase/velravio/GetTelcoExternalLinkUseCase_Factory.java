/*
 * Builds a GetTelcoExternalLinkUseCase on each get() call from a ParkingActionRepository and a
 * ConfigurationRepository. Both are fetched from providers only when get() runs.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class GetTelcoExternalLinkUseCase_Factory implements Provider {
    /**
     * Uses the same dependency type as CheckIsTelcoAvailableUseCase_Factory. Whether both receive
     * one repository instance depends on how the providers passed in are scoped.
     */
    private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;
    private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

    public GetTelcoExternalLinkUseCase_Factory(
            javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
            javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The parking-action repository is resolved first. A failure there means the configuration
        // provider is not called and no use case is created.
        return new GetTelcoExternalLinkUseCase(parkingActionRepositoryProvider.get(), configurationRepositoryProvider.get());
    }
}
