/*
 * Holds one shared factory instance, created by class initialisation of InstanceHolder on the
 * first create() call, while get() still builds a new, dependency-free VehicleSuccessViewModel
 * each time.
 */
package com.mitavik.account.ui.vehicles.success;

import dagger.internal.Provider;

public final class VehicleSuccessViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new VehicleSuccessViewModel();
  }

  public static VehicleSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final VehicleSuccessViewModel_Factory INSTANCE = new VehicleSuccessViewModel_Factory();
  }
}
