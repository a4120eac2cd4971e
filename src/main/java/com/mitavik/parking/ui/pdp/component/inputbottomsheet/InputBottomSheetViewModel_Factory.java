/*
 * Provides InputBottomSheetViewModel instances without dependencies: create() returns the single
 * holder instance, which the JVM initializes once on first access, and each get() builds a fresh
 * view model.
 */
package com.mitavik.parking.ui.pdp.component.inputbottomsheet;

import dagger.internal.Provider;

public final class InputBottomSheetViewModel_Factory implements Provider {
  public static InputBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new InputBottomSheetViewModel();
  }

  public static final class InstanceHolder {
    public static final InputBottomSheetViewModel_Factory INSTANCE = new InputBottomSheetViewModel_Factory();
  }
}
