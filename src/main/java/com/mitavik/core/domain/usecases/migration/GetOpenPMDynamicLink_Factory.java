/*
 * Keeps one shared factory for GetOpenPMDynamicLink, which takes no arguments. create() always
 * returns the holder's INSTANCE, but get() still makes a new object on each call.
 */
package com.mitavik.core.domain.usecases.migration;

import dagger.internal.Provider;

public final class GetOpenPMDynamicLink_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetOpenPMDynamicLink();
  }

  public static GetOpenPMDynamicLink_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    private static final GetOpenPMDynamicLink_Factory INSTANCE = new GetOpenPMDynamicLink_Factory();

    public static GetOpenPMDynamicLink_Factory getInstance() {
      return INSTANCE;
    }
  }
}
