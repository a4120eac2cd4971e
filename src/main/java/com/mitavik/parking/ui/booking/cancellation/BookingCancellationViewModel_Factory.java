/*
 * Builds a BookingCancellationViewModel from three held providers: the booking analytics manager,
 * the cancel-booking use case and the coroutine context. Each call to get asks all three for a
 * value and builds a fresh view model, so the factory holds no view-model state.
 */
package com.mitavik.parking.ui.booking.cancellation;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.CancelBookingUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class BookingCancellationViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public BookingCancellationViewModel_Factory(
      javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right, so if one throws, the ones after it are not called and
    // no view model is built.
    return new BookingCancellationViewModel(analyticsManagerProvider.get(), cancelBookingUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
