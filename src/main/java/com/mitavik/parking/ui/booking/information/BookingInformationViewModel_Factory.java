/*
 * Hands out one shared, lazily made factory that builds a new BookingInformationViewModel, which
 * takes no dependencies, on every call to get.
 */
package com.mitavik.parking.ui.booking.information;

import dagger.internal.Provider;

public final class BookingInformationViewModel_Factory implements Provider {
  public static BookingInformationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new BookingInformationViewModel();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final BookingInformationViewModel_Factory INSTANCE = new BookingInformationViewModel_Factory();
  }
}
