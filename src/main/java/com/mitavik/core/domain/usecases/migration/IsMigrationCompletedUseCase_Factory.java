/*
 * Holds four providers and, on each get(), takes one value from every provider and passes them to
 * a new IsMigrationCompletedUseCase. The constructor only stores the providers and resolves none
 * of them, so any failure in a dependency surfaces only when get() is called.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsMigrationCompletedUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider;

  public IsMigrationCompletedUseCase_Factory(
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider) {
    this.migrationRepositoryProvider = migrationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getMockedMigrationStatusUseCaseProvider = getMockedMigrationStatusUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these provider calls left to right: the migration repository is obtained
    // first and the mocked status use case last. If one of them throws, the later providers are
    // not asked and no use case is created.
    return new IsMigrationCompletedUseCase(migrationRepositoryProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get(), getMockedMigrationStatusUseCaseProvider.get());
  }
}
