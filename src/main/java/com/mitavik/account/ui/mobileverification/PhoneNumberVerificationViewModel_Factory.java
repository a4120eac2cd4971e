/*
 * Supplies PhoneNumberVerificationViewModel instances to Dagger by resolving three stored
 * providers on each get() call and handing their values, in field order, to the view model's
 * constructor.
 */
package com.mitavik.account.ui.mobileverification;

import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase;
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberVerificationViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetVerificationCodeFromMessageUseCase> getVerificationCodeFromMessageUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  // Two parameters arrive as raw providers and one as the concrete use-case factory, so their
  // generic types are only assumed through unchecked conversion; a provider of the wrong type is
  // accepted here and fails with a ClassCastException only when get() passes its value on.
  public PhoneNumberVerificationViewModel_Factory(
      javax.inject.Provider coroutineContextProvider,
      GetVerificationCodeFromMessageUseCase_Factory getVerificationCodeFromMessageUseCaseProvider,
      javax.inject.Provider accountAnalyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    // Casting through the raw Provider type lets the concrete factory be stored in the field typed
    // for the use case; the cast itself checks nothing about the generic type.
    this.getVerificationCodeFromMessageUseCaseProvider = (javax.inject.Provider<GetVerificationCodeFromMessageUseCase>) (javax.inject.Provider) getVerificationCodeFromMessageUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new PhoneNumberVerificationViewModel(coroutineContextProvider.get(), getVerificationCodeFromMessageUseCaseProvider.get(), accountAnalyticsManagerProvider.get());
  }
}
