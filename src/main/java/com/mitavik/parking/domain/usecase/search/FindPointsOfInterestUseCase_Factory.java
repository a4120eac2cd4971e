/*
 * Supplies FindPointsOfInterestUseCase instances backed by a point-of-interest repository
 * provider.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.PointOfInterestRepository;

import dagger.internal.Provider;

public final class FindPointsOfInterestUseCase_Factory implements Provider {
  private final javax.inject.Provider<PointOfInterestRepository> repositoryProvider;

  public FindPointsOfInterestUseCase_Factory(
      javax.inject.Provider<PointOfInterestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindPointsOfInterestUseCase get() {
    // The provider is queried on each call, and a new use case wraps its result.
    return new FindPointsOfInterestUseCase(repositoryProvider.get());
  }
}
