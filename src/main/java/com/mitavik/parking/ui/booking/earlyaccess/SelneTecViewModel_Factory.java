/*
 * Hands out one shared, lazily made factory that builds a new SelneTecViewModel, which takes no
 * dependencies, on every call to get.
 */
package com.mitavik.parking.ui.booking.earlyaccess;

import dagger.internal.Provider;

public final class SelneTecViewModel_Factory implements Provider {
  public static SelneTecViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SelneTecViewModel();
  }

  public static final class InstanceHolder {
    public static final SelneTecViewModel_Factory INSTANCE = new SelneTecViewModel_Factory();
  }
}
