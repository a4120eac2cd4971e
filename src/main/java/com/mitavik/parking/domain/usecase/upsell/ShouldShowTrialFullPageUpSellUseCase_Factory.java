/*
 * Supplies ShouldShowTrialFullPageUpSellUseCase objects for dependency injection from three
 * providers: the up-sell repository, a time service and the feature-enable check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.UpSellRepository;
import com.mitavik.core.domain.service.TimeService;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class ShouldShowTrialFullPageUpSellUseCase_Factory implements Provider {
  private final javax.inject.Provider<UpSellRepository> upSellRepositoryProvider;

  private final javax.inject.Provider<TimeService> timeServiceProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Only stores the providers; none is called until get(), so creating the factory builds no
   * repository or time service.
   */
  public ShouldShowTrialFullPageUpSellUseCase_Factory(
      javax.inject.Provider<UpSellRepository> upSellRepositoryProvider,
      javax.inject.Provider<TimeService> timeServiceProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.upSellRepositoryProvider = upSellRepositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the providers in the order up-sell repository, time service, feature check,
    // matching the use case constructor's parameters.
    return new ShouldShowTrialFullPageUpSellUseCase(upSellRepositoryProvider.get(), timeServiceProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
