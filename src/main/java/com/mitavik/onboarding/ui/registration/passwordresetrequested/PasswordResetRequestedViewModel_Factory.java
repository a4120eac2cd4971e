/*
 * Builds a PasswordResetRequestedViewModel from three injected providers. The constructor only
 * stores them, and get() asks each one for its current value and passes the three results to a
 * newly constructed view model, analytics manager first and coroutine context last.
 */
package com.mitavik.onboarding.ui.registration.passwordresetrequested;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.RequestPasswordResetUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class PasswordResetRequestedViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<RequestPasswordResetUseCase> requestPasswordResetUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PasswordResetRequestedViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<RequestPasswordResetUseCase> requestPasswordResetUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.requestPasswordResetUseCaseProvider = requestPasswordResetUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // A new view model is created on every call. This method caches nothing, so whether
    // dependencies are shared between calls depends on the supplied providers.
    return new PasswordResetRequestedViewModel(onBoardingAnalyticsManagerProvider.get(), requestPasswordResetUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
