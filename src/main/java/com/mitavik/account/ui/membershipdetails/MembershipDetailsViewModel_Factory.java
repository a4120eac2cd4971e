/*
 * Builds a new MembershipDetailsViewModel on demand from fifteen stored providers covering
 * membership data, configuration, flow decisions, offers, feature flags, analytics and coroutine
 * contexts. The constructor only records the providers, so no dependency is created when the
 * factory itself is built. Each get() asks every provider for a value and hands the results to the
 * view model constructor by position.
 */
package com.mitavik.account.ui.membershipdetails;

import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase;
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase;
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase;
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * The rawtypes and unchecked entries cover implementing Provider without a type argument, which is
 * also why get() is declared to return Object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MembershipDetailsViewModel_Factory implements Provider {
  // The provider fields are public and final. They are set once in the constructor and never
  // reassigned, so one factory always draws from the same fifteen sources. Each is held as a
  // provider rather than a resolved value, so a dependency is obtained only when a view model is
  // built.
  public final javax.inject.Provider<MembershipDetailsUiModelMapper> mapperProvider;

  public final javax.inject.Provider<GetUserMembershipsUseCase> getUserMembershipsUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  public final javax.inject.Provider<AccountShouldGroupPackagesUseCase> accountShouldGroupPackagesUseCaseProvider;

  public final javax.inject.Provider<ShouldShowCancelTrialFlowUseCase> shouldShowCancelTrialFlowUseCaseProvider;

  public final javax.inject.Provider<ShouldShowDowngradePlanFlowUseCase> shouldShowDowngradePlanFlowUseCaseProvider;

  public final javax.inject.Provider<GetWelleToOfferUseCase> getWelleToOfferUseCaseProvider;

  public final javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> contextProvider;

  // Each argument is stored unchanged with no null check, so a null provider is accepted here and
  // fails with a NullPointerException only on the first get(). Parameter order mirrors the field
  // order and the argument order in get(). Adding a dependency therefore means adding it in all
  // three places at the matching position.
  public MembershipDetailsViewModel_Factory(Provider<MembershipDetailsUiModelMapper> mapperProvider,
      javax.inject.Provider<GetUserMembershipsUseCase> getUserMembershipsUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider,
      javax.inject.Provider<AccountShouldGroupPackagesUseCase> accountShouldGroupPackagesUseCaseProvider,
      javax.inject.Provider<ShouldShowCancelTrialFlowUseCase> shouldShowCancelTrialFlowUseCaseProvider,
      javax.inject.Provider<ShouldShowDowngradePlanFlowUseCase> shouldShowDowngradePlanFlowUseCaseProvider,
      javax.inject.Provider<GetWelleToOfferUseCase> getWelleToOfferUseCaseProvider,
      javax.inject.Provider<ChangeMembershipUseCase> changeMembershipUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> getIdentifyForActiveAccountUseCaseProvider,
      javax.inject.Provider<GetActiveAccountClientTypeUseCase> getActiveAccountClientTypeUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> contextProvider) {
    this.mapperProvider = mapperProvider;
    this.getUserMembershipsUseCaseProvider = getUserMembershipsUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
    this.accountShouldGroupPackagesUseCaseProvider = accountShouldGroupPackagesUseCaseProvider;
    this.shouldShowCancelTrialFlowUseCaseProvider = shouldShowCancelTrialFlowUseCaseProvider;
    this.shouldShowDowngradePlanFlowUseCaseProvider = shouldShowDowngradePlanFlowUseCaseProvider;
    this.getWelleToOfferUseCaseProvider = getWelleToOfferUseCaseProvider;
    this.changeMembershipUseCaseProvider = changeMembershipUseCaseProvider;
    this.getIdentifyForActiveAccountUseCaseProvider = getIdentifyForActiveAccountUseCaseProvider;
    this.getActiveAccountClientTypeUseCaseProvider = getActiveAccountClientTypeUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Every call creates a new MembershipDetailsViewModel, and the factory caches nothing. Whether
  // the fifteen dependencies are fresh or shared instances depends on how each passed-in provider
  // behaves.
  @Override
  public final Object get() {
    // Providers are queried left to right, mapper first and contextProvider last. Their results
    // must line up with the view model constructor's parameter order, because arguments are
    // matched by position. If any provider throws, the exception propagates and no view model is
    // built; values already obtained from earlier providers are simply dropped.
    return new MembershipDetailsViewModel(mapperProvider.get(), getUserMembershipsUseCaseProvider.get(), getCountryConfigurationUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), retrieveSupportInfoUseCaseProvider.get(), accountShouldGroupPackagesUseCaseProvider.get(), shouldShowCancelTrialFlowUseCaseProvider.get(), shouldShowDowngradePlanFlowUseCaseProvider.get(), getWelleToOfferUseCaseProvider.get(), changeMembershipUseCaseProvider.get(), getIdentifyForActiveAccountUseCaseProvider.get(), getActiveAccountClientTypeUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), contextProvider.get());
  }
}
