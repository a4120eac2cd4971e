/*
 * Supplies BuyTimeCallToActionViewModel instances on demand from eleven held providers covering
 * service info, the prepare and confirm steps for buying time and for extending it, retrieval and
 * sync of parking actions, upsell info, feature flags, parking analytics and coroutine contexts.
 * The constructor stores each provider once in a final field. Every get call then resolves all
 * eleven anew and hands the results to a new view model in the same order the constructor lists
 * them.
 */
package com.mitavik.parking.ui.pdp.component.buytime;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingExtensionUseCase;
import com.mitavik.parking.domain.usecase.parking.ConfirmBuyTimeParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingExtensionUseCase;
import com.mitavik.parking.domain.usecase.parking.PrepareBuyTimeParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class BuyTimeCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase>
      retrieveServiceInfoUseCaseProvider;

  /**
   * The prepare and confirm providers come in two pairs, one for buying time and one for its
   * extension, and get passes each pair side by side in that order.
   */
  public final javax.inject.Provider<PrepareBuyTimeParkingUseCase>
      prepareBuyTimeParkingUseCaseProvider;

  public final javax.inject.Provider<ConfirmBuyTimeParkingUseCase>
      confirmBuyTimeParkingUseCaseProvider;

  public final javax.inject.Provider<PrepareBuyTimeParkingExtensionUseCase>
      prepareBuyTimeParkingExtensionUseCaseProvider;

  public final javax.inject.Provider<ConfirmBuyTimeParkingExtensionUseCase>
      confirmBuyTimeParkingExtensionUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase>
      retrieveAllParkingActionsUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase>
      getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  /**
   * Holds a provider of the CoroutineContextProvider type, not the context provider itself; it is
   * unwrapped last in get.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * All eleven parameter types differ, so reordering the arguments in get fails to compile rather
   * than wiring the wrong dependency. No null checks are made, and a null provider fails only when
   * get dereferences it.
   */
  public BuyTimeCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<PrepareBuyTimeParkingUseCase> prepareBuyTimeParkingUseCaseProvider,
      javax.inject.Provider<ConfirmBuyTimeParkingUseCase> confirmBuyTimeParkingUseCaseProvider,
      javax.inject.Provider<PrepareBuyTimeParkingExtensionUseCase>
          prepareBuyTimeParkingExtensionUseCaseProvider,
      javax.inject.Provider<ConfirmBuyTimeParkingExtensionUseCase>
          confirmBuyTimeParkingExtensionUseCaseProvider,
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
    // Wrapped assignments follow the same rule as the rest: each parameter lands in the field of
    // the same name and type, so the order of these statements has no effect.
    this.prepareBuyTimeParkingExtensionUseCaseProvider =
        prepareBuyTimeParkingExtensionUseCaseProvider;
    this.confirmBuyTimeParkingExtensionUseCaseProvider =
        confirmBuyTimeParkingExtensionUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.syncParkingActionsUseCaseProvider = syncParkingActionsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so retrieveServiceInfoUseCaseProvider is asked first
    // and coroutineContextProvider last. An exception from any provider stops the remaining calls
    // and no view model is produced. Nothing is cached, so three get calls yield three view models
    // and thirty-three provider calls.
    return new BuyTimeCallToActionViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        prepareBuyTimeParkingUseCaseProvider.get(),
        confirmBuyTimeParkingUseCaseProvider.get(),
        prepareBuyTimeParkingExtensionUseCaseProvider.get(),
        confirmBuyTimeParkingExtensionUseCaseProvider.get(),
        retrieveAllParkingActionsUseCaseProvider.get(),
        getUpSellInfoIfNeededUseCaseProvider.get(),
        syncParkingActionsUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        parkingAnalyticsManagerProvider.get(),
        coroutineContextProvider.get());
  }
}
