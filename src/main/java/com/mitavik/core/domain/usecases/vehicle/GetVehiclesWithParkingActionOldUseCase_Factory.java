/*
 * Supplies GetVehiclesWithParkingActionOldUseCase instances built from three repositories
 * (account, parking action and vehicle), each obtained from its own provider. The constructor only
 * stores the providers. get() resolves all three and constructs a new use case each time it is
 * called.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehiclesWithParkingActionOldUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * The parameter order here matches the order in which get() later passes the resolved
   * repositories to the use case constructor.
   */
  public GetVehiclesWithParkingActionOldUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right, so an exception from one prevents the later ones from
    // being asked.
    return new GetVehiclesWithParkingActionOldUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
