/*
 * Builds a BookingManageViewModel from fifteen held providers. They cover booking retrieval,
 * analytics, opening the barrier on entry and exit, garage info and door opening, stopping
 * parking, syncing and reading active parking actions, the current time, service info, membership
 * upsell info, the coroutine context, the selected plan and feature flags. The constructor only
 * stores each provider, and every call to get asks all fifteen for a value, in a fixed order, and
 * builds a new view model from the results. The factory itself keeps no view model or dependency
 * values between calls.
 */
package com.mitavik.parking.ui.booking.manage;

import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.SyncParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.OpenBookingBarrierForEnterUseCase;
import com.mitavik.parking.domain.usecase.booking.OpenBookingBarrierForExitUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingUseCase;
import com.mitavik.parking.domain.usecase.parking.OpenGarageDoorUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveGarageInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetMembershipsUpSellInfoUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class BookingManageViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveBookingUseCase> retrieveBookingUseCaseProvider;

  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider;

  /**
   * Enter and exit barrier openings are held as two separate providers, and get passes them as the
   * third and fourth arguments.
   */
  public final javax.inject.Provider<OpenBookingBarrierForEnterUseCase> openBarrierForEnterUseCaseProvider;

  public final javax.inject.Provider<OpenBookingBarrierForExitUseCase> openBarrierForExitUseCaseProvider;

  public final javax.inject.Provider<RetrieveGarageInfoUseCase> retrieveGarageInfoUseCaseProvider;

  public final javax.inject.Provider<OpenGarageDoorUseCase> openGarageDoorUseCaseProvider;

  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  public final javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider;

  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

  /**
   * Supplies the current-time use case, which is asked anew on each get, so each view model gets
   * the value that provider returns at that call.
   */
  public final javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<GetMembershipsUpSellInfoUseCase> getMembershipsUpSellInfoUseCaseProvider;

  /**
   * The coroutine context is the thirteenth argument, after all use cases except the selected-plan
   * and feature-flag ones.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Takes the providers in the exact order get later passes them on; none is checked for null, so
   * a null one only fails with a NullPointerException when get calls it.
   */
  public BookingManageViewModel_Factory(
      javax.inject.Provider<RetrieveBookingUseCase> retrieveBookingUseCaseProvider,
      javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<OpenBookingBarrierForEnterUseCase> openBarrierForEnterUseCaseProvider,
      javax.inject.Provider<OpenBookingBarrierForExitUseCase> openBarrierForExitUseCaseProvider,
      javax.inject.Provider<RetrieveGarageInfoUseCase> retrieveGarageInfoUseCaseProvider,
      javax.inject.Provider<OpenGarageDoorUseCase> openGarageDoorUseCaseProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<SyncParkingActionsUseCase> syncParkingActionsUseCaseProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider,
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<GetMembershipsUpSellInfoUseCase> getMembershipsUpSellInfoUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    // Each parameter is copied to the field of the same name; the fields are final, so the set of
    // providers is fixed for this factory's lifetime.
    this.retrieveBookingUseCaseProvider = retrieveBookingUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.openBarrierForEnterUseCaseProvider = openBarrierForEnterUseCaseProvider;
    this.openBarrierForExitUseCaseProvider = openBarrierForExitUseCaseProvider;
    this.retrieveGarageInfoUseCaseProvider = retrieveGarageInfoUseCaseProvider;
    this.openGarageDoorUseCaseProvider = openGarageDoorUseCaseProvider;
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.syncParkingActionsUseCaseProvider = syncParkingActionsUseCaseProvider;
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.getCurrentTimeMillisUseCaseProvider = getCurrentTimeMillisUseCaseProvider;
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.getMembershipsUpSellInfoUseCaseProvider = getMembershipsUpSellInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getSelectedPlanUseCaseProvider = getSelectedPlanUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The fifteen providers are asked left to right in this order. If, for example, the sixth
    // (garage door) throws, the first five have already been asked, the remaining nine are not,
    // and no view model is returned. This order must match the BookingManageViewModel
    // constructor's parameter order.
    return new BookingManageViewModel(retrieveBookingUseCaseProvider.get(), analyticsManagerProvider.get(), openBarrierForEnterUseCaseProvider.get(), openBarrierForExitUseCaseProvider.get(), retrieveGarageInfoUseCaseProvider.get(), openGarageDoorUseCaseProvider.get(), stopParkingUseCaseProvider.get(), syncParkingActionsUseCaseProvider.get(), retrieveActiveParkingActionsUseCaseProvider.get(), getCurrentTimeMillisUseCaseProvider.get(), retrieveServiceInfoUseCaseProvider.get(), getMembershipsUpSellInfoUseCaseProvider.get(), coroutineContextProvider.get(), getSelectedPlanUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
