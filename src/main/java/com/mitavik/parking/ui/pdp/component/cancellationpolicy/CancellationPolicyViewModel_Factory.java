/*
 * Supplies CancellationPolicyViewModel objects through Dagger's Provider interface. create()
 * returns one shared factory, and each get() builds a new view model that needs no dependencies.
 */
package com.mitavik.parking.ui.pdp.component.cancellationpolicy;

import dagger.internal.Provider;

public final class CancellationPolicyViewModel_Factory implements Provider {
  public static CancellationPolicyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new CancellationPolicyViewModel();
  }

  public static final class InstanceHolder {
    public static final CancellationPolicyViewModel_Factory INSTANCE = new CancellationPolicyViewModel_Factory();
  }
}
