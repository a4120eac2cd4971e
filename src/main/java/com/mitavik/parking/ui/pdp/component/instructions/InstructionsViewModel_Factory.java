/*
 * Supplies InstructionsViewModel instances. The constructor stores four providers, and get()
 * resolves them into a new view model on every call, so no view model is shared between calls.
 */
package com.mitavik.parking.ui.pdp.component.instructions;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class InstructionsViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Because the providers are stored unresolved, building this factory creates no use case or
   * analytics manager; each is requested only when get() runs.
   */
  public InstructionsViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> serviceInfoUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnabledUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.serviceInfoUseCaseProvider = serviceInfoUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureEnabledUseCaseProvider = featureEnabledUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, matching the constructor's parameter order, and an
    // exception from any provider means no view model is returned.
    return new InstructionsViewModel(serviceInfoUseCaseProvider.get(), analyticsManagerProvider.get(), featureEnabledUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
