/*
 * Supplies InfoBarViewModel instances from four stored javax.inject providers, resolving them only
 * when get() runs. Each call builds a separate view model.
 */
package com.mitavik.parking.ui.pdp.component.infobar;

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class InfoBarViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> serviceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * RetrieveServiceInfoUpdatesUseCase and RetrieveServiceInfoUseCase look alike but are distinct
   * types, so swapping their providers here fails to compile rather than miswiring the view model.
   */
  public InfoBarViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> serviceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.serviceInfoUpdatesUseCaseProvider = serviceInfoUpdatesUseCaseProvider;
    this.serviceInfoUseCaseProvider = serviceInfoUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves every provider once, left to right, and builds a new view model; a
    // provider that throws stops construction.
    return new InfoBarViewModel(serviceInfoUpdatesUseCaseProvider.get(), serviceInfoUseCaseProvider.get(), analyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
