/*
 * Assembles UpdateIdentifyForActiveAccountPeriodicallyUseCase objects from eight dependencies: the
 * analytics manager, the account, configuration and service repositories, the two experiment
 * repositories, the feature-check use case and the use case that saves migration info to a content
 * provider. The constructor only stores the eight providers. Each get() resolves all of them in
 * declaration order and passes the results positionally to a new use case.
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

public final class UpdateIdentifyForActiveAccountPeriodicallyUseCase_Factory implements Provider {
  /**
   * Unlike the other factories here, these fields are not final; nothing in this class reassigns
   * them after construction.
   */
  private javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  private javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  private javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private javax.inject.Provider<SaveMigrationInfoToContentProviderUseCase> saveMigrationInfoToContentProviderUseCaseProvider;

  /**
   * The last parameter is the concrete SaveMigrationInfoToContentProviderUseCase_Factory, stored
   * directly in a javax.inject.Provider field, so this factory is tied to that implementation
   * rather than to any provider of the type.
   */
  public UpdateIdentifyForActiveAccountPeriodicallyUseCase_Factory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<AccountRepository> accountRepositoryProvider, javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider, javax.inject.Provider<ServiceRepository> serviceRepositoryProvider, javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider, javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider, javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider, SaveMigrationInfoToContentProviderUseCase_Factory saveMigrationInfoToContentProviderUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.mapOverlayExperimentRepositoryProvider = mapOverlayExperimentRepositoryProvider;
    this.briveZoExperimentRepositoryProvider = briveZoExperimentRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    // All eight assignments must happen before get() is called; a provider left null would throw
    // NullPointerException there.
    this.saveMigrationInfoToContentProviderUseCaseProvider = saveMigrationInfoToContentProviderUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the analytics manager provider is asked first and
    // the migration info use case last. Each position must match the use case constructor, because
    // several of these providers could be swapped without the types making the mistake obvious at
    // a glance.
    return new UpdateIdentifyForActiveAccountPeriodicallyUseCase(analyticsManagerProvider.get(), accountRepositoryProvider.get(), configurationRepositoryProvider.get(), serviceRepositoryProvider.get(), mapOverlayExperimentRepositoryProvider.get(), briveZoExperimentRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get(), saveMigrationInfoToContentProviderUseCaseProvider.get());
  }
}
