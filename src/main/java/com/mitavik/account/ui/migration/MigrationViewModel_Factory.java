/*
 * Creates a MigrationViewModel each time get() is called. Its values come from six stored
 * providers for migration info, verification-code extraction, cached migration status, migration
 * analytics, active parking actions and country configuration.
 */
package com.mitavik.account.ui.migration;

import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase;
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MigrationViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider;

  public final javax.inject.Provider<GetVerificationCodeFromMessageUseCase> getVerificationCodeFromMessageUseCaseProvider;

  public final javax.inject.Provider<GetCachedMigrationStatusUseCase> getCachedMigrationStatusUseCaseProvider;

  public final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public MigrationViewModel_Factory(javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider,
      GetVerificationCodeFromMessageUseCase_Factory getVerificationCodeFromMessageUseCaseProvider,
      javax.inject.Provider<GetCachedMigrationStatusUseCase> getCachedMigrationStatusUseCaseProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider) {
    this.getMigrationInfoUseCaseProvider = getMigrationInfoUseCaseProvider;
    // The verification-code dependency arrives as its concrete factory type. Viewing it through
    // the raw javax.inject.Provider lets it be stored alongside the other typed providers. The
    // second cast is unchecked, so the element type is not verified at runtime here, and this line
    // is what the unchecked and rawtypes suppressions above cover.
    this.getVerificationCodeFromMessageUseCaseProvider = (javax.inject.Provider<GetVerificationCodeFromMessageUseCase>) (javax.inject.Provider) getVerificationCodeFromMessageUseCaseProvider;
    this.getCachedMigrationStatusUseCaseProvider = getCachedMigrationStatusUseCaseProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed by position in constructor order, and each of the six providers is
    // queried once per call, so two calls yield two distinct view models. A null provider stored
    // by the constructor surfaces here as a NullPointerException.
    return new MigrationViewModel(getMigrationInfoUseCaseProvider.get(), getVerificationCodeFromMessageUseCaseProvider.get(), getCachedMigrationStatusUseCaseProvider.get(), migrationAnalyticsManagerProvider.get(), retrieveActiveParkingActionsUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get());
  }
}
