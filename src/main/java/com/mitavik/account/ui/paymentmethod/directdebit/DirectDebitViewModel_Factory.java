/*
 * Builds a DirectDebitViewModel on demand from providers for the active account's country, direct
 * debit storage, account analytics and a coroutine context. The constructor only keeps the four
 * providers, and each get() call resolves all four in that order and wraps them in a new view
 * model.
 */
package com.mitavik.account.ui.paymentmethod.directdebit;

import com.mitavik.account.domain.usecase.payments.StoreDirectDebitUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class DirectDebitViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetActiveAccountCountryUseCase> activeAccountCountryUseCaseProvider;

  public final javax.inject.Provider<StoreDirectDebitUseCase> storeDirectDebitUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  /**
   * Unlike in the DorreNex factories, the coroutine context is the last dependency here, matching
   * its place in the view model's argument list.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public DirectDebitViewModel_Factory(
      javax.inject.Provider<GetActiveAccountCountryUseCase> activeAccountCountryUseCaseProvider,
      javax.inject.Provider<StoreDirectDebitUseCase> storeDirectDebitUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.activeAccountCountryUseCaseProvider = activeAccountCountryUseCaseProvider;
    this.storeDirectDebitUseCaseProvider = storeDirectDebitUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The result is typed as Object, so the caller casts it to DirectDebitViewModel.
    return new DirectDebitViewModel(activeAccountCountryUseCaseProvider.get(), storeDirectDebitUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
