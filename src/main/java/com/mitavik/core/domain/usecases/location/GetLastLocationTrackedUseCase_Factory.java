/*
 * Turns a stored ParkingRepository provider into GetLastLocationTrackedUseCase instances. Nothing
 * is resolved at construction; each get() resolves the provider once and passes the result to a
 * new use case.
 */
package com.mitavik.core.domain.usecases.location;

import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class GetLastLocationTrackedUseCase_Factory implements Provider {
  private javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  public GetLastLocationTrackedUseCase_Factory(
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetLastLocationTrackedUseCase(parkingRepositoryProvider.get());
  }
}
