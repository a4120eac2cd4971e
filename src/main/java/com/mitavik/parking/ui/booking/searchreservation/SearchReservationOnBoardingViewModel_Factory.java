/*
 * Creates SearchReservationOnBoardingViewModel instances from two sources, a use-case factory that
 * marks the onboarding as seen and a raw provider for parking analytics. Both are resolved anew on
 * every get().
 */
package com.mitavik.parking.ui.booking.searchreservation;

import com.mitavik.parking.domain.usecase.booking.MarkReservationOnBoardingAsSeenUseCase;
import com.mitavik.parking.domain.usecase.booking.MarkReservationOnBoardingAsSeenUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class SearchReservationOnBoardingViewModel_Factory implements Provider {
  public final javax.inject.Provider<MarkReservationOnBoardingAsSeenUseCase> markReservationOnBoardingAsSeenUseCase;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManager;

  public SearchReservationOnBoardingViewModel_Factory(
      MarkReservationOnBoardingAsSeenUseCase_Factory markReservationOnBoardingAsSeenUseCase,
      javax.inject.Provider parkingAnalyticsManager) {
    // The double cast through the raw type stores the concrete factory as a typed provider. It
    // throws ClassCastException here if that factory does not implement javax.inject.Provider.
    this.markReservationOnBoardingAsSeenUseCase = (javax.inject.Provider<MarkReservationOnBoardingAsSeenUseCase>) (javax.inject.Provider) markReservationOnBoardingAsSeenUseCase;
    this.parkingAnalyticsManager = parkingAnalyticsManager;
  }

  @Override
  public final Object get() {
    return new SearchReservationOnBoardingViewModel(markReservationOnBoardingAsSeenUseCase.get(), parkingAnalyticsManager.get());
  }
}
