/*
 * Constructs UpdateGuestModeUserPropertiesUseCase from six injected dependencies: the analytics
 * service, the account and configuration repositories, two experiment repositories and the
 * feature-enable use case. The constructor only stores the providers and resolves nothing. Each
 * get call then resolves all six and returns a fresh use case, so the factory never caches an
 * instance. Whether the dependencies themselves are shared or recreated is up to the providers
 * passed in, not this class.
 */
package com.mitavik.core.domain.usecases.analytics;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.service.AnalyticsService;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class UpdateGuestModeUserPropertiesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  private final javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Parameters arrive in the same order as the use case constructor's arguments in get, which
   * keeps the wiring one-to-one. Each one is stored unchanged, and none is called here.
   */
  public UpdateGuestModeUserPropertiesUseCase_Factory(
      javax.inject.Provider<AnalyticsService> analyticsServiceProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider,
      javax.inject.Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mapOverlayExperimentRepositoryProvider = mapOverlayExperimentRepositoryProvider;
    this.briveZoExperimentRepositoryProvider = briveZoExperimentRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public UpdateGuestModeUserPropertiesUseCase get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If any provider throws, no use case is built and the exception reaches the caller of get.
    return new UpdateGuestModeUserPropertiesUseCase(analyticsServiceProvider.get(), accountRepositoryProvider.get(), configurationRepositoryProvider.get(), mapOverlayExperimentRepositoryProvider.get(), briveZoExperimentRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
