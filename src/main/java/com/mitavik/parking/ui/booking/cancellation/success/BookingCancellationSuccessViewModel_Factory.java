/*
 * Hands out one shared stateless factory that builds a new BookingCancellationSuccessViewModel,
 * which takes no dependencies, on every call to get.
 */
package com.mitavik.parking.ui.booking.cancellation.success;

import dagger.internal.Provider;

public final class BookingCancellationSuccessViewModel_Factory implements Provider {
  public static BookingCancellationSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new BookingCancellationSuccessViewModel();
  }

  /**
   * The nested holder is initialised only on first use, so INSTANCE is made lazily when create is
   * first called.
   */
  public static final class InstanceHolder {
    public static final BookingCancellationSuccessViewModel_Factory INSTANCE = new BookingCancellationSuccessViewModel_Factory();
  }
}
