/*
 * Hands out one shared factory through create(), built on first access to the holder class; each
 * get() then constructs a new ZoneImagesViewModel that needs no dependencies.
 */
package com.mitavik.parking.ui.pdp.component.images;

import dagger.internal.Provider;

public final class ZoneImagesViewModel_Factory implements Provider {
  public static ZoneImagesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ZoneImagesViewModel();
  }

  public static final class InstanceHolder {
    public static final ZoneImagesViewModel_Factory INSTANCE = new ZoneImagesViewModel_Factory();
  }
}
