/*
 * Creates SwitchAccountBottomSheetViewModel instances from fourteen providers. They cover
 * analytics, account listing, login and logout, parking-action checks, consents, guest-mode
 * properties, feature flags, migration info, mobile verification and coroutine contexts. The
 * constructor only stores the providers, and nothing is resolved until get() is called. Each get()
 * then resolves all fourteen in field order and passes the values straight into a new view model.
 * The factory keeps no other state between calls.
 */
package com.mitavik.account.ui.switchaccount;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.LogoutAllAccountsUseCase;
import com.mitavik.core.domain.usecases.account.LogoutSpecificAccountUseCase;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase;
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class SwitchAccountBottomSheetViewModel_Factory implements Provider {
  /**
   * Two analytics dependencies are kept apart. This general AnalyticsManager and the
   * account-specific AccountAnalyticsManager below are separate types and separate constructor
   * arguments.
   */
  public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<GetAllActualAccountsWithUserProfileUseCase> allActualAccountsUseCaseProvider;

  /**
   * Login and the two logout variants each have their own provider. One logout variant is for a
   * single account and the other is for all accounts, so the view model receives three values
   * resolved independently.
   */
  public final javax.inject.Provider<AutoLoginUseCase> autoLoginUseCaseProvider;

  public final javax.inject.Provider<LogoutSpecificAccountUseCase> logoutSpecificAccountUseCaseProvider;

  public final javax.inject.Provider<LogoutAllAccountsUseCase> logoutAllAccountsUseCaseProvider;

  /**
   * The parking-action use case is stored under a shorter field name than its type. That name is
   * local to this class, and get() passes the value as the seventh argument.
   */
  public final javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> activeParkingActionCheckUseCaseProvider;

  public final javax.inject.Provider<GetIdentifyForActiveAccountUseCase> activeAccountIdentifyUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> pendingConsentsUseCaseProvider;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> guestModeUserPropertiesUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider;

  /**
   * Like the other view model factories alongside it, this factory receives its coroutine contexts
   * through a provider rather than directly.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetMigrationInfoUseCase> migrationInfoUseCaseProvider;

  public final javax.inject.Provider<UserNeedsMobileVerificationUseCase> mobileVerificationUseCaseProvider;

  /**
   * All fourteen parameters are already typed Providers, so no cast is needed here, unlike in the
   * upsell factories. Each one is assigned unchanged and none is checked for null.
   */
  public SwitchAccountBottomSheetViewModel_Factory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<GetAllActualAccountsWithUserProfileUseCase> allActualAccountsUseCaseProvider,
      javax.inject.Provider<AutoLoginUseCase> autoLoginUseCaseProvider,
      javax.inject.Provider<LogoutSpecificAccountUseCase> logoutSpecificAccountUseCaseProvider,
      javax.inject.Provider<LogoutAllAccountsUseCase> logoutAllAccountsUseCaseProvider,
      javax.inject.Provider<SyncAndCheckIfAnyActiveParkingActionExistsUseCase> activeParkingActionCheckUseCaseProvider,
      javax.inject.Provider<GetIdentifyForActiveAccountUseCase> activeAccountIdentifyUseCaseProvider,
      javax.inject.Provider<CheckIfUserHasPendingConsentsUseCase> pendingConsentsUseCaseProvider,
      javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> guestModeUserPropertiesUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> featureEnableUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetMigrationInfoUseCase> migrationInfoUseCaseProvider,
      javax.inject.Provider<UserNeedsMobileVerificationUseCase> mobileVerificationUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.allActualAccountsUseCaseProvider = allActualAccountsUseCaseProvider;
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    this.logoutSpecificAccountUseCaseProvider = logoutSpecificAccountUseCaseProvider;
    this.logoutAllAccountsUseCaseProvider = logoutAllAccountsUseCaseProvider;
    this.activeParkingActionCheckUseCaseProvider = activeParkingActionCheckUseCaseProvider;
    this.activeAccountIdentifyUseCaseProvider = activeAccountIdentifyUseCaseProvider;
    this.pendingConsentsUseCaseProvider = pendingConsentsUseCaseProvider;
    this.guestModeUserPropertiesUseCaseProvider = guestModeUserPropertiesUseCaseProvider;
    this.featureEnableUseCaseProvider = featureEnableUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.migrationInfoUseCaseProvider = migrationInfoUseCaseProvider;
    this.mobileVerificationUseCaseProvider = mobileVerificationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The arguments are matched to the view model constructor by position. Adding or removing a
    // dependency therefore means changing the field, the constructor parameter, the assignment and
    // this call together. Providers are resolved left to right, and an exception from any one of
    // them stops the rest, so no view model is returned.
    return new SwitchAccountBottomSheetViewModel(analyticsManagerProvider.get(), accountAnalyticsManagerProvider.get(), allActualAccountsUseCaseProvider.get(), autoLoginUseCaseProvider.get(), logoutSpecificAccountUseCaseProvider.get(), logoutAllAccountsUseCaseProvider.get(), activeParkingActionCheckUseCaseProvider.get(), activeAccountIdentifyUseCaseProvider.get(), pendingConsentsUseCaseProvider.get(), guestModeUserPropertiesUseCaseProvider.get(), featureEnableUseCaseProvider.get(), coroutineContextProvider.get(), migrationInfoUseCaseProvider.get(), mobileVerificationUseCaseProvider.get());
  }
}
