/*
 * Creates GetOnBoardingUserData objects, holding an OnBoardingRepository provider until get()
 * needs a repository.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetOnBoardingUserData_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public GetOnBoardingUserData_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call constructs a fresh use case; the repository instance is whatever the provider
    // returns at that moment.
    return new GetOnBoardingUserData(onBoardingRepositoryProvider.get());
  }
}
