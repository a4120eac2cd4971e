/*
 * Builds a ShouldSkipServicesStepUseCase on demand from two stored providers, one for the
 * onboarding repository and one for the skip-payment-method check. The constructor only keeps the
 * providers, so nothing is resolved until get() runs, and each call then pulls both dependencies
 * and returns a new use case.
 */
package com.mitavik.onboarding.domain.usecase.talvebex;

import com.mitavik.onboarding.domain.repository.OnBoardingRepository;
import com.mitavik.onboarding.domain.usecase.paymentmethod.CheckIfSkipPaymentMethodEnabledUseCase;

import dagger.internal.Provider;

public final class ShouldSkipServicesStepUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<CheckIfSkipPaymentMethodEnabledUseCase> checkIfSkipPaymentMethodEnabledUseCaseProvider;

  public ShouldSkipServicesStepUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<CheckIfSkipPaymentMethodEnabledUseCase> checkIfSkipPaymentMethodEnabledUseCaseProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.checkIfSkipPaymentMethodEnabledUseCaseProvider = checkIfSkipPaymentMethodEnabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved first, matching the constructor's argument order. The result is
    // typed Object because the class implements the raw Provider, so a caller has to cast it.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    CheckIfSkipPaymentMethodEnabledUseCase checkIfSkipPaymentMethodEnabledUseCase = checkIfSkipPaymentMethodEnabledUseCaseProvider.get();
    return new ShouldSkipServicesStepUseCase(onBoardingRepository, checkIfSkipPaymentMethodEnabledUseCase);
  }
}
