/*
 * Builds ReservationDateTimePickerViewModel objects from three dependency providers captured when
 * the factory is constructed. Each get() asks every provider for a value and passes the three
 * results, in constructor order, to a new view model. Whether a dependency is shared or freshly
 * made on each call is decided by its provider, not by this factory.
 */
package com.mitavik.parking.ui.pdp.component.datetimepicker.reservation;

import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase;
import com.mitavik.parking.domain.usecase.booking.StoreDateTimeSelectionUseCase;
import com.mitavik.parking.domain.usecase.booking.StoreDateTimeSelectionUseCase_Factory;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ReservationDateTimePickerViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider;

  public final javax.inject.Provider<StoreDateTimeSelectionUseCase> storeDateTimeSelectionUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ReservationDateTimePickerViewModel_Factory(
      javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider,
      StoreDateTimeSelectionUseCase_Factory storeDateTimeSelectionUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.getCurrentTimeMillisUseCaseProvider = getCurrentTimeMillisUseCaseProvider;
    // The double cast through the raw Provider type lets the concrete
    // StoreDateTimeSelectionUseCase_Factory be stored in the generic field. It holds only if that
    // object is a javax.inject.Provider; otherwise a ClassCastException is thrown while the
    // factory is being constructed.
    this.storeDateTimeSelectionUseCaseProvider = (javax.inject.Provider<StoreDateTimeSelectionUseCase>) (javax.inject.Provider) storeDateTimeSelectionUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right at call time, so one that throws stops construction
    // before any view model exists.
    return new ReservationDateTimePickerViewModel(getCurrentTimeMillisUseCaseProvider.get(), storeDateTimeSelectionUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
