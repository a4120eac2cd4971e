/*
 * Supplies a fresh ActiveReservationViewModel per get() call, assembled from a feature-flag use
 * case, a booking-list use case, a current-time use case and a coroutine context provider. All
 * four providers are accepted already typed, so the constructor stores them without casts and
 * holds no other state.
 */
package com.mitavik.parking.ui.pdp.component.activereservation;

import com.mitavik.core.domain.usecases.configuration.GetCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.GetBookingListUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActiveReservationViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetBookingListUseCase> getBookingListUseCaseProvider;

  public final javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ActiveReservationViewModel_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetBookingListUseCase> getBookingListUseCaseProvider,
      javax.inject.Provider<GetCurrentTimeMillisUseCase> getCurrentTimeMillisUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getBookingListUseCaseProvider = getBookingListUseCaseProvider;
    this.getCurrentTimeMillisUseCaseProvider = getCurrentTimeMillisUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are consulted left to right in the ViewModel's parameter order, and each call
    // yields a new ViewModel; the result is typed Object because the raw Provider interface
    // declares get() that way, and a null provider throws NullPointerException here.
    return new ActiveReservationViewModel(isFeatureEnableUseCaseProvider.get(), getBookingListUseCaseProvider.get(), getCurrentTimeMillisUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
