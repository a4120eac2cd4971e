/*
 * Builds a DeactivateAccountFeedbackViewModel from five providers. Two are handed in as concrete
 * use-case factory objects and re-typed as javax.inject.Provider when stored, while the other
 * three come in as raw providers. get() then resolves all five and constructs a new view model on
 * each call.
 */
package com.mitavik.account.ui.deactivateAccount;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.DeactivateMembershipUseCase;
import com.mitavik.core.domain.usecases.account.DeactivateMembershipUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class DeactivateAccountFeedbackViewModel_Factory implements Provider {
  public final javax.inject.Provider<DeactivateMembershipUseCase> deactivateMembershipUseCaseProvider;

  public final javax.inject.Provider<GetDeactivationReasonsUseCase> deactivationReasonsUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * The raw parameters accept any Provider. Their generic field types are enforced only when get()
   * passes the resolved values to the view model constructor.
   */
  public DeactivateAccountFeedbackViewModel_Factory(
      DeactivateMembershipUseCase_Factory deactivateMembershipUseCaseProvider,
      GetDeactivationReasonsUseCase_Factory deactivationReasonsUseCaseProvider,
      javax.inject.Provider getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider accountAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The cast to raw javax.inject.Provider is checked at runtime, so a factory that does not
    // implement that interface fails here with ClassCastException. The cast to the typed provider
    // that follows is unchecked and leaves the object unchanged.
    this.deactivateMembershipUseCaseProvider = (javax.inject.Provider<DeactivateMembershipUseCase>) (javax.inject.Provider) deactivateMembershipUseCaseProvider;
    this.deactivationReasonsUseCaseProvider = (javax.inject.Provider<GetDeactivationReasonsUseCase>) (javax.inject.Provider) deactivationReasonsUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each call re-queries all five providers. If, for example, the reasons factory yields
    // something other than GetDeactivationReasonsUseCase, the ClassCastException appears here
    // rather than in the constructor.
    return new DeactivateAccountFeedbackViewModel(deactivateMembershipUseCaseProvider.get(), deactivationReasonsUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
