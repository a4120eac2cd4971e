/*
 * Supplies GetLPRExplanationUrlUseCase, which takes no dependencies, so create() hands out one
 * shared factory held in a nested holder class.
 */
package com.mitavik.account.domain.usecase.vehicle;

import dagger.internal.Provider;

public final class GetLPRExplanationUrlUseCase_Factory implements Provider {
  public static GetLPRExplanationUrlUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public final Object get() {
    // The factory is shared, but get() still builds a new use case on every call.
    return new GetLPRExplanationUrlUseCase();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises InstanceHolder once, on its first use, so every create() call returns
     * this same factory.
     */
    private static final GetLPRExplanationUrlUseCase_Factory INSTANCE = new GetLPRExplanationUrlUseCase_Factory();

    public static GetLPRExplanationUrlUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
