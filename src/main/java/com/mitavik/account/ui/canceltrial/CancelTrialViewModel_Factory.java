/*
 * Builds a CancelTrialViewModel on demand from six injected javax.inject.Provider instances, one
 * for each constructor argument. The constructor only stores the providers, and nothing is
 * resolved until get() runs. Each call to get() asks every provider again and constructs a fresh
 * view model, so whether dependencies are shared between instances is decided by the providers
 * passed in.
 */
package com.mitavik.account.ui.canceltrial;

import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implementing the raw dagger.internal.Provider makes get() return Object, so callers receive an
 * untyped value and must cast it to CancelTrialViewModel themselves.
 */
public final class CancelTrialViewModel_Factory implements Provider {
  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<AccountShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public CancelTrialViewModel_Factory(javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<AccountShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider,
      javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    // No null checks are made here, so a null provider is stored as is and only fails with a
    // NullPointerException when get() dereferences it.
    this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.shouldGroupPackagesUseCaseProvider = shouldGroupPackagesUseCaseProvider;
    this.getActiveAccountClientTypeUseCaseProvider = getActiveAccountClientTypeUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // The providers are resolved left to right, so if one throws, the ones after it are never
    // asked and no view model is created.
    return new CancelTrialViewModel(changeMembershipUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), shouldGroupPackagesUseCaseProvider.get(), getActiveAccountClientTypeUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
