/*
 * Supplies EnableExternalPartnersRemindersUseCase instances for injection. The onboarding
 * repository is resolved from its provider only inside get().
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class EnableExternalPartnersRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onboardingRepositoryProvider;

  public EnableExternalPartnersRemindersUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a fresh use case around the repository the provider returns at that time.
    return new EnableExternalPartnersRemindersUseCase(onboardingRepositoryProvider.get());
  }
}
