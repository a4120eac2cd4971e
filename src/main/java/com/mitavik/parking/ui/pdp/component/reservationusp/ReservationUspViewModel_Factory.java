/*
 * Provides ReservationUspViewModel instances, which need no dependencies, through one shared
 * factory.
 */
package com.mitavik.parking.ui.pdp.component.reservationusp;

import dagger.internal.Provider;

public final class ReservationUspViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new ReservationUspViewModel();
  }

  /**
   * Returns the single INSTANCE held by InstanceHolder, which the JVM creates on first access to
   * that holder class. get() on that shared factory still builds a new ViewModel every time.
   */
  public static ReservationUspViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ReservationUspViewModel_Factory INSTANCE = new ReservationUspViewModel_Factory();
  }
}
