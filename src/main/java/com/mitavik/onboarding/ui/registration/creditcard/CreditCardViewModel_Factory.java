/*
 * Builds a CreditCardViewModel for dependency injection from an analytics manager and a
 * credit-card session use case, each taken from its own provider on every get() call.
 */
package com.mitavik.onboarding.ui.registration.creditcard;

import com.mitavik.onboarding.domain.usecase.creditcard.GetCreditCardSessionUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class CreditCardViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider;

  public CreditCardViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.getCreditCardSessionUseCaseProvider = getCreditCardSessionUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the analytics provider is asked first; if it
    // throws, the session provider is never called and no view model is made.
    return new CreditCardViewModel(onBoardingAnalyticsManagerProvider.get(), getCreditCardSessionUseCaseProvider.get());
  }
}
