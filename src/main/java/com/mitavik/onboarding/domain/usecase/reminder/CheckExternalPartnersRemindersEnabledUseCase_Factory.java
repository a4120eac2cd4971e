/*
 * Supplies CheckExternalPartnersRemindersEnabledUseCase instances for dependency injection. The
 * onboarding repository is taken from its provider only when get() is called, not when the factory
 * is built.
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class CheckExternalPartnersRemindersEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onboardingRepositoryProvider;

  public CheckExternalPartnersRemindersEnabledUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a new use case, so any sharing of one instance has to come from scoping
    // outside this factory.
    return new CheckExternalPartnersRemindersEnabledUseCase(onboardingRepositoryProvider.get());
  }
}
