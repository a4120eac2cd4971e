/*
 * Creates a new BookingPaymentFailureViewModel on each get() from one stored provider, which is
 * called afresh every time; a null provider fails only there, with NullPointerException.
 */
package com.mitavik.parking.ui.booking.payment.failure;

import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase;

import dagger.internal.Provider;

public final class BookingPaymentFailureViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCase;

  public BookingPaymentFailureViewModel_Factory(
      javax.inject.Provider<GetVehiclesUseCase> getVehiclesUseCase) {
    this.getVehiclesUseCase = getVehiclesUseCase;
  }

  @Override
  public final Object get() {
    return new BookingPaymentFailureViewModel(getVehiclesUseCase.get());
  }
}
