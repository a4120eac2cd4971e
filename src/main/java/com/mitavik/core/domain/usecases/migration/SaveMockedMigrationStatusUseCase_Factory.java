/*
 * Supplies SaveMockedMigrationStatusUseCase instances, each backed by a MigrationRepository taken
 * from the stored provider when the instance is requested.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

public final class SaveMockedMigrationStatusUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  public SaveMockedMigrationStatusUseCase_Factory(
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider) {
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so two get() calls give two distinct use case objects.
    return new SaveMockedMigrationStatusUseCase(migrationRepositoryProvider.get());
  }
}
