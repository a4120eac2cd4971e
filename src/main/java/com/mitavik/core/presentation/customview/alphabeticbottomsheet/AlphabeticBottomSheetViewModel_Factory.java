/*
 * Supplies AlphabeticBottomSheetViewModel instances. The view model takes no dependencies, so
 * get() simply constructs a new one per call.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet;

import dagger.internal.Provider;

public final class AlphabeticBottomSheetViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    return new AlphabeticBottomSheetViewModel();
  }

  public static AlphabeticBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * create() returns this one lazily initialised factory instance.
   */
  public static final class InstanceHolder {
    public static final AlphabeticBottomSheetViewModel_Factory INSTANCE = new AlphabeticBottomSheetViewModel_Factory();
  }
}
