/*
 * Supplies RequestPhoneVerificationCodeUseCase from an OnBoardingRepository provider alone. Unlike
 * NewRequestPhoneVerificationCodeUseCase_Factory, it needs no configuration repository. get
 * resolves the provider and returns a new use case each time.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class RequestPhoneVerificationCodeUseCase_Factory implements Provider<RequestPhoneVerificationCodeUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public RequestPhoneVerificationCodeUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public RequestPhoneVerificationCodeUseCase get() {
    return new RequestPhoneVerificationCodeUseCase(onBoardingRepositoryProvider.get());
  }
}
