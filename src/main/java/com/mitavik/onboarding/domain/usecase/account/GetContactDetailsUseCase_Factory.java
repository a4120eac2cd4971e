/*
 * Builds GetContactDetailsUseCase objects from a stored OnBoardingRepository provider, resolved
 * lazily inside get().
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetContactDetailsUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetContactDetailsUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A distinct use case is made on each call, with a repository freshly requested from the
    // provider.
    return new GetContactDetailsUseCase(onBoardingRepositoryProvider.get());
  }
}
