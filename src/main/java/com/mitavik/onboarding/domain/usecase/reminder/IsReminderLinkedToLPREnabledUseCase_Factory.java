/*
 * Supplies IsReminderLinkedToLPREnabledUseCase instances for injection. The onboarding repository
 * is resolved from its provider only inside get().
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class IsReminderLinkedToLPREnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public IsReminderLinkedToLPREnabledUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a fresh use case around the repository the provider returns at that time.
    return new IsReminderLinkedToLPREnabledUseCase(onBoardingRepositoryProvider.get());
  }
}
