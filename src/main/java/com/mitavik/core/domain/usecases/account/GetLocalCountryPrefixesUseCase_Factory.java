/*
 * Supplies GetLocalCountryPrefixesUseCase instances that need no dependencies. create() hands out
 * one shared stateless factory, and each get() still builds a new use case.
 */
package com.mitavik.core.domain.usecases.account;

import dagger.internal.Provider;

public final class GetLocalCountryPrefixesUseCase_Factory
    implements Provider {
  @Override
  public final Object get() {
    return new GetLocalCountryPrefixesUseCase();
  }

  public static GetLocalCountryPrefixesUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Holding the instance in a nested class defers its creation until getInstance() first runs.
   */
  public static final class InstanceHolder {
    private static final GetLocalCountryPrefixesUseCase_Factory INSTANCE =
        new GetLocalCountryPrefixesUseCase_Factory();

    public static GetLocalCountryPrefixesUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
