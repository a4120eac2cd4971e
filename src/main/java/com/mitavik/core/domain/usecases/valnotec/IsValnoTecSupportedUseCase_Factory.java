/*
 * Provides IsValnoTecSupportedUseCase, which takes no dependencies. create() hands out one shared
 * factory through a holder class, while get() still builds a new use case each time.
 */
package com.mitavik.core.domain.usecases.valnotec;

import dagger.internal.Provider;

public final class IsValnoTecSupportedUseCase_Factory implements Provider {
  public static IsValnoTecSupportedUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  @Override
  public final Object get() {
    return new IsValnoTecSupportedUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, which the JVM does once and thread-safely.
     */
    private static final IsValnoTecSupportedUseCase_Factory INSTANCE = new IsValnoTecSupportedUseCase_Factory();

    public static IsValnoTecSupportedUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
