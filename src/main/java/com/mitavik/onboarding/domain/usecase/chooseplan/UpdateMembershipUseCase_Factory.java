/*
 * Produces UpdateMembershipUseCase instances from an OnBoardingRepository and an
 * OnBoardingShouldGroupPackagesUseCase, the latter from the account use case package. Both are
 * held as javax.inject providers and resolved lazily.
 */
package com.mitavik.onboarding.domain.usecase.chooseplan;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase;

import dagger.internal.Provider;

public final class UpdateMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  public UpdateMembershipUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.shouldGroupPackagesUseCaseProvider = shouldGroupPackagesUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved on each get(), repository first, and a new use case is returned
    // as a plain Object, so this factory never reuses an instance across calls.
    return new UpdateMembershipUseCase(onBoardingRepositoryProvider.get(), shouldGroupPackagesUseCaseProvider.get());
  }
}
