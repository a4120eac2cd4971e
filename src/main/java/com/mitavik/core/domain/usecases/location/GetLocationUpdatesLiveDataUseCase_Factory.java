/*
 * Creates GetLocationUpdatesLiveDataUseCase objects from a ParkingRepository provider held since
 * construction. Every get() call asks that provider for a repository and returns a new use case
 * built around it, with no caching between calls.
 */
package com.mitavik.core.domain.usecases.location;

import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class GetLocationUpdatesLiveDataUseCase_Factory implements Provider {
  private javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  public GetLocationUpdatesLiveDataUseCase_Factory(
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetLocationUpdatesLiveDataUseCase(parkingRepositoryProvider.get());
  }
}
