/*
 * Supplies GetVerificationCodeFromMessageUseCase, which takes no dependencies. One shared factory
 * therefore serves every caller through create, while each get still constructs a new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import dagger.internal.Provider;

public final class GetVerificationCodeFromMessageUseCase_Factory implements Provider<GetVerificationCodeFromMessageUseCase> {
  @Override
  public GetVerificationCodeFromMessageUseCase get() {
    return new GetVerificationCodeFromMessageUseCase();
  }

  public static GetVerificationCodeFromMessageUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * INSTANCE is created when this holder class is first initialised, which happens on the first
   * create or getInstance call. The JVM runs that initialisation once, even across threads.
   */
  public static final class InstanceHolder {
    private static final GetVerificationCodeFromMessageUseCase_Factory INSTANCE = new GetVerificationCodeFromMessageUseCase_Factory();

    public static GetVerificationCodeFromMessageUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
