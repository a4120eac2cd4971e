/*
 * Supplies DalsaTorViewModel instances to the injection graph by holding four providers and
 * resolving them in get(), where each call yields a new view model.
 */
package com.mitavik.parking.ui.pdp.component.header;

import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.parking.domain.usecase.search.RetrieveUserPreferredLocationUseCase;

import dagger.internal.Provider;

/**
 * Builds a DalsaTorViewModel. The four providers are stored unresolved and are queried only
 * inside get().
 */
public final class DalsaTorViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> serviceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveUserPreferredLocationUseCase> userPreferredLocationUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> accountUiCultureUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider;

  /**
   * All four provider types differ, so a caller that passes them in the wrong order gets a compile
   * error instead of a miswired view model.
   */
  public DalsaTorViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> serviceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<RetrieveUserPreferredLocationUseCase> userPreferredLocationUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> accountUiCultureUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider) {
    this.serviceInfoUpdatesUseCaseProvider = serviceInfoUpdatesUseCaseProvider;
    this.userPreferredLocationUseCaseProvider = userPreferredLocationUseCaseProvider;
    this.accountUiCultureUseCaseProvider = accountUiCultureUseCaseProvider;
    this.featureEnabledUseCaseProvider = featureEnabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in the view model's parameter order: service info updates, preferred
    // location, UI culture, then the feature flag; an exception from any of them aborts
    // construction and propagates.
    return new DalsaTorViewModel(serviceInfoUpdatesUseCaseProvider.get(), userPreferredLocationUseCaseProvider.get(), accountUiCultureUseCaseProvider.get(), featureEnabledUseCaseProvider.get());
  }
}
