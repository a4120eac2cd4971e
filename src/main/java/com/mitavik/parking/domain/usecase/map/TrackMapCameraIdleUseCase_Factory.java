/*
 * Supplies TrackMapCameraIdleUseCase instances to the dependency graph. Each one is built from a
 * MapInteractionRepository that the injected provider yields at the moment get() is called.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.parking.domain.repository.MapInteractionRepository;

import dagger.internal.Provider;

public final class TrackMapCameraIdleUseCase_Factory implements Provider {
  private final javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider;

  public TrackMapCameraIdleUseCase_Factory(
      javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider) {
    this.mapInteractionRepositoryProvider = mapInteractionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a new use case; whether the repository instance is shared is up to the
    // provider.
    return new TrackMapCameraIdleUseCase(mapInteractionRepositoryProvider.get());
  }
}
