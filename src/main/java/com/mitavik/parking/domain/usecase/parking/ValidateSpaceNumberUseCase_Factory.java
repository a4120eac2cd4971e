/*
 * Supplies ValidateSpaceNumberUseCase objects built on a ParkingActionRepository. The provider is
 * resolved inside get() rather than when the factory is created, and each call returns a separate
 * use case instance.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class ValidateSpaceNumberUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public ValidateSpaceNumberUseCase_Factory(
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ValidateSpaceNumberUseCase(parkingActionRepositoryProvider.get());
  }
}
