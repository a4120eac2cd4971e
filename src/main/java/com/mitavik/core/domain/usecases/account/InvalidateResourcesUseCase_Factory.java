/*
 * Supplies InvalidateResourcesUseCase instances wired to seven repositories: activity, vehicle,
 * service, point of interest, parking, account and migration. The constructor only stores a
 * provider for each, and every get() resolves all seven and builds a new use case, so repositories
 * are looked up at call time and no use case instance is reused. Constructor parameters, fields
 * and use case arguments share the same order, which must stay aligned when a dependency is added
 * or removed.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.PointOfInterestRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class InvalidateResourcesUseCase_Factory
    implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  public InvalidateResourcesUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider,
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.pointOfInterestRepositoryProvider = pointOfInterestRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked exactly once per call, in the order listed, because Java evaluates
    // arguments left to right. If, for example, the parking provider throws, the account and
    // migration providers are never asked and no use case is returned.
    return new InvalidateResourcesUseCase(
        activityRepositoryProvider.get(),
        vehicleRepositoryProvider.get(),
        serviceRepositoryProvider.get(),
        pointOfInterestRepositoryProvider.get(),
        parkingRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        migrationRepositoryProvider.get());
  }
}
