/*
 * Hands out new CheckResetPasswordInfoReadinessUseCase objects with no dependencies; create()
 * always yields the same factory object.
 */
package com.mitavik.onboarding.domain.usecase.account;

import dagger.internal.Provider;

public final class CheckResetPasswordInfoReadinessUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new CheckResetPasswordInfoReadinessUseCase();
  }

  public static CheckResetPasswordInfoReadinessUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM builds this field once, on first use of InstanceHolder, without
     * explicit locking.
     */
    private static final CheckResetPasswordInfoReadinessUseCase_Factory INSTANCE = new CheckResetPasswordInfoReadinessUseCase_Factory();

    public static CheckResetPasswordInfoReadinessUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
