/*
 * Creates a new GetMapInteractionStatsUseCase on every get() call. It pulls the
 * MapInteractionRepository from its provider only at that point.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.parking.domain.repository.MapInteractionRepository;

import dagger.internal.Provider;

public final class GetMapInteractionStatsUseCase_Factory implements Provider {
    private final javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider;

    public GetMapInteractionStatsUseCase_Factory(javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider) {
        this.mapInteractionRepositoryProvider = mapInteractionRepositoryProvider;
    }

    @Override
    public final Object get() {
        // No instance is cached here. Two get() calls give two distinct use cases, even if the
        // repository provider returns one shared repository.
        return new GetMapInteractionStatsUseCase(mapInteractionRepositoryProvider.get());
    }
}
