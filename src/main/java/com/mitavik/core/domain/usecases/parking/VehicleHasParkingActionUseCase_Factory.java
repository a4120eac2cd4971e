/*
 * Dagger provider that builds VehicleHasParkingActionUseCase on top of a
 * GetParkingActionByVehicleUseCase provider.
 */
package com.mitavik.core.domain.usecases.parking;

import dagger.internal.Provider;

public final class VehicleHasParkingActionUseCase_Factory implements Provider {
  private javax.inject.Provider<GetParkingActionByVehicleUseCase> getParkingActionByVehicleUseCaseProvider;

  public VehicleHasParkingActionUseCase_Factory(
      javax.inject.Provider<GetParkingActionByVehicleUseCase> getParkingActionByVehicleUseCaseProvider) {
    this.getParkingActionByVehicleUseCaseProvider = getParkingActionByVehicleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The inner use case is fetched on each call, and a new outer use case is returned every time.
    return new VehicleHasParkingActionUseCase(getParkingActionByVehicleUseCaseProvider.get());
  }
}
