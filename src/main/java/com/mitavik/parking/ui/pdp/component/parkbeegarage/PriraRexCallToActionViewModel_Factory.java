/*
 * Gives the dependency graph a way to create PriraRexCallToActionViewModel: the constructor
 * records nine providers in public final fields, and get() combines their results into a new view
 * model. The factory keeps no state beyond those references, so repeated get() calls do not affect
 * one another and one factory instance can serve repeated requests.
 */
package com.mitavik.parking.ui.pdp.component.parkbeegarage;

import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.OpenGarageDoorUseCase;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Builds a new PriraRexCallToActionViewModel per get(), resolving all nine dependencies at that
 * call. Anything its provider does not scope is a fresh instance each time.
 */
public final class PriraRexCallToActionViewModel_Factory implements Provider {
  /**
   * The nine provider fields are public and final. They are written once in the constructor and
   * read in get(), and their order here follows the view model's constructor parameters.
   */
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider;

  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

  public final javax.inject.Provider<OpenGarageDoorUseCase> openGarageDoorUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider;

  /**
   * Each parameter has a distinct type argument, so passing providers in the wrong order is caught
   * at compile time; no provider is invoked here.
   */
  public PriraRexCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider,
      javax.inject.Provider<OpenGarageDoorUseCase> openGarageDoorUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> getUpSellInfoIfNeededUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider) {
    // These are plain field assignments with no null checks: a null provider is accepted here and
    // only fails with a NullPointerException when get() dereferences it.
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.startParkingUseCaseProvider = startParkingUseCaseProvider;
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
    this.openGarageDoorUseCaseProvider = openGarageDoorUseCaseProvider;
    this.getUpSellInfoIfNeededUseCaseProvider = getUpSellInfoIfNeededUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    // Stored last because it is the ninth argument passed to the view model in get().
    this.getCurrentTimeMillisUseCaseProvider = getCurrentTimeMillisUseCaseProvider;
  }

  /**
   * Declared to return Object because the class implements the raw Provider type, so callers
   * receive an untyped value and must cast it to PriraRexCallToActionViewModel.
   */
  @Override
  public final Object get() {
    // Arguments mirror the PriraRexCallToActionViewModel constructor one to one. Java evaluates
    // them left to right, so any provider side effects run in this order. A new dependency must go
    // at the matching position here, in the fields and in the constructor.
    return new PriraRexCallToActionViewModel(retrieveServiceInfoUseCaseProvider.get(), startParkingUseCaseProvider.get(), stopParkingUseCaseProvider.get(), retrieveAllParkingActionsUseCaseProvider.get(), openGarageDoorUseCaseProvider.get(), getUpSellInfoIfNeededUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get(), getCurrentTimeMillisUseCaseProvider.get());
  }
}
