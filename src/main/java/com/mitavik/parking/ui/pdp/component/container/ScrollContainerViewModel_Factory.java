/*
 * Supplies ScrollContainerViewModel objects through Dagger's Provider interface. create() returns
 * the single factory held in InstanceHolder, and each get() constructs a fresh view model.
 */
package com.mitavik.parking.ui.pdp.component.container;

import dagger.internal.Provider;

public final class ScrollContainerViewModel_Factory implements Provider {
  public static ScrollContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ScrollContainerViewModel();
  }

  public static final class InstanceHolder {
    public static final ScrollContainerViewModel_Factory INSTANCE = new ScrollContainerViewModel_Factory();
  }
}
