/*
 * Supplies PhoneNumberSmsCodeViewModel instances to Dagger from five typed providers. Together
 * they cover the use cases that request and check a verification code, along with a timer,
 * analytics and the coroutine context. The constructor only stores the providers, and get()
 * resolves them on every call.
 */
package com.mitavik.account.ui.mobileverification.smscode;

import com.mitavik.account.domain.usecase.PhoneVerificationCheckCodeUseCase;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberSmsCodeViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<PhoneVerificationRequestCodeUseCase> phoneVerificationRequestCodeUseCaseProvider;

  public final javax.inject.Provider<PhoneVerificationCheckCodeUseCase> phoneVerificationCheckCodeUseCaseProvider;

  public final javax.inject.Provider<Timer> timerProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  // All five parameters are already typed providers, so unlike the raw-typed factories no cast is
  // needed when storing them.
  public PhoneNumberSmsCodeViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<PhoneVerificationRequestCodeUseCase> phoneVerificationRequestCodeUseCaseProvider,
      javax.inject.Provider<PhoneVerificationCheckCodeUseCase> phoneVerificationCheckCodeUseCaseProvider,
      javax.inject.Provider<Timer> timerProvider, javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.phoneVerificationRequestCodeUseCaseProvider = phoneVerificationRequestCodeUseCaseProvider;
    this.phoneVerificationCheckCodeUseCaseProvider = phoneVerificationCheckCodeUseCaseProvider;
    this.timerProvider = timerProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
  }

  // Every call resolves all five providers and builds a new view model; a failure in any
  // provider's get() propagates out before the view model is created.
  @Override
  public final Object get() {
    return new PhoneNumberSmsCodeViewModel(coroutineContextProvider.get(), phoneVerificationRequestCodeUseCaseProvider.get(), phoneVerificationCheckCodeUseCaseProvider.get(), timerProvider.get(), accountAnalyticsManagerProvider.get());
  }
}
