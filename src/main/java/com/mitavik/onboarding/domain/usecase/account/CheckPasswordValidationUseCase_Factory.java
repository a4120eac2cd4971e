/*
 * Hands out new CheckPasswordValidationUseCase objects, which take no dependencies, through a
 * single shared factory returned by create().
 */
package com.mitavik.onboarding.domain.usecase.account;

import dagger.internal.Provider;

public final class CheckPasswordValidationUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new CheckPasswordValidationUseCase();
  }

  public static CheckPasswordValidationUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first use of InstanceHolder, when the JVM loads that class.
     */
    private static final CheckPasswordValidationUseCase_Factory INSTANCE = new CheckPasswordValidationUseCase_Factory();

    public static CheckPasswordValidationUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
