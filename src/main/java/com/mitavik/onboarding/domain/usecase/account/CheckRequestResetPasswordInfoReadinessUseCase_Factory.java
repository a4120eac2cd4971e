/*
 * Supplies new CheckRequestResetPasswordInfoReadinessUseCase objects, which need no constructor
 * arguments, via one shared factory obtained from create().
 */
package com.mitavik.onboarding.domain.usecase.account;

import dagger.internal.Provider;

public final class CheckRequestResetPasswordInfoReadinessUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new CheckRequestResetPasswordInfoReadinessUseCase();
  }

  public static CheckRequestResetPasswordInfoReadinessUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first touched, so create() never allocates another
     * factory.
     */
    private static final CheckRequestResetPasswordInfoReadinessUseCase_Factory INSTANCE = new CheckRequestResetPasswordInfoReadinessUseCase_Factory();

    public static CheckRequestResetPasswordInfoReadinessUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
