/*
 * Supplies GetActivityTransactionByIdUseCase instances, each built from the ActivityRepository
 * that the stored provider yields when get() runs.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class GetActivityTransactionByIdUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  public GetActivityTransactionByIdUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is created per call; the provider decides whether the repository is shared.
    return new GetActivityTransactionByIdUseCase(activityRepositoryProvider.get());
  }
}
