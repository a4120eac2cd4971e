/*
 * Produces GetCachedMigrationInfoUseCase objects from four providers stored at construction:
 * migration and account repositories, a feature-enable use case and a mocked migration status use
 * case. No dependency is resolved until get(). get() asks every provider once and passes the
 * results to a new use case in field order.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetCachedMigrationInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Expects GetMockedMigrationStatusUseCase instances; GetMockedMigrationStatusUseCase_Factory
   * creates that type and builds a fresh one per call.
   */
  private final javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider;

  public GetCachedMigrationInfoUseCase_Factory(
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
    // Arguments are evaluated left to right, so the migration, account, feature and mocked-status
    // providers run in that order. An exception from any of them skips the rest and yields no use
    // case.
    return new GetCachedMigrationInfoUseCase(migrationRepositoryProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get(), getMockedMigrationStatusUseCaseProvider.get());
  }
}
