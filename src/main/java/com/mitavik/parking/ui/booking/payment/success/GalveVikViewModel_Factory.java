/*
 * Supplies new GalveVikViewModel objects, which take no dependencies.
 */
package com.mitavik.parking.ui.booking.payment.success;

import dagger.internal.Provider;

public final class GalveVikViewModel_Factory implements Provider {
  public static GalveVikViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new GalveVikViewModel();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same stateless factory.
   */
  public static final class InstanceHolder {
    public static final GalveVikViewModel_Factory INSTANCE = new GalveVikViewModel_Factory();
  }
}
