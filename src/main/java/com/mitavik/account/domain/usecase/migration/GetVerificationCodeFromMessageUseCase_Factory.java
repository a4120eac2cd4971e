/*
 * Serves GetVerificationCodeFromMessageUseCase, which needs no dependencies. The factory therefore
 * holds no state, and create() hands out one shared factory object.
 */
package com.mitavik.account.domain.usecase.migration;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVerificationCodeFromMessageUseCase_Factory implements Provider {
  @Override
  public final Object get() {
    return new GetVerificationCodeFromMessageUseCase();
  }

  public static GetVerificationCodeFromMessageUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized on the first getInstance() call; get()
     * still returns a new use case every time.
     */
    private static final GetVerificationCodeFromMessageUseCase_Factory INSTANCE = new GetVerificationCodeFromMessageUseCase_Factory();

    public static GetVerificationCodeFromMessageUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
