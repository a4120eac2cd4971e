/*
 * Creates SyncActivityDataUseCase instances from the activity and account repositories and an
 * IsFeatureEnableUseCase. The constructor keeps all three providers, and get() reads them to
 * return a new use case per call. Because the feature check is itself a use case, each call also
 * obtains one from its provider.
 */
package com.mitavik.core.domain.usecases.activity;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class SyncActivityDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public SyncActivityDataUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Resolution runs left to right: the activity repository, then the account repository, then
    // the feature check.
    return new SyncActivityDataUseCase(activityRepositoryProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
