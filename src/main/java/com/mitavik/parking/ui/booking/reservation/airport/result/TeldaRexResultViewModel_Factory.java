/*
 * Assembles TeldaRexResultViewModel from seven injected providers covering analytics, booking
 * zones, login state, feature flags, coroutine contexts, country configuration and the default
 * vehicle. The constructor only stores what it receives. get() resolves every provider in
 * declaration order and hands the results straight to the view model constructor, so two view
 * models share a dependency only if a provider itself returns the same object.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingZonesUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Builds a new TeldaRexResultViewModel per get(). The factory keeps only the seven
 * providers and no state of its own.
 */
public final class TeldaRexResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<RetrieveBookingZonesUseCase> retrieveBookingZonesUseCase;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCase;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase;

  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCase;

  /**
   * Providers are taken with full generic types, so no unchecked assignment happens here, unlike
   * factories that accept raw providers. A null argument is stored as is and fails only in get().
   */
  public TeldaRexResultViewModel_Factory(javax.inject.Provider<BookingAnalyticsManager> analyticsManager,
      javax.inject.Provider<RetrieveBookingZonesUseCase> retrieveBookingZonesUseCase,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCase,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCase) {
    this.analyticsManager = analyticsManager;
    this.retrieveBookingZonesUseCase = retrieveBookingZonesUseCase;
    this.checkIfUserLoggedInUseCase = checkIfUserLoggedInUseCase;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getCountryConfigurationUseCase = getCountryConfigurationUseCase;
    this.getDefaultVehicleUseCase = getDefaultVehicleUseCase;
  }

  @Override
  public final Object get() {
    // Java evaluates these seven calls left to right. If, for example,
    // checkIfUserLoggedInUseCase.get() throws, the remaining four providers are skipped, and the
    // exception propagates out of get() with no view model built.
    return new TeldaRexResultViewModel(analyticsManager.get(), retrieveBookingZonesUseCase.get(), checkIfUserLoggedInUseCase.get(), isFeatureEnableUseCase.get(), coroutineContextProvider.get(), getCountryConfigurationUseCase.get(), getDefaultVehicleUseCase.get());
  }
}
