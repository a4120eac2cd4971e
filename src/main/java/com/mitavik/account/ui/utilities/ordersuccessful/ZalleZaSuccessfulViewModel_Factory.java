/*
 * Stateless factory without arguments, shared as one instance; each get() call still returns a
 * fresh ViewModel.
 */
package com.mitavik.account.ui.utilities.ordersuccessful;

import dagger.internal.Provider;

public final class ZalleZaSuccessfulViewModel_Factory implements Provider {
  public static ZalleZaSuccessfulViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ZalleZaSuccessfulViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class only on first access, so INSTANCE is built when
     * create() is first called.
     */
    public static final ZalleZaSuccessfulViewModel_Factory INSTANCE = new ZalleZaSuccessfulViewModel_Factory();
  }
}
