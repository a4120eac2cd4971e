/*
 * Returns a single shared factory for the dependency-free GetEpPMStoreLinkUseCase. The holder
 * class is initialized on first access, so INSTANCE exists from the first create() onward.
 */
package com.mitavik.core.domain.usecases.migration;

import dagger.internal.Provider;

public final class GetEpPMStoreLinkUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetEpPMStoreLinkUseCase();
  }

  public static GetEpPMStoreLinkUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    private static final GetEpPMStoreLinkUseCase_Factory INSTANCE = new GetEpPMStoreLinkUseCase_Factory();

    public static GetEpPMStoreLinkUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
