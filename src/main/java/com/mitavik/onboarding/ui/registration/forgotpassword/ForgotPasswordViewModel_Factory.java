/*
 * Builds a ForgotPasswordViewModel for injection from five providers: analytics, a check of
 * whether the reset-password input is ready, the password-reset request, the configuration
 * repository and a coroutine context source. The providers are fixed at construction, and each
 * get() yields a new view model built from one value of every provider.
 */
package com.mitavik.onboarding.ui.registration.forgotpassword;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.account.CheckRequestResetPasswordInfoReadinessUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckRequestResetPasswordInfoReadinessUseCase_Factory;
import com.mitavik.onboarding.domain.usecase.account.RequestPasswordResetUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<CheckRequestResetPasswordInfoReadinessUseCase> checkRequestResetPasswordInfoReadinessUseCaseProvider;

  public final javax.inject.Provider<RequestPasswordResetUseCase> requestPasswordResetUseCaseProvider;

  public final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The readiness check arrives as its concrete
   * CheckRequestResetPasswordInfoReadinessUseCase_Factory and the rest as raw providers. Their
   * types are confirmed only when get() casts each result for the view-model constructor, where a
   * mismatch throws ClassCastException.
   */
  public ForgotPasswordViewModel_Factory(
      javax.inject.Provider onBoardingAnalyticsManagerProvider,
      CheckRequestResetPasswordInfoReadinessUseCase_Factory checkRequestResetPasswordInfoReadinessUseCaseProvider,
      javax.inject.Provider requestPasswordResetUseCaseProvider,
      javax.inject.Provider configurationRepositoryProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.checkRequestResetPasswordInfoReadinessUseCaseProvider = checkRequestResetPasswordInfoReadinessUseCaseProvider;
    this.requestPasswordResetUseCaseProvider = requestPasswordResetUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are fetched left to right in constructor order, so an exception from the analytics
    // provider means none of the four later providers is called.
    return new ForgotPasswordViewModel(onBoardingAnalyticsManagerProvider.get(), checkRequestResetPasswordInfoReadinessUseCaseProvider.get(), requestPasswordResetUseCaseProvider.get(), configurationRepositoryProvider.get(), coroutineContextProvider.get());
  }
}
