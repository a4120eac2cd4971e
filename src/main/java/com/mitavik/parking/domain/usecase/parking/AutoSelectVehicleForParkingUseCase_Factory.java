/*
 * Builds AutoSelectVehicleForParkingUseCase instances from three repository providers: account,
 * vehicle and parking action. The constructor only stores the providers, and get() resolves all
 * three before creating a new use case on every call.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class AutoSelectVehicleForParkingUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public AutoSelectVehicleForParkingUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are asked in field order, once per get() call, before the use case is
    // constructed.
    AccountRepository accountRepository = accountRepositoryProvider.get();
    VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
    ParkingActionRepository parkingActionRepository = parkingActionRepositoryProvider.get();
    // The use case constructor takes the parking action repository second and the vehicle
    // repository third, which differs from the field and parameter order here. Any change to
    // either signature must keep this mapping.
    return new AutoSelectVehicleForParkingUseCase(accountRepository, parkingActionRepository, vehicleRepository);
  }
}
