/*
 * Creates GetDetachedRegistrationModelUseCase instances, each receiving the OnBoardingRepository
 * that its provider returns when get() is called.
 */
package com.mitavik.onboarding.domain.usecase.guestmode;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetDetachedRegistrationModelUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetDetachedRegistrationModelUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds one new use case, and whether the repository behind it is shared depends on
    // the provider.
    return new GetDetachedRegistrationModelUseCase(onBoardingRepositoryProvider.get());
  }
}
