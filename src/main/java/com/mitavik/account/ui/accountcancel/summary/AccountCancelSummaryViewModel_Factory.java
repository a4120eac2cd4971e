/*
 * Builds an AccountCancelSummaryViewModel from five injected providers: coroutine context, the
 * account cancel use case, the active-account identify use case, the learn-more link use case and
 * the account analytics manager. Every get() call pulls all five dependencies anew and returns a
 * distinct view model. The factory keeps only the providers, in public final fields set once in
 * the constructor.
 */
package com.mitavik.account.ui.accountcancel.summary;

import com.mitavik.account.domain.usecase.GetAccountCancelLearnMoreLinkUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.AccountCancelUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class AccountCancelSummaryViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<AccountCancelUseCase> accountCancelUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetAccountCancelLearnMoreLinkUseCase> getAccountCancelLearnMoreLinkUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider;

  /**
   * Parameters arrive in the same order the view model constructor takes them, and each is stored
   * unchanged.
   */
  public AccountCancelSummaryViewModel_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<AccountCancelUseCase> accountCancelUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<GetAccountCancelLearnMoreLinkUseCase> getAccountCancelLearnMoreLinkUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.accountCancelUseCaseProvider = accountCancelUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.getAccountCancelLearnMoreLinkUseCaseProvider = getAccountCancelLearnMoreLinkUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the five providers are called in the order of the
    // fields above. The view model receives them positionally, and a null from any provider is
    // passed through without a check.
    return new AccountCancelSummaryViewModel(coroutineContextProvider.get(), accountCancelUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), getAccountCancelLearnMoreLinkUseCaseProvider.get(), analyticsManagerProvider.get());
  }
}
