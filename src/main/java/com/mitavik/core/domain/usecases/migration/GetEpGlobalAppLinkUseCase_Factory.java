/*
 * Shares one factory for GetEpGlobalAppLinkUseCase, which has no dependencies. create() returns
 * the holder's INSTANCE, while get() still builds a new use case on every call.
 */
package com.mitavik.core.domain.usecases.migration;

import dagger.internal.Provider;

public final class GetEpGlobalAppLinkUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetEpGlobalAppLinkUseCase();
  }

  public static GetEpGlobalAppLinkUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    private static final GetEpGlobalAppLinkUseCase_Factory INSTANCE = new GetEpGlobalAppLinkUseCase_Factory();

    public static GetEpGlobalAppLinkUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
