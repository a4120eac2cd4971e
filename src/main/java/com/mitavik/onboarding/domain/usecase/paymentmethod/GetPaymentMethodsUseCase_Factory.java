/*
 * Supplies a fresh GetPaymentMethodsUseCase on each get() call from a stored repository provider
 * and a stored feature-check provider, caching nothing itself.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetPaymentMethodsUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetPaymentMethodsUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved before the feature check, but the constructor receives them in
    // the reverse order; keep the argument order matched to the constructor if either side
    // changes.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    return new GetPaymentMethodsUseCase(isFeatureEnableUseCase, onBoardingRepository);
  }
}
