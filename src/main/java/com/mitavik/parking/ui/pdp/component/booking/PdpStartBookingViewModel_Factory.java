/*
 * Creates a PdpStartBookingViewModel on demand from six held providers for analytics, login
 * status, service info, coroutine contexts, feature flags and the default vehicle. The constructor
 * only stores the providers, and every get call asks each one for its value and passes the six
 * results, in constructor order, to a new view model.
 */
package com.mitavik.parking.ui.pdp.component.booking;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class PdpStartBookingViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> bookingAnalyticsManagerProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase>
      checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase>
      retrieveServiceInfoUseCaseProvider;

  /**
   * Holds a provider of the CoroutineContextProvider type rather than the context provider itself;
   * get unwraps it once per view model.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider;

  /**
   * No null checks are made, so a null provider shows up only as a NullPointerException when get
   * reaches it.
   */
  public PdpStartBookingViewModel_Factory(
      javax.inject.Provider<BookingAnalyticsManager> bookingAnalyticsManagerProvider,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider) {
    this.bookingAnalyticsManagerProvider = bookingAnalyticsManagerProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getDefaultVehicleUseCaseProvider = getDefaultVehicleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order,
    // and if one throws, the later ones are not asked and no view model is returned. Nothing is
    // cached, so two get calls build two view models and make twelve provider calls.
    return new PdpStartBookingViewModel(
        bookingAnalyticsManagerProvider.get(),
        checkIfUserLoggedInUseCaseProvider.get(),
        retrieveServiceInfoUseCaseProvider.get(),
        coroutineContextProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        getDefaultVehicleUseCaseProvider.get());
  }
}
