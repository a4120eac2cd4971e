/*
 * Builds a DowngradePlanViewModel on demand from six stored dependency providers and acts as a
 * Dagger provider for it. The constructor only keeps the providers, so no dependency is resolved
 * until get() runs. Each get() call asks every provider for an instance and passes the results, in
 * constructor order, to a new view model. Repeated calls therefore give distinct view models,
 * while each dependency is shared or fresh according to what its own provider returns.
 */
package com.mitavik.account.ui.downgradeplan;

import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class DowngradePlanViewModel_Factory implements Provider {
  /**
   * Each provider field is public and final and is set once by the constructor. None is
   * null-checked, so a null provider raises a NullPointerException only when get() runs.
   */
  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCase;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase;

  public final javax.inject.Provider<AccountShouldGroupPackagesUseCase> accountShouldGroupPackagesUseCase;

  public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCase;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManager;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public DowngradePlanViewModel_Factory(javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCase,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCase,
      javax.inject.Provider<AccountShouldGroupPackagesUseCase> accountShouldGroupPackagesUseCase,
      javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCase,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManager,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.changeMembershipUseCase = changeMembershipUseCase;
    this.getIdentifyForActiveAccountUseCase = getIdentifyForActiveAccountUseCase;
    this.accountShouldGroupPackagesUseCase = accountShouldGroupPackagesUseCase;
    this.getActiveAccountClientTypeUseCase = getActiveAccountClientTypeUseCase;
    this.accountAnalyticsManager = accountAnalyticsManager;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments must follow the DowngradePlanViewModel constructor's parameter order. Because the
    // raw Provider interface is implemented, get() returns Object and callers must cast the
    // result.
    return new DowngradePlanViewModel(changeMembershipUseCase.get(), getIdentifyForActiveAccountUseCase.get(), accountShouldGroupPackagesUseCase.get(), getActiveAccountClientTypeUseCase.get(), accountAnalyticsManager.get(), coroutineContextProvider.get());
  }
}
