/*
 * Supplies ObserveActivityDataUseCase objects built from the activity and account repositories.
 * The stored providers are read only on each get() call, so this factory can be created before
 * either dependency is obtainable.
 */
package com.mitavik.core.domain.usecases.activity;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class ObserveActivityDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Only assigns fields; a null provider is not rejected until get() dereferences it.
   */
  public ObserveActivityDataUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ObserveActivityDataUseCase(activityRepositoryProvider.get(), accountRepositoryProvider.get());
  }
}
