/*
 * Lets Dagger build GetActivityTransactionByIdLiveDataUseCase with an ActivityRepository resolved
 * at each get() call. The repository provider is kept private, unlike the public fields in the
 * other factories.
 */
package com.mitavik.activity.domain.usecase;

import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class GetActivityTransactionByIdLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  public GetActivityTransactionByIdLiveDataUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetActivityTransactionByIdLiveDataUseCase(activityRepositoryProvider.get());
  }
}
