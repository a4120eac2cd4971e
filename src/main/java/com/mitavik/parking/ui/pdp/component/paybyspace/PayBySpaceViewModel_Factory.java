/*
 * Creates a PayBySpaceViewModel on each get() from three stored providers. One of them arrives as
 * a concrete ValidateSpaceNumberUseCase_Factory rather than a generic provider.
 */
package com.mitavik.parking.ui.pdp.component.paybyspace;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.ValidateSpaceNumberUseCase;
import com.mitavik.parking.domain.usecase.parking.ValidateSpaceNumberUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class PayBySpaceViewModel_Factory implements Provider {
  public final javax.inject.Provider<ValidateSpaceNumberUseCase> validateSpaceNumberUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PayBySpaceViewModel_Factory(
      ValidateSpaceNumberUseCase_Factory validateSpaceNumberUseCaseProvider,
      javax.inject.Provider parkingAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The cast through the raw Provider type skips generic checking. A factory that produced some
    // other type would only fail with a ClassCastException when get() passes its result to the
    // view model constructor.
    this.validateSpaceNumberUseCaseProvider = (javax.inject.Provider<ValidateSpaceNumberUseCase>) (javax.inject.Provider) validateSpaceNumberUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    return new PayBySpaceViewModel(validateSpaceNumberUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
