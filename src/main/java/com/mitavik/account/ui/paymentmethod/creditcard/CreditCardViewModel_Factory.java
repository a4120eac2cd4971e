/*
 * Supplies CreditCardViewModel instances to Dagger from four typed providers: the credit card
 * session use case, analytics, the coroutine context and the active account use case. The
 * constructor stores them, and get() resolves each one per call.
 */
package com.mitavik.account.ui.paymentmethod.creditcard;

import com.mitavik.account.domain.usecase.payments.GetCreditCardSessionUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

  // The parameter order matches both the field order and the order in which get() passes the
  // values on, with the active account use case last.
  public CreditCardViewModel_Factory(
      javax.inject.Provider<GetCreditCardSessionUseCase> getCreditCardSessionUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider) {
    this.getCreditCardSessionUseCaseProvider = getCreditCardSessionUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
  }

  // Each call returns a new view model and calls get() on all four providers again, so any work
  // those providers do is repeated per call.
  @Override
  public final Object get() {
    return new CreditCardViewModel(getCreditCardSessionUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get(), getActiveAccountUseCaseProvider.get());
  }
}
