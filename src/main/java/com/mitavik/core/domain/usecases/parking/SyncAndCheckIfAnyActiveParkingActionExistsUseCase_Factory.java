/*
 * Creates a SyncAndCheckIfAnyActiveParkingActionExistsUseCase, the widest set of dependencies in
 * this package: account, parking action and vehicle repositories plus DrariVikService and the time
 * service. The constructor records the five providers in final fields. get() resolves all five, in
 * field order, each time it is called and passes them straight to the use case constructor. The
 * factory holds no state besides the providers.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  /**
   * The five parameters must stay in this order, because get() passes the resolved values in the
   * same order to the use case constructor.
   */
  public SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<TimeService> timeServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the account repository is resolved first and
    // the time service last. An exception from any provider stops construction before the
    // remaining providers are asked.
    return new SyncAndCheckIfAnyActiveParkingActionExistsUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), vehicleRepositoryProvider.get(), drariVikServiceProvider.get(), timeServiceProvider.get());
  }
}
