/*
 * Builds CreateOrUpdateAccountUseCase objects from five typed providers: onboarding repository,
 * resource-invalidation use case, package-grouping use case, onboarding UI-culture use case and
 * feature-check use case. Nothing is resolved when the factory is made; each get() call asks every
 * provider once and builds a new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.usecase.GetOnBoardingUiCultureUseCase;

import dagger.internal.Provider;

public final class CreateOrUpdateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider;

  private final javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  private final javax.inject.Provider<GetOnBoardingUiCultureUseCase> getOnBoardingUiCultureUseCaseProvider;

  /**
   * The one dependency CreateAccountUseCase_Factory lacks; the other four fields match that
   * factory's.
   */
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * All parameters are typed providers, so wrong element types are caught at compile time, and no
   * casts are needed.
   */
  public CreateOrUpdateAccountUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<InvalidateResourcesUseCase> invalidateResourcesUseCaseProvider,
      javax.inject.Provider<OnBoardingShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider,
      javax.inject.Provider<GetOnBoardingUiCultureUseCase> getOnBoardingUiCultureUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.invalidateResourcesUseCaseProvider = invalidateResourcesUseCaseProvider;
    this.shouldGroupPackagesUseCaseProvider = shouldGroupPackagesUseCaseProvider;
    this.getOnBoardingUiCultureUseCaseProvider = getOnBoardingUiCultureUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed in field order, feature-check use case last; provider calls run left to
    // right.
    return new CreateOrUpdateAccountUseCase(onBoardingRepositoryProvider.get(), invalidateResourcesUseCaseProvider.get(), shouldGroupPackagesUseCaseProvider.get(), getOnBoardingUiCultureUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
