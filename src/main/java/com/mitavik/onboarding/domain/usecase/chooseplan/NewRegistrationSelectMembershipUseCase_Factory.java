/*
 * Supplies NewRegistrationSelectMembershipUseCase objects through Dagger's raw Provider interface.
 * Each get() resolves an OnBoardingRepository from the stored javax.inject provider and constructs
 * a new instance around it.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationSelectMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public NewRegistrationSelectMembershipUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new NewRegistrationSelectMembershipUseCase(onBoardingRepositoryProvider.get());
  }
}
