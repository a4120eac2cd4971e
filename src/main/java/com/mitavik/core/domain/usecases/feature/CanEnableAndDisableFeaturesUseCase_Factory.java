/*
 * Provides CanEnableAndDisableFeaturesUseCase, which needs no dependencies, through one shared
 * stateless factory that create() hands out.
 */
package com.mitavik.core.domain.usecases.feature;

import dagger.internal.Provider;

public final class CanEnableAndDisableFeaturesUseCase_Factory implements Provider {
  public static CanEnableAndDisableFeaturesUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public final Object get() {
    // The factory is shared, but each call still returns a fresh use case.
    return new CanEnableAndDisableFeaturesUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so the single factory is created lazily, on
     * the first getInstance call.
     */
    private static final CanEnableAndDisableFeaturesUseCase_Factory INSTANCE = new CanEnableAndDisableFeaturesUseCase_Factory();

    public static CanEnableAndDisableFeaturesUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
