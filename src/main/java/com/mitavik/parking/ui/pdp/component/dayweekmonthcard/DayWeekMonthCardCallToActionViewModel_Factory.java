/*
 * Creates DayWeekMonthCardCallToActionViewModel objects from seven dependency providers that the
 * constructor stores unchanged. The fields are read only in get(), which resolves all seven
 * providers and hands the results to the view model constructor in the same order as this
 * constructor's parameters. Nothing is cached, so every get() returns a new view model. Any
 * reordering here must match the view model's constructor, or the wrong dependency reaches each
 * parameter.
 */
package com.mitavik.parking.ui.pdp.component.dayweekmonthcard;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class DayWeekMonthCardCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  /**
   * Supplies the coroutine context that the view model receives as its last constructor argument.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Only stores the providers and never calls them, so no use case, analytics manager or coroutine
   * context is created until get() runs.
   */
  public DayWeekMonthCardCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider,
      javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.startParkingUseCaseProvider = startParkingUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.syncParkingActionsUseCaseProvider = syncParkingActionsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per call, left to right. If one throws, the later providers are
    // not reached and no view model is returned. Two calls give two separate view models, which
    // share dependencies only if the providers return the same objects.
    return new DayWeekMonthCardCallToActionViewModel(retrieveServiceInfoUseCaseProvider.get(), startParkingUseCaseProvider.get(), getUpSellInfoIfNeededUseCaseProvider.get(), syncParkingActionsUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
