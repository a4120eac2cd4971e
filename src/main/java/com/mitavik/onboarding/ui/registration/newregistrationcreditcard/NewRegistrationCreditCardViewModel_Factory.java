/*
 * Builds a NewRegistrationCreditCardViewModel on demand from three injected providers. The
 * constructor only stores them, and each get() call pulls one value from every provider and passes
 * them, in field order, to the view model constructor.
 */
package com.mitavik.onboarding.ui.registration.newregistrationcreditcard;

import com.mitavik.onboarding.domain.usecase.GetAuthorizationHeadersUseCase;
import com.mitavik.onboarding.domain.usecase.creditcard.GetCreditCardSessionUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class NewRegistrationCreditCardViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider;

  public final javax.inject.Provider<GetAuthorizationHeadersUseCase> getAuthorizationHeadersUseCaseProvider;

  public NewRegistrationCreditCardViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider,
      javax.inject.Provider<GetAuthorizationHeadersUseCase> getAuthorizationHeadersUseCaseProvider) {
    // No null checks are made here, so a null provider is only noticed as a NullPointerException
    // when get() calls it.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getCreditCardSessionUseCaseProvider = getCreditCardSessionUseCaseProvider;
    this.getAuthorizationHeadersUseCaseProvider = getAuthorizationHeadersUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the analytics provider is asked first; every call
    // yields a new view model, but whether its dependencies are shared depends on each provider.
    return new NewRegistrationCreditCardViewModel(analyticsManagerProvider.get(), getCreditCardSessionUseCaseProvider.get(), getAuthorizationHeadersUseCaseProvider.get());
  }
}
