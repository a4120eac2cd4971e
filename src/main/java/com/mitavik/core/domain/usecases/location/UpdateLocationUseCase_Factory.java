/*
 * Supplies UpdateLocationUseCase instances from a ParkingRepository provider kept from
 * construction. The provider is resolved inside get(), not earlier, so each call may see whatever
 * repository the provider returns at that moment.
 */
package com.mitavik.core.domain.usecases.location;

import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class UpdateLocationUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  public UpdateLocationUseCase_Factory(javax.inject.Provider<ParkingRepository> parkingRepositoryProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdateLocationUseCase(parkingRepositoryProvider.get());
  }
}
