/*
 * Builds IsPredictionsFeatureEnabledUseCase instances, which need no dependencies, and exposes one
 * shared factory through a nested holder.
 */
package com.mitavik.parking.domain.usecase.predictions;

import dagger.internal.Provider;

public final class IsPredictionsFeatureEnabledUseCase_Factory implements Provider {
  @Override
  public IsPredictionsFeatureEnabledUseCase get() {
    return new IsPredictionsFeatureEnabledUseCase();
  }

  /**
   * Returns the holder's single factory instead of constructing one, because the factory holds no
   * state.
   */
  public static IsPredictionsFeatureEnabledUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    private static final IsPredictionsFeatureEnabledUseCase_Factory INSTANCE = new IsPredictionsFeatureEnabledUseCase_Factory();

    public static IsPredictionsFeatureEnabledUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
