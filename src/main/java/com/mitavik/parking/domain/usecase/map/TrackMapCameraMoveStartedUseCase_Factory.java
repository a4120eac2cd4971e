/*
 * Supplies TrackMapCameraMoveStartedUseCase instances, each built from the
 * MapInteractionRepository that the stored provider yields when get() runs.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.parking.domain.repository.MapInteractionRepository;

import dagger.internal.Provider;

public final class TrackMapCameraMoveStartedUseCase_Factory implements Provider {
  private final javax.inject.Provider<MapInteractionRepository> mapInteractionRepositoryProvider;

  /**
   * The parameter has a raw type, but the value it yields is passed straight to the use case
   * constructor, so callers must supply a provider of MapInteractionRepository.
   */
  public TrackMapCameraMoveStartedUseCase_Factory(
      Provider mapInteractionRepositoryProvider) {
    this.mapInteractionRepositoryProvider = mapInteractionRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new TrackMapCameraMoveStartedUseCase(mapInteractionRepositoryProvider.get());
  }
}
