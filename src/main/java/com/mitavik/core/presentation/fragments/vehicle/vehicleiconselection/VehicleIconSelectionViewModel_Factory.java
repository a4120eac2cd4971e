/*
 * Dagger factory for VehicleIconSelectionViewModel, which needs no dependencies. create() returns
 * the single factory instance held by the nested holder class, while get() constructs a new view
 * model on every call.
 */
package com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection;

import dagger.internal.Provider;

public final class VehicleIconSelectionViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new VehicleIconSelectionViewModel();
  }

  public static VehicleIconSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final VehicleIconSelectionViewModel_Factory INSTANCE = new VehicleIconSelectionViewModel_Factory();
  }
}
