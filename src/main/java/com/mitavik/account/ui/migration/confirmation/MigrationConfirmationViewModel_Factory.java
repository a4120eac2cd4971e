/*
 * Produces MigrationConfirmationViewModel instances from nine stored providers. They cover
 * migration info, migration start and configuration, account identity and country, feature flags,
 * all parking actions, migration analytics and a coroutine context provider. The constructor
 * records the providers in the same order the view model expects them, and get() resolves them in
 * that order each time it runs.
 */
package com.mitavik.account.ui.migration.confirmation;

import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.migration.StartMigrationUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * The rawtypes suppression covers the unparameterized Provider this class implements.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MigrationConfirmationViewModel_Factory implements Provider {
  // The coroutine context provider is the first parameter here and the first argument to the view
  // model, unlike the membership factory, which passes it last. Its position must therefore follow
  // this view model's constructor rather than a shared convention.
  public final javax.inject.Provider<CoroutineContextProvider> contextProvider;

  public final javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider;

  public final javax.inject.Provider<StartMigrationUseCase> startMigrationUseCaseProvider;

  public final javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  public final javax.inject.Provider<GetActiveAccountCountryUseCase> getActiveAccountCountryUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

  // No validation is done, and each provider is kept exactly as passed, so a null fails only once
  // get() reaches it.
  public MigrationConfirmationViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> contextProvider,
      javax.inject.Provider<GetMigrationInfoUseCase> getMigrationInfoUseCaseProvider,
      javax.inject.Provider<StartMigrationUseCase> startMigrationUseCaseProvider,
      javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider,
      javax.inject.Provider<GetActiveAccountCountryUseCase> getActiveAccountCountryUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getMigrationInfoUseCaseProvider = getMigrationInfoUseCaseProvider;
    this.startMigrationUseCaseProvider = startMigrationUseCaseProvider;
    this.getMigrationConfigurationUseCaseProvider = getMigrationConfigurationUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
    this.getActiveAccountCountryUseCaseProvider = getActiveAccountCountryUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
  }

  // Each call constructs a new view model and performs nine provider lookups. The factory holds no
  // other state, so repeated calls do not affect one another.
  @Override
  public final Object get() {
    // An exception from any provider's get() propagates out before the view model constructor
    // runs, so no partially built view model is returned.
    return new MigrationConfirmationViewModel(contextProvider.get(), getMigrationInfoUseCaseProvider.get(), startMigrationUseCaseProvider.get(), getMigrationConfigurationUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), migrationAnalyticsManagerProvider.get(), getActiveAccountCountryUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), retrieveAllParkingActionsUseCaseProvider.get());
  }
}
