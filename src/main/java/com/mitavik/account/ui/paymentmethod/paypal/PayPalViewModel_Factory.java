/*
 * Produces a PayPalViewModel whenever get() is called, combining analytics, PayPal token
 * retrieval, the UI culture lookup by country configuration, PayPal storage and a coroutine
 * context. Only the providers are stored at construction, so none of the five dependencies is
 * resolved before the first get() call.
 */
package com.mitavik.account.ui.paymentmethod.paypal;

import com.mitavik.account.domain.usecase.GetUiCultureByCountryConfigurationUseCase;
import com.mitavik.account.domain.usecase.payments.GetPayPalTokenUseCase;
import com.mitavik.account.domain.usecase.payments.StorePayPalUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class PayPalViewModel_Factory implements Provider {
  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<GetPayPalTokenUseCase> payPalTokenUseCaseProvider;

  public final javax.inject.Provider<GetUiCultureByCountryConfigurationUseCase> uiCultureByCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<StorePayPalUseCase> storePayPalUseCaseProvider;

  /**
   * Last in both the constructor and the view model arguments; the two orders have to stay in step
   * when a dependency is added.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PayPalViewModel_Factory(
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<GetPayPalTokenUseCase> payPalTokenUseCaseProvider,
      javax.inject.Provider<GetUiCultureByCountryConfigurationUseCase> uiCultureByCountryConfigurationUseCaseProvider,
      javax.inject.Provider<StorePayPalUseCase> storePayPalUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.payPalTokenUseCaseProvider = payPalTokenUseCaseProvider;
    this.uiCultureByCountryConfigurationUseCaseProvider = uiCultureByCountryConfigurationUseCaseProvider;
    this.storePayPalUseCaseProvider = storePayPalUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right, analytics first, and a failure in any of them
    // propagates out of get() without a view model being built.
    return new PayPalViewModel(accountAnalyticsManagerProvider.get(), payPalTokenUseCaseProvider.get(), uiCultureByCountryConfigurationUseCaseProvider.get(), storePayPalUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
