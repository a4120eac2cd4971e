/*
 * Dagger provider that builds SyncParkingActionsUseCase from four injected providers: account
 * repository, parking action repository, DrariVikService and TimeService.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class SyncParkingActionsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs.
   */
  public SyncParkingActionsUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider,
      javax.inject.Provider<TimeService> timeServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final Object get() {
    // Asks every provider at call time and builds a new use case on each call; nothing is cached
    // here. Any reuse of a dependency depends on its own provider's scoping.
    return new SyncParkingActionsUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), timeServiceProvider.get());
  }
}
