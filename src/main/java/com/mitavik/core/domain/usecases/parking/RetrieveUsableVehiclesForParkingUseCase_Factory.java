/*
 * Builds a RetrieveUsableVehiclesForParkingUseCase from account, vehicle and parking action
 * repository providers. The fields and the factory constructor use the order account, vehicle,
 * parking action. The use case constructor wants account, parking action, vehicle. get() resolves
 * the providers in field order into locals and then reorders them for the use case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class RetrieveUsableVehiclesForParkingUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public RetrieveUsableVehiclesForParkingUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The locals keep the resolution order (account, vehicle, parking action) independent of the
    // use case constructor's parameter order.
    AccountRepository accountRepository = accountRepositoryProvider.get();
    VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
    ParkingActionRepository parkingActionRepository = parkingActionRepositoryProvider.get();
    // The vehicle and parking action repositories swap places here. Passing them in field order
    // would hand each repository to the wrong parameter.
    return new RetrieveUsableVehiclesForParkingUseCase(accountRepository, parkingActionRepository, vehicleRepository);
  }
}
