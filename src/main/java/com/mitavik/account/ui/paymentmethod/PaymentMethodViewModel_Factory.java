/*
 * Supplies PaymentMethodViewModel instances to Dagger from seven typed providers. They cover
 * loading payment methods and options, updating the detached change-payment-method model and the
 * account's payment-method flag, checking whether migration is completed, analytics and the
 * coroutine context. The constructor stores them, and they are resolved only when get() is called.
 * Each get() resolves all seven and returns a new view model.
 */
package com.mitavik.account.ui.paymentmethod;

import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetPaymentMethodsUseCase;
import com.mitavik.core.domain.usecases.account.GetPaymentOptionsUseCase;
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implementing the raw dagger.internal.Provider makes get() return Object, which is why the
 * unchecked and rawtypes warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  public final javax.inject.Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedChangePaymentMethodModelUseCase> updateDetachedChangePaymentMethodModelUseCaseProvider;

  public final javax.inject.Provider<UpdateAccountHasPaymentMethodUseCase> updateAccountHasPaymentMethodUseCaseProvider;

  public final javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  // The coroutine context provider comes last here, whereas the phone verification factories put
  // it first; its position in get() must stay in step with this view model's constructor.
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PaymentMethodViewModel_Factory(
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<GetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      javax.inject.Provider<UpdateDetachedChangePaymentMethodModelUseCase> updateDetachedChangePaymentMethodModelUseCaseProvider,
      javax.inject.Provider<UpdateAccountHasPaymentMethodUseCase> updateAccountHasPaymentMethodUseCaseProvider,
      javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getPaymentOptionsUseCaseProvider = getPaymentOptionsUseCaseProvider;
    this.updateDetachedChangePaymentMethodModelUseCaseProvider = updateDetachedChangePaymentMethodModelUseCaseProvider;
    this.updateAccountHasPaymentMethodUseCaseProvider = updateAccountHasPaymentMethodUseCaseProvider;
    this.isMigrationCompletedUseCaseProvider = isMigrationCompletedUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  // Providers are resolved left to right in argument order, so the payment methods use case is
  // obtained first; if any get() throws, later providers are not asked and no view model is
  // created.
  @Override
  public final Object get() {
    return new PaymentMethodViewModel(getPaymentMethodsUseCaseProvider.get(), getPaymentOptionsUseCaseProvider.get(), updateDetachedChangePaymentMethodModelUseCaseProvider.get(), updateAccountHasPaymentMethodUseCaseProvider.get(), isMigrationCompletedUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
