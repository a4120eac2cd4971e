/*
 * Hands out one shared factory whose get() builds a new dependency-free PackageDetailsViewModel on
 * every call.
 */
package com.mitavik.onboarding.ui.registration.choosemembership;

import dagger.internal.Provider;

public final class PackageDetailsViewModel_Factory implements Provider {
  public static PackageDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new PackageDetailsViewModel();
  }

  /**
   * The JVM initializes this holder once, on the first create() call.
   */
  public static final class InstanceHolder {
    public static final PackageDetailsViewModel_Factory INSTANCE = new PackageDetailsViewModel_Factory();
  }
}
