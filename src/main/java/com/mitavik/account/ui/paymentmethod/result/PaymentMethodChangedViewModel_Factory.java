/*
 * Assembles a PaymentMethodChangedViewModel from eight providers: the active account's client
 * type, checking and updating whether the account has a payment method, getting and updating the
 * detached change-payment-method model, the identify use case for the active account, analytics
 * and a coroutine context. The constructor stores the providers without calling them, and get()
 * resolves all eight on each call and hands them, in declaration order, to a new view model. The
 * factory holds no state beyond these providers.
 */
package com.mitavik.account.ui.paymentmethod.result;

import com.mitavik.account.domain.usecase.payments.GetDetachedChangePaymentMethodModelUseCase;
import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.CheckAccountHasPaymentMethodUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class PaymentMethodChangedViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> activeAccountClientTypeUseCaseProvider;

  /**
   * The check use case and its update counterpart below are separate dependencies, and the view
   * model receives them as its second and third arguments.
   */
  public final javax.inject.Provider<CheckAccountHasPaymentMethodUseCase> checkAccountHasPaymentMethodUseCaseProvider;

  public final javax.inject.Provider<UpdateAccountHasPaymentMethodUseCase> updateAccountHasPaymentMethodUseCaseProvider;

  /**
   * Likewise, the get and update use cases for the detached change-payment-method model become the
   * view model's fourth and fifth arguments.
   */
  public final javax.inject.Provider<GetDetachedChangePaymentMethodModelUseCase> detachedChangePaymentMethodModelUseCaseProvider;

  public final javax.inject.Provider<UpdateDetachedChangePaymentMethodModelUseCase> updateDetachedChangePaymentMethodModelUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PaymentMethodChangedViewModel_Factory(
      javax.inject.Provider<GetActiveAccountClientTypeUseCase> activeAccountClientTypeUseCaseProvider,
      javax.inject.Provider<CheckAccountHasPaymentMethodUseCase> checkAccountHasPaymentMethodUseCaseProvider,
      javax.inject.Provider<UpdateAccountHasPaymentMethodUseCase> updateAccountHasPaymentMethodUseCaseProvider,
      javax.inject.Provider<GetDetachedChangePaymentMethodModelUseCase> detachedChangePaymentMethodModelUseCaseProvider,
      javax.inject.Provider<UpdateDetachedChangePaymentMethodModelUseCase> updateDetachedChangePaymentMethodModelUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> identifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Each field is final and assigned only here, so the set of providers cannot change for the
    // factory's lifetime.
    this.activeAccountClientTypeUseCaseProvider = activeAccountClientTypeUseCaseProvider;
    this.checkAccountHasPaymentMethodUseCaseProvider = checkAccountHasPaymentMethodUseCaseProvider;
    this.updateAccountHasPaymentMethodUseCaseProvider = updateAccountHasPaymentMethodUseCaseProvider;
    this.detachedChangePaymentMethodModelUseCaseProvider = detachedChangePaymentMethodModelUseCaseProvider;
    this.updateDetachedChangePaymentMethodModelUseCaseProvider = updateDetachedChangePaymentMethodModelUseCaseProvider;
    this.identifyForActiveAccountUseCaseProvider = identifyForActiveAccountUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // All eight provider calls run left to right on every invocation, so each get() builds a fresh
    // view model from whatever the providers return at that moment.
    return new PaymentMethodChangedViewModel(activeAccountClientTypeUseCaseProvider.get(), checkAccountHasPaymentMethodUseCaseProvider.get(), updateAccountHasPaymentMethodUseCaseProvider.get(), detachedChangePaymentMethodModelUseCaseProvider.get(), updateDetachedChangePaymentMethodModelUseCaseProvider.get(), identifyForActiveAccountUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
