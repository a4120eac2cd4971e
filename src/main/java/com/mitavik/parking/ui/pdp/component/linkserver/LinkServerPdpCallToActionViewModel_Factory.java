/*
 * Supplies LinkServerPdpCallToActionViewModel instances, and with eight dependencies it is the
 * widest factory among these. The constructor only stores the javax.inject providers. get()
 * resolves each of them and passes the results into a new view model, so every call yields a
 * separate instance. Whether the use cases themselves are shared depends on how each provider is
 * bound.
 */
package com.mitavik.parking.ui.pdp.component.linkserver;

import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.domain.usecase.parking.StartParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.StopParkingUseCase;
import com.mitavik.parking.domain.usecase.parking.linkserver.SimulateLinkServerExitUseCase;
import com.mitavik.parking.domain.usecase.upsell.GetUpSellInfoIfNeededUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class LinkServerPdpCallToActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider;

  public final javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider;

  public final javax.inject.Provider<GetUpSellInfoIfNeededUseCase> upSellInfoUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> allParkingActionsUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider;

  public final javax.inject.Provider<SimulateLinkServerExitUseCase> simulateLinkServerExitUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * All eight parameter types differ, so a caller that passes providers in the wrong order gets a
   * compile error instead of a miswired view model; no argument is checked for null here, so a
   * null provider fails only later, inside get().
   */
  public LinkServerPdpCallToActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider,
      javax.inject.Provider<StartParkingUseCase> startParkingUseCaseProvider,
      javax.inject.Provider<GetUpSellInfoIfNeededUseCase> upSellInfoUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> allParkingActionsUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<StopParkingUseCase> stopParkingUseCaseProvider,
      javax.inject.Provider<SimulateLinkServerExitUseCase> simulateLinkServerExitUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.serviceInfoUseCaseProvider = serviceInfoUseCaseProvider;
    this.startParkingUseCaseProvider = startParkingUseCaseProvider;
    this.upSellInfoUseCaseProvider = upSellInfoUseCaseProvider;
    this.allParkingActionsUseCaseProvider = allParkingActionsUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stopParkingUseCaseProvider = stopParkingUseCaseProvider;
    this.simulateLinkServerExitUseCaseProvider = simulateLinkServerExitUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right in the constructor's parameter order, so the start
    // parking use case is resolved before the stop parking one; any provider that throws ends the
    // call before the view model is constructed.
    return new LinkServerPdpCallToActionViewModel(serviceInfoUseCaseProvider.get(), startParkingUseCaseProvider.get(), upSellInfoUseCaseProvider.get(), allParkingActionsUseCaseProvider.get(), analyticsManagerProvider.get(), stopParkingUseCaseProvider.get(), simulateLinkServerExitUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
