/*
 * Builds StartStopMovableStopCallToActionViewModel instances from twelve injected providers. The
 * constructor copies each provider into a public final field without resolving or checking it.
 * Each get() then asks every provider for a value, in field order, and passes the twelve results
 * by position to a new ViewModel. The factory keeps no state between calls and never returns a
 * cached ViewModel.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeToSpecifiedTimeUseCase;
import com.mitavik.parking.domain.usecase.parking.MoveParkingStopTimeUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetMaxEndTimeUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.domain.usecase.upsell.ShouldShowSetEndTimeUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * get() is typed to return Object because the raw Provider interface is implemented, so the caller
 * is responsible for the cast.
 */
public final class StartStopMovableStopCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider;

  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  /**
   * The fourth and fifth ViewModel arguments are the two stop-time use cases, with the
   * specified-time variant first. get() must keep this order aligned with the ViewModel
   * constructor's parameters.
   */
  public final javax.inject.Provider<MoveParkingStopTimeToSpecifiedTimeUseCase> moveParkingStopTimeToSpecifiedTimeUseCaseProvider;

  public final javax.inject.Provider<MoveParkingStopTimeUseCase> moveParkingStopTimeUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Supplies the max-end-time use case passed ninth, followed by the set-end-time check.
   */
  public final javax.inject.Provider<GetMaxEndTimeUseCase> getMaxEndTimeUseCaseProvider;

  public final javax.inject.Provider<ShouldShowSetEndTimeUseCase> shouldShowSetEndTimeUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Takes twelve positional arguments and validates none of them. A null provider is accepted here
   * and only surfaces as NullPointerException when get() reaches it.
   */
  public StartStopMovableStopCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<MoveParkingStopTimeToSpecifiedTimeUseCase> moveParkingStopTimeToSpecifiedTimeUseCaseProvider,
      javax.inject.Provider<MoveParkingStopTimeUseCase> moveParkingStopTimeUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetMaxEndTimeUseCase> getMaxEndTimeUseCaseProvider,
      javax.inject.Provider<ShouldShowSetEndTimeUseCase> shouldShowSetEndTimeUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.startParkingUseCaseProvider = startParkingUseCaseProvider;
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.moveParkingStopTimeToSpecifiedTimeUseCaseProvider = moveParkingStopTimeToSpecifiedTimeUseCaseProvider;
    this.moveParkingStopTimeUseCaseProvider = moveParkingStopTimeUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getMaxEndTimeUseCaseProvider = getMaxEndTimeUseCaseProvider;
    this.shouldShowSetEndTimeUseCaseProvider = shouldShowSetEndTimeUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right, service info first and coroutine context last. If any
    // provider throws, the ones before it have already been called and no ViewModel is returned.
    // Because every get() calls all twelve providers, unscoped dependencies are created anew for
    // each ViewModel.
    return new StartStopMovableStopCallToActionViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        startParkingUseCaseProvider.get(),
        stopParkingUseCaseProvider.get(),
        moveParkingStopTimeToSpecifiedTimeUseCaseProvider.get(),
        moveParkingStopTimeUseCaseProvider.get(),
        retrieveAllParkingActionsUseCaseProvider.get(),
        getUpSellInfoIfNeededUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        getMaxEndTimeUseCaseProvider.get(),
        shouldShowSetEndTimeUseCaseProvider.get(),
        parkingAnalyticsManagerProvider.get(),
        coroutineContextProvider.get());
  }
}
