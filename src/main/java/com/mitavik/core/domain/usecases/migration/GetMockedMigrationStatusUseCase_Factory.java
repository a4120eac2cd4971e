/*
 * Makes GetMockedMigrationStatusUseCase instances, the type both cached migration factories
 * request as their fourth dependency. It resolves a MigrationRepository provider again on every
 * get().
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

public final class GetMockedMigrationStatusUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  public GetMockedMigrationStatusUseCase_Factory(
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider) {
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetMockedMigrationStatusUseCase(migrationRepositoryProvider.get());
  }
}
