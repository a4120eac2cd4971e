/*
 * Creates TrialFullPageUpSellViewModel instances from eleven stored providers. They cover
 * membership upsell details and changes, account identity, country and support configuration, UI
 * culture, saving the trial page's last-seen date, two analytics managers, feature flags and
 * coroutine contexts. Two of the dependencies come in as concrete factory classes and are cast to
 * typed providers, while the other nine arrive as raw providers. get() resolves all eleven in
 * field order and passes them into a new view model each time.
 */
package com.mitavik.account.ui.upsell.trialfullpage;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.upsell.SaveTrialFullPageUpsellLastSeenDateUseCase;
import com.mitavik.core.domain.usecases.upsell.SaveTrialFullPageUpsellLastSeenDateUseCase_Factory;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class TrialFullPageUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetMembershipUpSellDetailsUseCase> membershipUpSellDetailsUseCaseProvider;

  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> activeAccountIdentifyUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> countryConfigurationUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> supportInfoUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> accountUiCultureUseCaseProvider;

  /**
   * This is held as a provider like the rest, so the save use case is only obtained when get()
   * builds a view model, not when this factory is constructed.
   */
  public final javax.inject.Provider<SaveTrialFullPageUpsellLastSeenDateUseCase> lastSeenDateUseCaseProvider;

  /**
   * Two analytics managers are injected. This membership upsell one and the account one further
   * down are different types passed as separate arguments.
   */
  public final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public TrialFullPageUpSellViewModel_Factory(
      GetMembershipUpSellDetailsUseCase_Factory membershipUpSellDetailsUseCaseProvider,
      javax.inject.Provider changeMembershipUseCaseProvider,
      javax.inject.Provider activeAccountIdentifyUseCaseProvider,
      javax.inject.Provider countryConfigurationUseCaseProvider,
      javax.inject.Provider supportInfoUseCaseProvider,
      javax.inject.Provider accountUiCultureUseCaseProvider,
      SaveTrialFullPageUpsellLastSeenDateUseCase_Factory lastSeenDateUseCaseProvider,
      javax.inject.Provider membershipUpSellAnalyticsManagerProvider,
      javax.inject.Provider featureEnableUseCaseProvider,
      javax.inject.Provider accountAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider) {
    // This is the same raw double cast as the one for the last-seen-date factory below. The
    // generic type is not checked at runtime, so a mismatched factory would fail only inside
    // get().
    this.membershipUpSellDetailsUseCaseProvider = (javax.inject.Provider<GetMembershipUpSellDetailsUseCase>) (javax.inject.Provider) membershipUpSellDetailsUseCaseProvider;
    this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
    this.activeAccountIdentifyUseCaseProvider = activeAccountIdentifyUseCaseProvider;
    this.countryConfigurationUseCaseProvider = countryConfigurationUseCaseProvider;
    this.supportInfoUseCaseProvider = supportInfoUseCaseProvider;
    this.accountUiCultureUseCaseProvider = accountUiCultureUseCaseProvider;
    this.lastSeenDateUseCaseProvider = (javax.inject.Provider<SaveTrialFullPageUpsellLastSeenDateUseCase>) (javax.inject.Provider) lastSeenDateUseCaseProvider;
    // The remaining raw parameters go into typed fields through unchecked conversion and are not
    // checked for null, so a bad argument only surfaces when get() calls it.
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are matched to the constructor by position and evaluated left to right. Adding a
    // dependency therefore means changing the field, the parameter, the assignment and this call
    // together. If a provider throws, the providers after it are not called.
    return new TrialFullPageUpSellViewModel(membershipUpSellDetailsUseCaseProvider.get(), changeMembershipUseCaseProvider.get(), activeAccountIdentifyUseCaseProvider.get(), countryConfigurationUseCaseProvider.get(), supportInfoUseCaseProvider.get(), accountUiCultureUseCaseProvider.get(), lastSeenDateUseCaseProvider.get(), membershipUpSellAnalyticsManagerProvider.get(), featureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
