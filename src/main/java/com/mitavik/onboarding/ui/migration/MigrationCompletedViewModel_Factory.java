/*
 * Creates a MigrationCompletedViewModel from four stored providers. Each provider is asked for its
 * value only when get() is called, and every call passes the four results, in field order, to a
 * new view model.
 */
package com.mitavik.onboarding.ui.migration;

import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;

import javax.inject.Provider;

public final class MigrationCompletedViewModel_Factory implements dagger.internal.Provider {
  /**
   * None of the four providers is checked for null. A null one fails with a NullPointerException
   * at get(), not at construction.
   */
  public final Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCase;

  public final Provider<MigrationAnalyticsManager> migrationAnalyticsManager;

  public final Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCase;

  public final Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase;

  public MigrationCompletedViewModel_Factory(
      Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCase,
      Provider<MigrationAnalyticsManager> migrationAnalyticsManager,
      Provider<GetCachedMigrationInfoUseCase> getCachedMigrationInfoUseCase,
      Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase) {
    this.getMigrationConfigurationUseCase = getMigrationConfigurationUseCase;
    this.migrationAnalyticsManager = migrationAnalyticsManager;
    this.getCachedMigrationInfoUseCase = getCachedMigrationInfoUseCase;
    this.getCountryConfigurationUseCase = getCountryConfigurationUseCase;
  }

  /**
   * Returns Object because the Dagger Provider interface is implemented without a type argument.
   * The result must be cast to MigrationCompletedViewModel before use.
   */
  @Override
  public final Object get() {
    return new MigrationCompletedViewModel(getMigrationConfigurationUseCase.get(), migrationAnalyticsManager.get(), getCachedMigrationInfoUseCase.get(), getCountryConfigurationUseCase.get());
  }
}
