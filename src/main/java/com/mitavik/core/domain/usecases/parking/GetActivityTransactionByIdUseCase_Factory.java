/*
 * Supplies a GetActivityTransactionByIdUseCase whose only dependency is the activity repository.
 * The provider is stored at construction and resolved on each get(), and every call returns a new
 * use case object.
 */
package com.mitavik.core.domain.usecases.parking;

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
    return new GetActivityTransactionByIdUseCase(activityRepositoryProvider.get());
  }
}
