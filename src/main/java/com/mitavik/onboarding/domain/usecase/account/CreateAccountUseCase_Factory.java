/*
 * Builds CreateAccountUseCase objects from four providers: the onboarding repository, the
 * resource-invalidation use case, the package-grouping use case and the onboarding UI-culture use
 * case. Each get() resolves all four and passes them in field order.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase;
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase_Factory;

import dagger.internal.Provider;

public final class CreateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  private final javax.inject.Provider<GetOnBoardingUiCultureUseCase> getOnBoardingUiCultureUseCaseProvider;

  /**
   * The first two parameters are raw providers, so their element types go unchecked at compile
   * time; they must yield OnBoardingRepository and InvalidateResourcesUseCase.
   */
  public CreateAccountUseCase_Factory(javax.inject.Provider onBoardingRepositoryProvider,
      javax.inject.Provider invalidateResourcesUseCaseProvider,
      OnBoardingShouldGroupPackagesUseCase_Factory shouldGroupPackagesUseCaseProvider,
      GetOnBoardingUiCultureUseCase_Factory getOnBoardingUiCultureUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    // Concrete factories are accepted and cast through the raw Provider type so they can be stored
    // in the typed fields; the generic part of this cast is unchecked.
    this.shouldGroupPackagesUseCaseProvider = (javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase>) (javax.inject.Provider) shouldGroupPackagesUseCaseProvider;
    this.getOnBoardingUiCultureUseCaseProvider = (javax.inject.Provider<GetOnBoardingUiCultureUseCase>) (javax.inject.Provider) getOnBoardingUiCultureUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new CreateAccountUseCase(onBoardingRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get(), shouldGroupPackagesUseCaseProvider.get(), getOnBoardingUiCultureUseCaseProvider.get());
  }
}
