/*
 * Supplies a GetAllParkingActionsUseCase backed by the parking action repository provider. The
 * provider is resolved again on every get() call, and each call returns a new use case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class GetAllParkingActionsUseCase_Factory implements Provider {
  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public GetAllParkingActionsUseCase_Factory(
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetAllParkingActionsUseCase(parkingActionRepositoryProvider.get());
  }
}
