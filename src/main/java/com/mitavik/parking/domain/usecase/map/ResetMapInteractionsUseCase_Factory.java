/*
 * Supplies a new ResetMapInteractionsUseCase on each get() call. It takes its
 * MapInteractionRepository from the stored provider at call time.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.parking.domain.repository.MapInteractionRepository;

import dagger.internal.Provider;

public final class ResetMapInteractionsUseCase_Factory implements Provider {
    private final javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider;

    public ResetMapInteractionsUseCase_Factory(
            javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider) {
        this.mapInteractionRepositoryProvider = mapInteractionRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Returned as Object because the implemented Provider is raw, so callers must cast the
        // result to ResetMapInteractionsUseCase.
        return new ResetMapInteractionsUseCase(mapInteractionRepositoryProvider.get());
    }
}
