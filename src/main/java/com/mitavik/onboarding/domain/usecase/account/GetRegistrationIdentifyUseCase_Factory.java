/*
 * Supplies GetRegistrationIdentifyUseCase objects backed by an OnBoardingRepository. The
 * repository is drawn from the stored provider inside get, not at construction. Every call
 * therefore returns a separate use case built from whatever the provider yields then.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetRegistrationIdentifyUseCase_Factory implements Provider<GetRegistrationIdentifyUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetRegistrationIdentifyUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public GetRegistrationIdentifyUseCase get() {
    return new GetRegistrationIdentifyUseCase(onBoardingRepositoryProvider.get());
  }
}
