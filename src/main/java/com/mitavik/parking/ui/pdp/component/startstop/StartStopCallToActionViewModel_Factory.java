/*
 * Assembles a StartStopCallToActionViewModel from eight injected providers whenever get() is
 * called. The constructor only records the providers in public final fields. Each get() resolves
 * all eight in field order and returns a new ViewModel, so two calls never return the same
 * instance. The factory holds no mutable state beyond those fields.
 */
package com.mitavik.parking.ui.pdp.component.startstop;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Implements the raw Dagger Provider, so get() returns Object and callers must cast the result to
 * StartStopCallToActionViewModel.
 */
public final class StartStopCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider;

  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Provides the analytics manager passed as the seventh argument, just before the coroutine
   * context.
   */
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * No argument is checked here. A null provider is stored as given and only fails with
   * NullPointerException on the first get().
   */
  public StartStopCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.startParkingUseCaseProvider = startParkingUseCaseProvider;
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // All eight providers are called on every get(). If a provider throws, construction stops, and
    // the providers listed before it have already run.
    return new StartStopCallToActionViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        startParkingUseCaseProvider.get(),
        stopParkingUseCaseProvider.get(),
        retrieveAllParkingActionsUseCaseProvider.get(),
        getUpSellInfoIfNeededUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        parkingAnalyticsManagerProvider.get(),
        coroutineContextProvider.get());
  }
}
