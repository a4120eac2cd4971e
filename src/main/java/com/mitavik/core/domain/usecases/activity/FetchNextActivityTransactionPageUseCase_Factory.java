/*
 * Hands out FetchNextActivityTransactionPageUseCase instances that combine the activity repository
 * with the account repository. Both providers are resolved only when get() is called, and each
 * call creates a new use case.
 */
package com.mitavik.core.domain.usecases.activity;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class FetchNextActivityTransactionPageUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public FetchNextActivityTransactionPageUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The activity provider is resolved before the account provider, matching the use case's
    // parameter order.
    return new FetchNextActivityTransactionPageUseCase(activityRepositoryProvider.get(), accountRepositoryProvider.get());
  }
}
