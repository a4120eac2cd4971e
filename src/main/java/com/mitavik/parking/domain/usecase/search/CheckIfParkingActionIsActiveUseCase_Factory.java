/*
 * Supplies CheckIfParkingActionIsActiveUseCase instances from a parking action repository provider
 * that is kept since construction.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class CheckIfParkingActionIsActiveUseCase_Factory implements Provider {
  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public CheckIfParkingActionIsActiveUseCase_Factory(
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public CheckIfParkingActionIsActiveUseCase get() {
    // Each get builds a new use case around the repository the provider returns at call time.
    return new CheckIfParkingActionIsActiveUseCase(parkingActionRepositoryProvider.get());
  }
}
