/*
 * Builds a BookingBankSelectionViewModel from one held analytics-manager provider, asking that
 * provider again on every call to get.
 */
package com.mitavik.parking.ui.booking.bankselection;

import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class BookingBankSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider;

  public BookingBankSelectionViewModel_Factory(
      javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // A null provider passed to the constructor fails here with a NullPointerException, not when
    // it is stored.
    return new BookingBankSelectionViewModel(analyticsManagerProvider.get());
  }
}
