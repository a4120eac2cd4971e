/*
 * Supplies BuyTimeWithStopCallToActionViewModel instances on demand from twelve held providers:
 * the same eleven dependency types held by BuyTimeCallToActionViewModel_Factory plus one for
 * StopParkingUseCase. The constructor only stores the providers in final fields. Each get call
 * resolves all twelve again and passes the results to a new view model in constructor order, with
 * the stop-parking use case placed right after the extension confirm step and before
 * parking-action retrieval.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingExtensionUseCase;
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingExtensionUseCase;
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class BuyTimeWithStopCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase>
      retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<PrepareBuyTimeParkingUseCase>
      prepareBuyTimeParkingUseCaseProvider;

  public final javax.inject.Provider<ConfirmBuyTimeParkingUseCase>
      confirmBuyTimeParkingUseCaseProvider;

  public final javax.inject.Provider<PrepareBuyTimeParkingExtensionUseCase>
      prepareBuyTimeParkingExtensionUseCaseProvider;

  public final javax.inject.Provider<ConfirmBuyTimeParkingExtensionUseCase>
      confirmBuyTimeParkingExtensionUseCaseProvider;

  /**
   * This is the only dependency not held by BuyTimeCallToActionViewModel_Factory. It is passed
   * sixth in get; since all twelve types are distinct, a misplaced argument there fails to compile
   * instead of passing the wrong use case.
   */
  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase>
      retrieveAllParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase>
      getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  /**
   * Holds a provider of the CoroutineContextProvider type rather than the context provider itself,
   * and it is unwrapped last when get builds the view model.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Parameters are stored without null checks, so a null provider goes unnoticed until get calls
   * it and throws a NullPointerException. Each parameter type appears once, so no two arguments
   * can be swapped silently.
   */
  public BuyTimeWithStopCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<PrepareBuyTimeParkingUseCase> prepareBuyTimeParkingUseCaseProvider,
      javax.inject.Provider<ConfirmBuyTimeParkingUseCase> confirmBuyTimeParkingUseCaseProvider,
      javax.inject.Provider<PrepareBuyTimeParkingExtensionUseCase>
          prepareBuyTimeParkingExtensionUseCaseProvider,
      javax.inject.Provider<ConfirmBuyTimeParkingExtensionUseCase>
          confirmBuyTimeParkingExtensionUseCaseProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase>
          retrieveAllParkingActionsUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider,
      javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.prepareBuyTimeParkingUseCaseProvider = prepareBuyTimeParkingUseCaseProvider;
    this.confirmBuyTimeParkingUseCaseProvider = confirmBuyTimeParkingUseCaseProvider;
    this.prepareBuyTimeParkingExtensionUseCaseProvider =
        prepareBuyTimeParkingExtensionUseCaseProvider;
    this.confirmBuyTimeParkingExtensionUseCaseProvider =
        confirmBuyTimeParkingExtensionUseCaseProvider;
    // Assigned between the extension providers and the retrieve-all provider to mirror the
    // parameter list, though each field is set by name, so statement order here changes nothing.
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.syncParkingActionsUseCaseProvider = syncParkingActionsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the providers are asked in exactly this order. If
    // one throws, the later ones are not asked and no view model is returned. Nothing is cached
    // between calls, so four get calls build four view models and make forty-eight provider calls.
    return new BuyTimeWithStopCallToActionViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        prepareBuyTimeParkingUseCaseProvider.get(),
        confirmBuyTimeParkingUseCaseProvider.get(),
        prepareBuyTimeParkingExtensionUseCaseProvider.get(),
        confirmBuyTimeParkingExtensionUseCaseProvider.get(),
        stopParkingUseCaseProvider.get(),
        retrieveAllParkingActionsUseCaseProvider.get(),
        getUpSellInfoIfNeededUseCaseProvider.get(),
        syncParkingActionsUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        parkingAnalyticsManagerProvider.get(),
        coroutineContextProvider.get());
  }
}
