/*
 * Yields a GetCorrectedCurrentTimeMillisUseCase from a time service and a parking action
 * repository, each obtained from its provider when get() runs and passed in that same order.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class GetCorrectedCurrentTimeMillisUseCase_Factory implements Provider<GetCorrectedCurrentTimeMillisUseCase> {
  private final javax.inject.Provider<TimeService> timeServiceProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  /**
   * The time service parameter is typed with the imported Dagger Provider while the field is a
   * javax.inject.Provider, so this compiles only if the former is assignable to the latter.
   */
  public GetCorrectedCurrentTimeMillisUseCase_Factory(Provider<TimeService> timeServiceProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.timeServiceProvider = timeServiceProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public GetCorrectedCurrentTimeMillisUseCase get() {
    return new GetCorrectedCurrentTimeMillisUseCase(timeServiceProvider.get(), parkingActionRepositoryProvider.get());
  }
}
