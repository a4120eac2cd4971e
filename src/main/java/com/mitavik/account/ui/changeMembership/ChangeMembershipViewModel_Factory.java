/*
 * Assembles a ChangeMembershipViewModel from eighteen providers for its use cases, mapper,
 * analytics manager and coroutine contexts. The constructor only stores them. Most arrive as raw
 * javax.inject.Provider, one as dagger.internal.Provider and the last as the concrete
 * AccountShouldFilterPackagesUseCase_Factory, and each is assigned or cast into a typed field.
 * Every get() resolves all eighteen in field order and returns a new view model. Any type mismatch
 * hidden by the raw parameters therefore shows up at that point rather than at construction.
 */
package com.mitavik.account.ui.changeMembership;

import com.mitavik.account.domain.usecase.packages.AccountShouldFilterPackagesUseCase;
import com.mitavik.account.domain.usecase.packages.AccountShouldFilterPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetMembershipUpsellTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase;
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase;
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase;
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implementing the raw dagger.internal.Provider makes get() return Object, so the injector or
 * caller must cast the result to ChangeMembershipViewModel.
 */
public final class ChangeMembershipViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetUserMembershipsUseCase> userMembershipsUseCaseProvider;

  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;

  public final javax.inject.Provider<AccountShouldGroupPackagesUseCase> shouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetEnterpriseURLUseCase> getEnterpriseURLUseCaseProvider;

  public final javax.inject.Provider<ShouldShowCancelTrialFlowUseCase> shouldShowCancelTrialFlowUseCaseProvider;

  public final javax.inject.Provider<ShouldShowDowngradePlanFlowUseCase> shouldShowDowngradePlanFlowUseCaseProvider;

  public final javax.inject.Provider<GetWelleToOfferUseCase> getWelleToOfferUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider;

  public final javax.inject.Provider<GetMembershipUpsellTypeUseCase> getMembershipUpsellTypeUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> accountUiCultureUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  public final javax.inject.Provider<MembershipUiModelMapper> membershipUiModelMapperProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Declared with the use-case type but filled from a factory object passed to the constructor, so
   * the generic type is an unchecked promise about what that factory's get() returns.
   */
  public final javax.inject.Provider<AccountShouldFilterPackagesUseCase> shouldFilterPackagesUseCaseProvider;

  /**
   * Parameters are raw, so any Provider can be passed for any slot. The generic field types are
   * not checked on assignment, only when get() hands each resolved value to the view model
   * constructor, where a wrong type raises ClassCastException.
   */
  public ChangeMembershipViewModel_Factory(
      javax.inject.Provider userMembershipsUseCaseProvider,
      javax.inject.Provider changeMembershipUseCaseProvider,
      javax.inject.Provider shouldGroupPackagesUseCaseProvider,
      javax.inject.Provider getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider getEnterpriseURLUseCaseProvider,
      javax.inject.Provider shouldShowCancelTrialFlowUseCaseProvider,
      javax.inject.Provider shouldShowDowngradePlanFlowUseCaseProvider,
      javax.inject.Provider getWelleToOfferUseCaseProvider,
      javax.inject.Provider getActiveAccountClientTypeUseCaseProvider,
      javax.inject.Provider getMembershipUpsellTypeUseCaseProvider,
      javax.inject.Provider getCountryConfigurationUseCaseProvider,
      javax.inject.Provider accountUiCultureUseCaseProvider,
      javax.inject.Provider retrieveSupportInfoUseCaseProvider,
      Provider membershipUiModelMapperProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider,
      javax.inject.Provider accountAnalyticsManagerProvider,
      javax.inject.Provider coroutineContextProvider,
      AccountShouldFilterPackagesUseCase_Factory shouldFilterPackagesUseCaseProvider) {
    this.userMembershipsUseCaseProvider = userMembershipsUseCaseProvider;
    this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
    this.shouldGroupPackagesUseCaseProvider = shouldGroupPackagesUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.getEnterpriseURLUseCaseProvider = getEnterpriseURLUseCaseProvider;
    this.shouldShowCancelTrialFlowUseCaseProvider = shouldShowCancelTrialFlowUseCaseProvider;
    this.shouldShowDowngradePlanFlowUseCaseProvider = shouldShowDowngradePlanFlowUseCaseProvider;
    this.getWelleToOfferUseCaseProvider = getWelleToOfferUseCaseProvider;
    this.getActiveAccountClientTypeUseCaseProvider = getActiveAccountClientTypeUseCaseProvider;
    this.getMembershipUpsellTypeUseCaseProvider = getMembershipUpsellTypeUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.accountUiCultureUseCaseProvider = accountUiCultureUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
    // The mapper arrives as a dagger.internal.Provider and is stored directly in a
    // javax.inject.Provider field. This compiles only because that type is assignable to
    // javax.inject.Provider, and the same object is kept without any wrapping.
    this.membershipUiModelMapperProvider = membershipUiModelMapperProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    // The first cast, to the raw javax.inject.Provider, is checked at runtime, so a factory that
    // does not implement that interface fails here with ClassCastException. The second cast, to
    // the parameterised type, is unchecked and erased, so it does nothing at runtime.
    this.shouldFilterPackagesUseCaseProvider = (javax.inject.Provider<AccountShouldFilterPackagesUseCase>) (javax.inject.Provider) shouldFilterPackagesUseCaseProvider;
  }

  @Override
  public final Object get() {
    // All eighteen providers are asked on every call, left to right, and a fresh view model is
    // built each time. If, say, the fourteenth provider throws, the first thirteen have already
    // been resolved and their results are lost with the failed call.
    return new ChangeMembershipViewModel(userMembershipsUseCaseProvider.get(), changeMembershipUseCaseProvider.get(), shouldGroupPackagesUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), getEnterpriseURLUseCaseProvider.get(), shouldShowCancelTrialFlowUseCaseProvider.get(), shouldShowDowngradePlanFlowUseCaseProvider.get(), getWelleToOfferUseCaseProvider.get(), getActiveAccountClientTypeUseCaseProvider.get(), getMembershipUpsellTypeUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), accountUiCultureUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get(), membershipUiModelMapperProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), coroutineContextProvider.get(), shouldFilterPackagesUseCaseProvider.get());
  }
}
