package com.mitavik.account.di;

import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase_Factory;
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.account.ui.canceltrial.CancelTrialActivity;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity;
import com.mitavik.account.ui.mapoptions.MapOptionsActivity;
import com.mitavik.account.ui.migration.MigrationActivity;
import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler;
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep1Fragment;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep2Fragment;
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment;
import com.mitavik.account.ui.welleto.WelleToOfferActivity;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity;
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity;
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity;
import com.mitavik.account.ui.utilities.UtilitiesActivity;
import com.mitavik.account.ui.vehicles.VehicleManagementDynamicLinkHandler;
import com.mitavik.account.ui.vehicles.VehiclesActivity;
import com.mitavik.account.ui.vehicles.detail.VehicleActivity;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteActivityForAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import dagger.internal.Provider;

// Account component implementation: injects members into account screens and exposes
// dynamic link handlers.
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
  /**
   * Parent component. Bindings that this class holds no provider field for, such as the bottom
   * navigation bar navigation, are read from it each time a screen is injected.
   */
  public final CoreComponent coreComponent;

  /**
   * Every provider here is invoked on each injection or lookup. Whether it hands back a shared
   * instance or a new one depends on its binding, not on this class.
   */
  public final Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final Provider<MigrationAnalyticsManager> providesMigrationAnalyticsManagerProvider;

  public final MembershipUpSellAnalyticsManager_Factory membershipUpSellAnalyticsManagerFactory;

  public final Provider<AccountRepository> provideAccountRepositoryProvider;

  public final CheckIfTrialAvailableForUserUseCase_Factory checkIfTrialAvailableForUserUseCaseFactory;

  public final CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseFactory;

  public final Provider<MigrationRepository> provideMigrationRepositoryProvider;

  public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseFactory;

  public final GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseFactory;

  public final UserNeedsMobileVerificationUseCase_Factory userNeedsMobileVerificationUseCaseFactory;

  public final BuildAccountItemsUseCase_Factory buildAccountItemsUseCaseFactory;

  public final GetUserSuspendInfoUseCase_Factory getUserSuspendInfoUseCaseFactory;

  public final IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory
      isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;

  public final DeleteAccountWithUserProfileUseCase_Factory
      deleteAccountWithUserProfileUseCaseFactory;

  public final Provider<ActivityRepository> provideActivityRepositoryProvider;

  public final DeleteActivityForAccountUseCase_Factory deleteActivityForAccountUseCaseFactory;

  public final DeleteVehicleUseCase_Factory deleteVehicleUseCaseFactory;

  public final Provider<ParkingActionRepository> provideParkingActionRepositoryProvider;

  public final SelectNewVehicleIfNeededUseCase_Factory selectNewVehicleIfNeededUseCaseFactory;

  public final CheckExternalPartnersRemindersEnabledUseCase_Factory
      checkExternalPartnersRemindersEnabledUseCaseFactory;

  public final EnableExternalPartnersRemindersUseCase_Factory
      enableExternalPartnersRemindersUseCaseFactory;

  public final GetAppNameUseCase_Factory getAppNameUseCaseFactory;

  public final SyncVehicleBlacklistZonesUseCase_Factory syncVehicleBlacklistZonesUseCaseFactory;

  public final ObserveVehicleBlacklistZonesUseCase_Factory
      observeVehicleBlacklistZonesUseCaseFactory;

  public final ClearVehicleBlacklistZonesUseCase_Factory clearVehicleBlacklistZonesUseCaseFactory;

  public final SaveVehicleBlacklistZonesUseCase_Factory saveVehicleBlacklistZonesUseCaseFactory;

  public final GetAvailableCountriesVrnsUseCase_Factory getAvailableCountriesVrnsUseCaseFactory;

  public final IsBlacklistZonesFeatureEnabledUseCase_Factory
      isBlacklistZonesFeatureEnabledUseCaseFactory;

  public final GetDefaultVehicleUseCase_Factory getDefaultVehicleUseCaseFactory;

  public final AddVehicleUseCase_Factory addVehicleUseCaseFactory;

  public final GetVehicleBlacklistZonesUseCase_Factory getVehicleBlacklistZonesUseCaseFactory;

  public final VehicleViewModel_Factory vehicleViewModelFactory;

  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

  /**
   * Several screens use this navigation provider. Some assign the result to a field. The legacy
   * payment method and deactivate feedback screens call get() and drop the value, so the binding
   * is still resolved for them, including any exception it throws.
   */
  public final Provider<AccountNavigation> provideAccountNavigationProvider;

  public final Provider<VehicleManagementDynamicLinkHandler>
      vehicleManagementDynamicLinkHandlerProvider;

  public final Provider<ChangePaymentMethodIdealDynamicLinkHandler>
      changePaymentMethodIdealDynamicLinkHandlerProvider;

  public final Provider<MigrationDynamicLinkHandler> migrationDynamicLinkHandlerProvider;

  /**
   * Each inject method writes fields on the screen directly, so it has to run before the screen
   * reads viewModelFactory. The field is overwritten on every call, so injecting the same screen
   * twice replaces the earlier factory.
   */
  @Override
  public final void injectDorreNexAccountStep1Fragment(DorreNexAccountStep1Fragment fragment) {
    // createViewModelFactory() is called on every injection. No factory object is kept in a field
    // of this class.
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectInviteUserActivity(InviteUserActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectDorreNexAccountStep2Fragment(DorreNexAccountStep2Fragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectDeactivateAccountFeedbackFragment(
      DeactivateAccountFeedbackFragment fragment) {
    // The navigation is resolved but not injected into the fragment.
    provideAccountNavigationProvider.get();
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectAccountCancelErrorFragment(AccountCancelErrorFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectSwitchAccountBottomSheetFragment(
      SwitchAccountBottomSheetFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectMapOptionsActivity(MapOptionsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectEditUserActivity(EditUserActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  /**
   * Each call goes through the provider. Whether repeated calls return the same handler is decided
   * by how the provider is bound.
   */
  @Override
  public final ChangePaymentMethodIdealDynamicLinkHandler
      getChangePaymentMethodIdealDynamicLinkHandler() {
    // The result is passed straight through. A null from the provider is not caught here.
    return changePaymentMethodIdealDynamicLinkHandlerProvider.get();
  }

  @Override
  public final VehicleManagementDynamicLinkHandler getVehicleManagementDynamicLinkHandler() {
    return vehicleManagementDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectVehicleSuccessActivity(VehicleSuccessActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final MigrationDynamicLinkHandler getMigrationDynamicLinkHandler() {
    // This follows the same pattern as the other two dynamic link getters: one provider lookup per
    // call and no caching here.
    return migrationDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectMigrationPhoneVerificationFragment(
      MigrationPhoneVerificationFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectPhoneNumberVerificationActivity(
      PhoneNumberVerificationActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // The two writes run in sequence. If building the factory throws, accountNavigation is left
    // unset on the activity.
    activity.accountNavigation = provideAccountNavigationProvider.get();
  }

  @Override
  public final void injectValtaTraMethodActivity(ValtaTraMethodActivity activity) {
    // The navigation is resolved but not injected into the activity.
    provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectPaymentMethodChangedActivity(PaymentMethodChangedActivity activity) {
    // Here navigation is resolved before the factory, which is the reverse of the phone
    // verification and migration screens. Both are plain field writes, so the order only matters
    // if a binding has side effects or throws. In that case the field written first stays set and
    // the second stays unset.
    activity.navigation = provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectUtilitiesActivity(UtilitiesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectCancelTrialActivity(CancelTrialActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectBankSelectionActivity(BankSelectionActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectParkingSingleIntervalRemindersActivity(
      ParkingSingleIntervalRemindersActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // Bottom navigation is taken straight from coreComponent, not from a provider field of this
    // class, so any scoping comes from the core component.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
  }

  @Override
  public final void injectRenvoVioBottomSheetFragment(
      RenvoVioBottomSheetFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectVehiclesActivity(VehiclesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectWelbeRexActivity(WelbeRexActivity activity) {
    // Navigation is written first. If the navigation binding throws, viewModelFactory is never
    // assigned.
    activity.navigation = provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectTrialFullPageUpSellActivity(TrialFullPageUpSellActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectUserManagementActivity(UserManagementActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectDorreNexAccountActivity(DorreNexAccountActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectPhoneNumberSmsCodeFragment(PhoneNumberSmsCodeFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectOverdueInvoicesFragment(OverdueInvoicesFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectMigrationActivity(MigrationActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // The factory is written before navigation, so a failure in the navigation binding leaves the
    // activity with a factory but no navigation.
    activity.navigation = provideAccountNavigationProvider.get();
  }

  @Override
  public final void injectDirectDebitActivity(DirectDebitActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectWelleToOfferActivity(WelleToOfferActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void injectVehicleActivity(VehicleActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }
}
