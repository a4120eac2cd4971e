/*
 * Supplies UpdateEnableLprRemindersRetryStatusUseCase instances for injection. The onboarding
 * repository is taken from its provider only when get() is called.
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateEnableLprRemindersRetryStatusUseCase_Factory implements Provider {
  private javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdateEnableLprRemindersRetryStatusUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a separate use case around the repository the provider returns at that
    // moment.
    return new UpdateEnableLprRemindersRetryStatusUseCase(onBoardingRepositoryProvider.get());
  }
}
