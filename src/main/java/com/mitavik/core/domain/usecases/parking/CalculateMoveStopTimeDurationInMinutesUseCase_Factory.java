/*
 * Builds a CalculateMoveStopTimeDurationInMinutesUseCase on demand from three injected providers:
 * account repository, parking action repository and time service. The constructor only stores the
 * providers, so nothing is resolved until get() runs. Each get() call resolves all three and
 * returns a new use case instance.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class CalculateMoveStopTimeDurationInMinutesUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private javax.inject.Provider<TimeService> timeServiceProvider;

  public CalculateMoveStopTimeDurationInMinutesUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<TimeService> timeServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order account,
    // parking action, time. If any provider field is null, the call throws NullPointerException
    // here, not in the constructor.
    return new CalculateMoveStopTimeDurationInMinutesUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), timeServiceProvider.get());
  }
}
