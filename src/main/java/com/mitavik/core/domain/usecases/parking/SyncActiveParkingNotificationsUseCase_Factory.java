/*
 * Builds a SyncActiveParkingNotificationsUseCase from four providers: account repository, parking
 * action repository, DrariVikService and time service. The constructor only stores them in final
 * fields. get() resolves each one and assembles a new use case per call, so any state lives in
 * what the providers return, not in this factory.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class SyncActiveParkingNotificationsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  /**
   * The parameter order here is the order in which the same dependencies are passed to the use
   * case in get().
   */
  public SyncActiveParkingNotificationsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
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
    // The four providers are resolved left to right. If one throws, the later ones are not asked
    // and no use case is created.
    return new SyncActiveParkingNotificationsUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), drariVikServiceProvider.get(), timeServiceProvider.get());
  }
}
