/*
 * Builds an AccountCancelReasonsViewModel from three providers: the coroutine context provider,
 * the deactivation reasons use case and the account analytics manager. It fetches all three afresh
 * for each view model, and the field is public.
 */
package com.mitavik.account.ui.accountcancel.reasons;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class AccountCancelReasonsViewModel_Factory implements Provider {
  /**
   * The field holds a javax.inject.Provider that supplies a CoroutineContextProvider, so get() is
   * called on it to obtain the context provider itself.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetDeactivationReasonsUseCase> getDeactivationReasonsUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider;

  public AccountCancelReasonsViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetDeactivationReasonsUseCase> getDeactivationReasonsUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getDeactivationReasonsUseCaseProvider = getDeactivationReasonsUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Providers are called left to right in constructor order: coroutine context, deactivation
    // reasons use case, then analytics manager. That order must match the view model constructor,
    // and every call returns a new instance.
    return new AccountCancelReasonsViewModel(coroutineContextProvider.get(), getDeactivationReasonsUseCaseProvider.get(), analyticsManagerProvider.get());
  }
}
