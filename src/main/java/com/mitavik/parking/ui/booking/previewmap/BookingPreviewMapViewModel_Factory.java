/*
 * Supplies a new BookingPreviewMapViewModel per get(), built with no arguments.
 */
package com.mitavik.parking.ui.booking.previewmap;

import dagger.internal.Provider;

public final class BookingPreviewMapViewModel_Factory implements Provider {
  public static BookingPreviewMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new BookingPreviewMapViewModel();
  }

  /**
   * This holder is loaded on the first create() call, so every create() call returns one shared
   * factory instance.
   */
  public static final class InstanceHolder {
    public static final BookingPreviewMapViewModel_Factory INSTANCE = new BookingPreviewMapViewModel_Factory();
  }
}
