/*
 * Creates FocusedMembershipUpSellViewModel instances from seven stored providers. Six arrive as
 * raw Provider parameters and one arrives as a concrete factory for the upsell-details use case.
 * The constructor casts or assigns them into typed fields, and get() resolves all seven in field
 * order for each new view model.
 */
package com.mitavik.account.ui.upsell.focused;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class FocusedMembershipUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetMembershipUpSellDetailsUseCase> membershipUpSellDetailsUseCaseProvider;

  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> activeAccountIdentifyUseCaseProvider;

  public final javax.inject.Provider<LoadGalraRexUseCase> galraRexUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public FocusedMembershipUpSellViewModel_Factory(
      GetMembershipUpSellDetailsUseCase_Factory membershipUpSellDetailsUseCaseProvider,
      javax.inject.Provider changeMembershipUseCaseProvider,
      javax.inject.Provider activeAccountIdentifyUseCaseProvider,
      javax.inject.Provider galraRexUseCaseProvider,
      javax.inject.Provider featureEnableUseCaseProvider,
      javax.inject.Provider accountAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // The double cast through the raw Provider type lets the concrete factory be stored as a typed
    // Provider. Because generics are erased, the element type is not verified here, and a wrong
    // type would only fail as a ClassCastException when get() passes the value on.
    this.membershipUpSellDetailsUseCaseProvider = (javax.inject.Provider<GetMembershipUpSellDetailsUseCase>) (javax.inject.Provider) membershipUpSellDetailsUseCaseProvider;
    // Raw parameters are assigned to typed fields by unchecked conversion, with the same deferred
    // failure as the cast above.
    this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
    this.activeAccountIdentifyUseCaseProvider = activeAccountIdentifyUseCaseProvider;
    this.galraRexUseCaseProvider = galraRexUseCaseProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a new view model built from whatever the providers return at that moment,
    // resolved left to right.
    return new FocusedMembershipUpSellViewModel(membershipUpSellDetailsUseCaseProvider.get(), changeMembershipUseCaseProvider.get(), activeAccountIdentifyUseCaseProvider.get(), galraRexUseCaseProvider.get(), featureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
