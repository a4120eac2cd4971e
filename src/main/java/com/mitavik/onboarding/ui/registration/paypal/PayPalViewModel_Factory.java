/*
 * Builds a PayPalViewModel from six typed providers: analytics, the PayPal token and
 * payment-method use cases, registration info, UI culture configuration and the coroutine context.
 * The constructor stores them, and get() resolves them in that order to construct a new view model
 * on each call.
 */
package com.mitavik.onboarding.ui.registration.paypal;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.onboarding.domain.usecase.GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase;
import com.mitavik.onboarding.domain.usecase.paypal.GetPayPalTokenUseCase;
import com.mitavik.onboarding.domain.usecase.paypal.UpdatePayPalPaymentMethodUseCase;
import com.mitavik.onboarding.domain.usecase.paypal.UpdateRegisterWithPayPalInfoUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class PayPalViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetPayPalTokenUseCase> payPalTokenUseCaseProvider;

  public final javax.inject.Provider<UpdatePayPalPaymentMethodUseCase> updatePayPalPaymentMethodUseCaseProvider;

  public final javax.inject.Provider<UpdateRegisterWithPayPalInfoUseCase> updateRegisterWithPayPalInfoUseCaseProvider;

  public final javax.inject.Provider<GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase> uiCultureConfigurationUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * All parameters are typed, so no casts or unchecked conversions happen. The two PayPal update
   * use cases have different types, so the compiler rejects any swap between them. No null check
   * is made, so a null provider shows up as a NullPointerException from get().
   */
  public PayPalViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> onBoardingAnalyticsManagerProvider,
      javax.inject.Provider<GetPayPalTokenUseCase> payPalTokenUseCaseProvider,
      javax.inject.Provider<UpdatePayPalPaymentMethodUseCase> updatePayPalPaymentMethodUseCaseProvider,
      javax.inject.Provider<UpdateRegisterWithPayPalInfoUseCase> updateRegisterWithPayPalInfoUseCaseProvider,
      javax.inject.Provider<GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase> uiCultureConfigurationUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.onBoardingAnalyticsManagerProvider = onBoardingAnalyticsManagerProvider;
    this.payPalTokenUseCaseProvider = payPalTokenUseCaseProvider;
    this.updatePayPalPaymentMethodUseCaseProvider = updatePayPalPaymentMethodUseCaseProvider;
    this.updateRegisterWithPayPalInfoUseCaseProvider = updateRegisterWithPayPalInfoUseCaseProvider;
    this.uiCultureConfigurationUseCaseProvider = uiCultureConfigurationUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Six get() calls are made for each view model. Any exception from one of them propagates out
    // of this method unchanged, and the providers to its right are not consulted.
    return new PayPalViewModel(onBoardingAnalyticsManagerProvider.get(), payPalTokenUseCaseProvider.get(), updatePayPalPaymentMethodUseCaseProvider.get(), updateRegisterWithPayPalInfoUseCaseProvider.get(), uiCultureConfigurationUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
