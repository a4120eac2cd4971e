/*
 * Builds SaveMigrationInfoToContentProviderUseCase from a MigrationRepository provider and an
 * IsFeatureEnableUseCase provider, delaying both lookups until get() is called.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class SaveMigrationInfoToContentProviderUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public SaveMigrationInfoToContentProviderUseCase_Factory(
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.migrationRepositoryProvider = migrationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved first and the feature check second, in the order the constructor
    // receives them. A new instance is returned on each call, typed as Object.
    return new SaveMigrationInfoToContentProviderUseCase(migrationRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
