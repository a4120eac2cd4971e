/*
 * Supplies UpdateDetachedRegistrationModelUseCase instances backed by the OnBoardingRepository
 * taken from the stored provider.
 */
package com.mitavik.onboarding.domain.usecase.guestmode;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateDetachedRegistrationModelUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public UpdateDetachedRegistrationModelUseCase_Factory(
      Provider onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is looked up only at this point, and a fresh use case is returned each time.
    return new UpdateDetachedRegistrationModelUseCase(onBoardingRepositoryProvider.get());
  }
}
