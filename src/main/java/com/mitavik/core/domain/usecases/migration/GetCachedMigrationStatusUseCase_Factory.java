/*
 * Builds GetCachedMigrationStatusUseCase instances from the same four kinds of dependency that
 * GetCachedMigrationInfoUseCase_Factory uses: migration and account repositories, a feature-enable
 * check and a mocked migration status use case. The providers are recorded by the constructor and
 * resolved only when get() runs.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetCachedMigrationStatusUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider;

  public GetCachedMigrationStatusUseCase_Factory(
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
    // Each call resolves all four providers afresh, in argument order from left to right, and
    // wraps them in a new use case. A failing provider stops later ones from being asked.
    return new GetCachedMigrationStatusUseCase(migrationRepositoryProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get(), getMockedMigrationStatusUseCaseProvider.get());
  }
}
