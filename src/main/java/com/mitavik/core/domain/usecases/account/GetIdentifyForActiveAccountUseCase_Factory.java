/*
 * Assembles a GetIdentifyForActiveAccountUseCase from eight dependencies. The constructor stores
 * one provider per dependency, and each get() resolves all eight in a fixed order and hands them
 * to a new use case. Nothing is resolved or cached at construction, so every get() yields a
 * distinct instance and queries every provider again. The migration dependency arrives as its
 * concrete factory type and is kept behind the generic Provider interface like the other seven.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase;
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase_Factory;
import com.mitavik.core.presentation.analytics.AnalyticsManager;

import dagger.internal.Provider;

public final class GetIdentifyForActiveAccountUseCase_Factory
    implements Provider {
  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  private final javax.inject.Provider<BriveZoExperimentRepository>
          briveZoExperimentRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Declared with the generic Provider type even though the constructor receives a
   * SaveMigrationInfoToContentProviderUseCase_Factory, so get() can treat all eight dependencies
   * alike.
   */
  private final javax.inject.Provider<SaveMigrationInfoToContentProviderUseCase> saveMigrationInfoToContentProviderUseCaseProvider;

  public GetIdentifyForActiveAccountUseCase_Factory(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider,
      javax.inject.Provider<BriveZoExperimentRepository>
              briveZoExperimentRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      SaveMigrationInfoToContentProviderUseCase_Factory saveMigrationInfoToContentProviderUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.mapOverlayExperimentRepositoryProvider = mapOverlayExperimentRepositoryProvider;
    this.briveZoExperimentRepositoryProvider =
        briveZoExperimentRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    // The double cast through the raw Provider type lets the concrete factory be stored as a typed
    // provider. The compiler does not check the element type here, so get() relies on this
    // provider yielding a SaveMigrationInfoToContentProviderUseCase.
    this.saveMigrationInfoToContentProviderUseCaseProvider =
        (javax.inject.Provider<SaveMigrationInfoToContentProviderUseCase>) (javax.inject.Provider) saveMigrationInfoToContentProviderUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments evaluate left to right, so the providers are asked in declaration order, analytics
    // first and migration last, each once per call. If one of them throws, no use case is built
    // and the providers after it are not asked.
    return new GetIdentifyForActiveAccountUseCase(
        analyticsManagerProvider.get(),
            accountRepositoryProvider.get(),
            configurationRepositoryProvider.get(),
            serviceRepositoryProvider.get(),
            mapOverlayExperimentRepositoryProvider.get(),
            briveZoExperimentRepositoryProvider.get(),
            isFeatureEnableUseCaseProvider.get(),
            saveMigrationInfoToContentProviderUseCaseProvider.get());
  }
}
