/*
 * Creates LogoutAllAccountsUseCase objects from three stored providers, one each for the account,
 * activity and migration repositories. The providers are only kept by the constructor; nothing is
 * resolved until get() runs, and every get() builds a new use case.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

public final class LogoutAllAccountsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  public LogoutAllAccountsUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider,
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the account, activity and migration providers are
    // asked in that order, and the same order is used for the use case constructor parameters.
    return new LogoutAllAccountsUseCase(accountRepositoryProvider.get(), activityRepositoryProvider.get(), migrationRepositoryProvider.get());
  }
}
