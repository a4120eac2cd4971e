/*
 * Supplies GetFeedbackOptionsUseCase, which takes no dependencies, so the factory has no state and
 * one shared factory is exposed through getInstance.
 */
package com.mitavik.core.domain.usecases.apprating;

import dagger.internal.Provider;

public final class GetFeedbackOptionsUseCase_Factory implements Provider {
  @Override
  public GetFeedbackOptionsUseCase get() {
    return new GetFeedbackOptionsUseCase();
  }

  public static GetFeedbackOptionsUseCase_Factory getInstance() {
    return InstanceHolder.getInstance();
  }

  /**
   * The JVM initialises this nested class, and so INSTANCE, only on its first access and only
   * once.
   */
  public static final class InstanceHolder {
    private static final GetFeedbackOptionsUseCase_Factory INSTANCE = new GetFeedbackOptionsUseCase_Factory();

    public static GetFeedbackOptionsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
