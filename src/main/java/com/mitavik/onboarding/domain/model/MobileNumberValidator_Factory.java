/*
 * Supplies new MobileNumberValidator objects, which need no dependencies, through one shared
 * factory object.
 */
package com.mitavik.onboarding.domain.model;

import dagger.internal.Provider;

public final class MobileNumberValidator_Factory implements Provider {
  @Override
  public final Object get() {
    return new MobileNumberValidator();
  }

  public static MobileNumberValidator_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so every create() call returns this same object.
     */
    private static final MobileNumberValidator_Factory INSTANCE = new MobileNumberValidator_Factory();

    public static MobileNumberValidator_Factory getInstance() {
      return INSTANCE;
    }
  }
}
