/*
 * Hands out GetLocalCountryVrnsUseCase instances that take no dependencies. create() returns one
 * shared factory, while get() still makes a new use case on each call.
 */
package com.mitavik.core.domain.usecases.account;

import dagger.internal.Provider;

public final class GetLocalCountryVrnsUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetLocalCountryVrnsUseCase();
  }

  public static GetLocalCountryVrnsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded.
     */
    private static final GetLocalCountryVrnsUseCase_Factory INSTANCE = new GetLocalCountryVrnsUseCase_Factory();

    public static GetLocalCountryVrnsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
