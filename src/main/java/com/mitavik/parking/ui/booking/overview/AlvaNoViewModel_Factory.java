/*
 * Creates AlvaNoViewModel instances for dependency injection. The constructor stores nine
 * providers, six of which arrive as concrete use-case factories and are recast to typed
 * javax.inject.Provider fields. get() then asks each provider for a value, in argument order, and
 * passes the results to the view model constructor. Every field is final, so calls to get() need
 * no particular order.
 */
package com.mitavik.parking.ui.booking.overview;

import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.ConfirmBookingUseCase;
import com.mitavik.parking.domain.usecase.booking.ConfirmBookingUseCase_Factory;
import com.mitavik.parking.domain.usecase.booking.RetrieveBanksUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBanksUseCase_Factory;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingPriceUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingPriceUseCase_Factory;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Builds a fresh AlvaNoViewModel on every get(). It holds only providers, so each call
 * resolves all nine dependencies again.
 */
public final class AlvaNoViewModel_Factory implements Provider {
  /**
   * This field is filled from a raw Provider parameter, so its element type is only checked when
   * get() passes the result to the view model constructor; a wrong type raises ClassCastException
   * there.
   */
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCase;

  public final javax.inject.Provider<GetVehicleUseCase> getVehicleUseCase;

  public final javax.inject.Provider<RetrieveBookingPriceUseCase> retrieveBookingPriceUseCase;

  public final javax.inject.Provider<ConfirmBookingUseCase> confirmBookingUseCase;

  public final javax.inject.Provider<RetrieveBanksUseCase> retrieveBanksUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

  public final javax.inject.Provider<GetSelectedPlanUseCase> getSelectedPlanUseCase;

  public AlvaNoViewModel_Factory(javax.inject.Provider analyticsManager,
      GetVehiclesUseCase_Factory getVehiclesUseCase,
      GetVehicleUseCase_Factory getVehicleUseCase,
      RetrieveBookingPriceUseCase_Factory retrieveBookingPriceUseCase,
      ConfirmBookingUseCase_Factory confirmBookingUseCase,
      RetrieveBanksUseCase_Factory retrieveBanksUseCase,
      javax.inject.Provider coroutineContextProvider,
      javax.inject.Provider isFeatureEnableUseCase,
      GetSelectedPlanUseCase_Factory getSelectedPlanUseCase) {
    this.analyticsManager = analyticsManager;
    // Casting through the raw Provider type lets a concrete factory be stored as a typed provider.
    // The cast succeeds only if the factory object implements javax.inject.Provider; otherwise the
    // constructor throws ClassCastException. A null argument passes the cast and fails later, in
    // get().
    this.getVehiclesUseCase = (javax.inject.Provider<GetVehiclesUseCase>) (javax.inject.Provider) getVehiclesUseCase;
    this.getVehicleUseCase = (javax.inject.Provider<GetVehicleUseCase>) (javax.inject.Provider) getVehicleUseCase;
    this.retrieveBookingPriceUseCase = (javax.inject.Provider<RetrieveBookingPriceUseCase>) (javax.inject.Provider) retrieveBookingPriceUseCase;
    this.confirmBookingUseCase = (javax.inject.Provider<ConfirmBookingUseCase>) (javax.inject.Provider) confirmBookingUseCase;
    this.retrieveBanksUseCase = (javax.inject.Provider<RetrieveBanksUseCase>) (javax.inject.Provider) retrieveBanksUseCase;
    // Like analyticsManager, these two arrive as raw providers and are assigned by unchecked
    // conversion.
    this.coroutineContextProvider = coroutineContextProvider;
    this.isFeatureEnableUseCase = isFeatureEnableUseCase;
    this.getSelectedPlanUseCase = (javax.inject.Provider<GetSelectedPlanUseCase>) (javax.inject.Provider) getSelectedPlanUseCase;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so analyticsManager is asked first and
    // getSelectedPlanUseCase last. If, say, the fourth provider throws, the last five are never
    // called and no view model is created.
    return new AlvaNoViewModel(analyticsManager.get(), getVehiclesUseCase.get(), getVehicleUseCase.get(),
        retrieveBookingPriceUseCase.get(), confirmBookingUseCase.get(), retrieveBanksUseCase.get(), coroutineContextProvider.get(), isFeatureEnableUseCase.get(), getSelectedPlanUseCase.get());
  }
}
