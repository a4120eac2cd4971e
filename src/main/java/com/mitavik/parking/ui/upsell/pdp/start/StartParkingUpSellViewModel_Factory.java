/*
 * Creates a StartParkingUpSellViewModel for Dagger from four typed providers: up-sell event
 * parameters, the app name, parking analytics and the feature-flag check. Providers are only
 * stored at construction. Each get() call queries them and builds a separate view model, so
 * nothing is cached between calls.
 */
package com.mitavik.parking.ui.upsell.pdp.start;

import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetDefaultUpSellEventParametersFromUpSellTypeUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class StartParkingUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetDefaultUpSellEventParametersFromUpSellTypeUseCase> getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider;

  public final javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * No null checks are made; a null provider is accepted here and only fails when get() calls it.
   */
  public StartParkingUpSellViewModel_Factory(
      javax.inject.Provider<GetDefaultUpSellEventParametersFromUpSellTypeUseCase> getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider,
      javax.inject.Provider<GetAppNameUseCase> getAppNameUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider = getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider;
    this.getAppNameUseCaseProvider = getAppNameUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the view-model constructor. The providers are asked left to right,
    // and an exception from one stops the later ones from being asked.
    return new StartParkingUpSellViewModel(getDefaultUpSellEventParametersFromUpSellTypeUseCaseProvider.get(), getAppNameUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
