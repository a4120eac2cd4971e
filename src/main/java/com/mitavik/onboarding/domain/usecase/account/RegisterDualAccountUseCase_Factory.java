/*
 * Supplies RegisterDualAccountUseCase, built from an onboarding repository and an
 * InvalidateResourcesUseCase. Both are drawn from their providers only when get runs.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class RegisterDualAccountUseCase_Factory implements Provider<RegisterDualAccountUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  public RegisterDualAccountUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
  }

  @Override
  public RegisterDualAccountUseCase get() {
    // The repository provider is asked before the invalidation provider. Each call yields a
    // distinct use case holding whatever the two providers return at that moment.
    return new RegisterDualAccountUseCase(onBoardingRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get());
  }
}
