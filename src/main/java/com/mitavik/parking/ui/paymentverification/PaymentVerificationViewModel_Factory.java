/*
 * Wraps a single ParkingAnalyticsManager provider and, on every get() call, builds a new
 * PaymentVerificationViewModel from the instance that provider returns.
 */
package com.mitavik.parking.ui.paymentverification;

import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentVerificationViewModel_Factory implements Provider {
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public PaymentVerificationViewModel_Factory(
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // A null provider given to the constructor fails only here, with NullPointerException.
    return new PaymentVerificationViewModel(parkingAnalyticsManagerProvider.get());
  }
}
