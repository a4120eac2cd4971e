/*
 * Supplies RegisterDualB2BAccountUseCase with the same two dependencies, in the same order, as
 * RegisterDualAccountUseCase_Factory: an onboarding repository and an InvalidateResourcesUseCase.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class RegisterDualB2BAccountUseCase_Factory implements Provider<RegisterDualB2BAccountUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  public RegisterDualB2BAccountUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
  }

  @Override
  public RegisterDualB2BAccountUseCase get() {
    // Both providers are read on every call, so the factory caches no dependency and no use case.
    // A null provider surfaces here as NullPointerException, not at construction.
    return new RegisterDualB2BAccountUseCase(onBoardingRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get());
  }
}
