/*
 * Creates IsMigrationHardOrCompletedUseCase from three providers: a cached migration info reader,
 * a feature check and a mocked status source. Each get() resolves all three again and builds a new
 * use case, so the factory itself keeps no state beyond the providers.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsMigrationHardOrCompletedUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider;

  public IsMigrationHardOrCompletedUseCase_Factory(
      javax.inject.Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetMockedMigrationStatusUseCase> getMockedMigrationStatusUseCaseProvider) {
    this.getCachedMigrationInfoUseCaseProvider = getCachedMigrationInfoUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getMockedMigrationStatusUseCaseProvider = getMockedMigrationStatusUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The providers are called left to right, and an exception from any of them stops construction
    // before the use case exists.
    return new IsMigrationHardOrCompletedUseCase(getCachedMigrationInfoUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), getMockedMigrationStatusUseCaseProvider.get());
  }
}
