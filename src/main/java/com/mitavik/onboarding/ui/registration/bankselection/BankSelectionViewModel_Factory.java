/*
 * Creates a BankSelectionViewModel from four providers: an analytics manager and three use cases.
 * The constructor stores them, and each get() call resolves all four in declaration order and
 * builds a new view model from them. Unlike the other view model factories here, this one takes no
 * coroutine context provider.
 */
package com.mitavik.onboarding.ui.registration.bankselection;

import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase;
import com.mitavik.onboarding.domain.usecase.account.CheckRegistrationIsCompletedFromIdentifyUseCase;
import com.mitavik.onboarding.domain.usecase.bank.GetBankUseCase;
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager;

import dagger.internal.Provider;

public final class BankSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<GetBankUseCase> getBankUseCaseProvider;

  public final javax.inject.Provider<CheckRegistrationIsCompletedFromIdentifyUseCase> checkRegistrationIsCompletedFromIdentifyUseCaseProvider;

  public final javax.inject.Provider<GetIdealDeepLinkConfigUseCase> getIdealDeepLinkConfigUseCaseProvider;

  /**
   * Providers are kept as given, without null checks, so a null one surfaces only as a
   * NullPointerException in get().
   */
  public BankSelectionViewModel_Factory(
      javax.inject.Provider<OnBoardingAnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GetBankUseCase> getBankUseCaseProvider,
      javax.inject.Provider<CheckRegistrationIsCompletedFromIdentifyUseCase> checkRegistrationIsCompletedFromIdentifyUseCaseProvider,
      javax.inject.Provider<GetIdealDeepLinkConfigUseCase> getIdealDeepLinkConfigUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getBankUseCaseProvider = getBankUseCaseProvider;
    this.checkRegistrationIsCompletedFromIdentifyUseCaseProvider = checkRegistrationIsCompletedFromIdentifyUseCaseProvider;
    this.getIdealDeepLinkConfigUseCaseProvider = getIdealDeepLinkConfigUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The new view model is returned as Object through the raw Provider interface, so callers must
    // cast it. If any provider throws, the ones after it are not asked.
    return new BankSelectionViewModel(analyticsManagerProvider.get(), getBankUseCaseProvider.get(), checkRegistrationIsCompletedFromIdentifyUseCaseProvider.get(), getIdealDeepLinkConfigUseCaseProvider.get());
  }
}
