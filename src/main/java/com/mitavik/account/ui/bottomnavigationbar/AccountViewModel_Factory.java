/*
 * Builds an AccountViewModel from twenty-six injected providers covering analytics managers,
 * account, support, trial, migration, configuration and audit use cases, and a coroutine context
 * provider. The constructor only stores each provider in a public final field. Every get() call
 * then asks every provider for its value and passes all twenty-six results to the view model
 * constructor in one fixed positional order. No dependency or view model is cached by the factory,
 * so repeated calls create separate view models.
 */
package com.mitavik.account.ui.bottomnavigationbar;

import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase;
import com.mitavik.account.domain.usecase.CheckIfAccountItemActionRequiresSignInUseCase;
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase;
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase;
import com.mitavik.account.domain.usecase.profile.GetAvailableTrialMembershipUseCase;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase;
import com.mitavik.core.domain.usecases.account.LogoutUseCase;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase;
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Provider {
  /**
   * The first four fields are analytics managers. They occupy the first four constructor positions
   * of the view model, in this order.
   */
  public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  public final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  /**
   * This begins the use case and configuration providers that fill positions five through
   * twenty-four of the view model constructor.
   */
  public final javax.inject.Provider<BuildAccountItemsUseCase> buildAccountItemsUseCaseProvider;

  public final javax.inject.Provider<GetUserSuspendInfoUseCase> getUserSuspendInfoUseCaseProvider;

  public final javax.inject.Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorUseCaseProvider;

  public final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;

  public final javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider;

  public final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  public final javax.inject.Provider<GetAllActualAccountsWithUserProfileUseCase> getAllActualAccountsWithUserProfileUseCaseProvider;

  /**
   * This is the first of two providers of GetActiveAccountWithUserProfileLiveDataUseCase. It fills
   * position twelve of the view model constructor.
   */
  public final javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> getActiveAccountWithUserProfileLiveDataUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<SendAnalyticEventForInformationItemUseCase> sendAnalyticEventForInformationItemUseCaseProvider;

  /**
   * This has the same type as the field at position twelve but fills position fifteen. Because
   * both have the same type, exchanging them in the constructor or in get() would still type-check
   * while handing the view model its two instances in reverse.
   */
  public final javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> secondActiveAccountWithUserProfileLiveDataUseCaseProvider;

  public final javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider;

  public final javax.inject.Provider<CheckIfTrialAvailableForUserUseCase> checkIfTrialAvailableForUserUseCaseProvider;

  public final javax.inject.Provider<GetAvailableTrialMembershipUseCase> getAvailableTrialMembershipUseCaseProvider;

  public final javax.inject.Provider<SendAuditLogsUseCase> sendAuditLogsUseCaseProvider;

  public final javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider;

  public final javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider;

  public final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider;

  public final javax.inject.Provider<GetSupportInfoUseCase> getSupportInfoUseCaseProvider;

  public final javax.inject.Provider<CheckIfAccountItemActionRequiresSignInUseCase> checkIfAccountItemActionRequiresSignInUseCaseProvider;

  /**
   * The coroutine context provider is the twenty-fifth argument, not the first as in the account
   * cancel factories, so its position differs between these view models.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * This is the last parameter and the twenty-sixth argument passed to the view model.
   */
  public final javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledUseCaseProvider;

  /**
   * Parameters are listed in the order get() passes them to the view model. Adding or moving one
   * means changing the field, this signature, the assignment and the get() call together.
   */
  public AccountViewModel_Factory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider,
      javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider,
      javax.inject.Provider<BuildAccountItemsUseCase> buildAccountItemsUseCaseProvider,
      javax.inject.Provider<GetUserSuspendInfoUseCase> getUserSuspendInfoUseCaseProvider,
      javax.inject.Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider,
      javax.inject.Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<GetAllActualAccountsWithUserProfileUseCase> getAllActualAccountsWithUserProfileUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> getActiveAccountWithUserProfileLiveDataUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<SendAnalyticEventForInformationItemUseCase> sendAnalyticEventForInformationItemUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> secondActiveAccountWithUserProfileLiveDataUseCaseProvider,
      javax.inject.Provider<RetrieveSupportInfoUseCase> retrieveSupportInfoUseCaseProvider,
      javax.inject.Provider<CheckIfTrialAvailableForUserUseCase> checkIfTrialAvailableForUserUseCaseProvider,
      javax.inject.Provider<GetAvailableTrialMembershipUseCase> getAvailableTrialMembershipUseCaseProvider,
      javax.inject.Provider<SendAuditLogsUseCase> sendAuditLogsUseCaseProvider,
      javax.inject.Provider<UpdateGuestModeUserPropertiesUseCase> updateGuestModeUserPropertiesUseCaseProvider,
      javax.inject.Provider<GetMigrationConfigurationUseCase> getMigrationConfigurationUseCaseProvider,
      javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider,
      javax.inject.Provider<GetSupportInfoUseCase> getSupportInfoUseCaseProvider,
      javax.inject.Provider<CheckIfAccountItemActionRequiresSignInUseCase> checkIfAccountItemActionRequiresSignInUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IsSelectedCountryRegisterDisabledUseCase> isSelectedCountryRegisterDisabledUseCaseProvider) {
    // Each assignment copies a provider reference without calling it, so no dependency is created
    // while the factory is being built.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
    this.buildAccountItemsUseCaseProvider = buildAccountItemsUseCaseProvider;
    this.getUserSuspendInfoUseCaseProvider = getUserSuspendInfoUseCaseProvider;
    this.isFirstAttemptShowingAccountSuspendedErrorUseCaseProvider = isFirstAttemptShowingAccountSuspendedErrorUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getCountryConfigurationUseCaseProvider = getCountryConfigurationUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.getAllActualAccountsWithUserProfileUseCaseProvider = getAllActualAccountsWithUserProfileUseCaseProvider;
    this.getActiveAccountWithUserProfileLiveDataUseCaseProvider = getActiveAccountWithUserProfileLiveDataUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.sendAnalyticEventForInformationItemUseCaseProvider = sendAnalyticEventForInformationItemUseCaseProvider;
    this.secondActiveAccountWithUserProfileLiveDataUseCaseProvider = secondActiveAccountWithUserProfileLiveDataUseCaseProvider;
    this.retrieveSupportInfoUseCaseProvider = retrieveSupportInfoUseCaseProvider;
    this.checkIfTrialAvailableForUserUseCaseProvider = checkIfTrialAvailableForUserUseCaseProvider;
    this.getAvailableTrialMembershipUseCaseProvider = getAvailableTrialMembershipUseCaseProvider;
    this.sendAuditLogsUseCaseProvider = sendAuditLogsUseCaseProvider;
    this.updateGuestModeUserPropertiesUseCaseProvider = updateGuestModeUserPropertiesUseCaseProvider;
    this.getMigrationConfigurationUseCaseProvider = getMigrationConfigurationUseCaseProvider;
    this.isMigrationHardOrCompletedUseCaseProvider = isMigrationHardOrCompletedUseCaseProvider;
    this.getSupportInfoUseCaseProvider = getSupportInfoUseCaseProvider;
    this.checkIfAccountItemActionRequiresSignInUseCaseProvider = checkIfAccountItemActionRequiresSignInUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.isSelectedCountryRegisterDisabledUseCaseProvider = isSelectedCountryRegisterDisabledUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so the twenty-six providers are called in
    // exactly this order on each get() call. The two
    // GetActiveAccountWithUserProfileLiveDataUseCase providers are each called separately, so the
    // view model receives two independently obtained instances. Any null returned by a provider
    // reaches the view model unchanged.
    return new AccountViewModel(
        analyticsManagerProvider.get(),
        accountAnalyticsManagerProvider.get(),
        migrationAnalyticsManagerProvider.get(),
        membershipUpSellAnalyticsManagerProvider.get(),
        buildAccountItemsUseCaseProvider.get(),
        getUserSuspendInfoUseCaseProvider.get(),
        isFirstAttemptShowingAccountSuspendedErrorUseCaseProvider.get(),
        logoutUseCaseProvider.get(),
        getCountryConfigurationUseCaseProvider.get(),
        getAccountUiCultureUseCaseProvider.get(),
        getAllActualAccountsWithUserProfileUseCaseProvider.get(),
        getActiveAccountWithUserProfileLiveDataUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        sendAnalyticEventForInformationItemUseCaseProvider.get(),
        secondActiveAccountWithUserProfileLiveDataUseCaseProvider.get(),
        retrieveSupportInfoUseCaseProvider.get(),
        checkIfTrialAvailableForUserUseCaseProvider.get(),
        getAvailableTrialMembershipUseCaseProvider.get(),
        sendAuditLogsUseCaseProvider.get(),
        updateGuestModeUserPropertiesUseCaseProvider.get(),
        getMigrationConfigurationUseCaseProvider.get(),
        isMigrationHardOrCompletedUseCaseProvider.get(),
        getSupportInfoUseCaseProvider.get(),
        checkIfAccountItemActionRequiresSignInUseCaseProvider.get(),
        coroutineContextProvider.get(),
        isSelectedCountryRegisterDisabledUseCaseProvider.get());
  }
}
