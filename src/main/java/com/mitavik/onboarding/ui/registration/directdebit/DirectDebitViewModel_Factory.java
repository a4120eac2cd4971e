/*
 * Produces a DirectDebitViewModel for injection from four dependencies: analytics, the
 * registration country configuration lookup, the direct-debit store use case and a coroutine
 * context provider. The four providers are held in public final fields that are set once in the
 * constructor and read only in get(), which builds a new view model on each call.
 */
package com.mitavik.onboarding.ui.registration.directdebit;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;
import com.mitavik.onboarding.domain.usecase.directdebit.StoreDirectDebitUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class DirectDebitViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<StoreDirectDebitUseCase> storeDirectDebitUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public DirectDebitViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<StoreDirectDebitUseCase> storeDirectDebitUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    this.storeDirectDebitUseCaseProvider = storeDirectDebitUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get() is called once per view model, left to right. Whether two view models
    // share a dependency depends on how that provider is scoped, not on this factory.
    return new DirectDebitViewModel(onBoardingAnalyticsManagerProvider.get(), getRegistrationCountryConfigurationUseCaseProvider.get(), storeDirectDebitUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
