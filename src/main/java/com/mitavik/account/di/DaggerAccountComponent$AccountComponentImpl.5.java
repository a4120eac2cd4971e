package com.mitavik.account.di;

import android.content.Context;
import com.mitavik.account.domain.usecase.CheckIfAccountItemActionRequiresSignInUseCase_Factory;
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.GetAvailableTrialMembershipUseCase_Factory;
import com.mitavik.account.ui.accountcancel.AccountCancelActivity;
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment;
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel_Factory;
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity;
import com.mitavik.account.ui.changeMembership.ChangeMembershipDynamicLinkHandler;
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity;
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity;
import com.mitavik.account.ui.favourites.FavoritesActivity;
import com.mitavik.account.ui.favourites.FavoritesViewModel_Factory;
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel_Factory;
import com.mitavik.account.ui.invoices.InvoicesActivity;
import com.mitavik.account.ui.invoices.InvoicesViewModel_Factory;
import com.mitavik.account.ui.invoices.dynamicLinks.InvoicesDynamicLinkHandler;
import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity;
import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler;
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment;
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment;
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment;
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep3Fragment;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity;
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment;
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity;
import com.mitavik.account.ui.settings.LanguageActivity;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity;
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler;
import com.mitavik.account.ui.utilities.UtilitiesDynamicLinkHandler;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase_Factory;
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetApplicationFileProviderAuthorityUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase_Factory;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;
import com.mitavik.core.service.paypal.PayPalPaymentProvider;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Account-module component that writes dependencies straight into the fields of activities and
 * fragments and hands out link handlers and the account repository. The targets live in other
 * packages, so every field assigned here must stay public; narrowing one breaks compilation of
 * this class.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {

  /**
   * Dependencies owned outside the account module come through here. The bottom bar navigation and
   * the account repository are read from it on every call and are not cached in this class.
   */
  public final CoreComponent coreComponent;

  /**
   * All providers and factories are final, so each is set once per component instance and shared
   * by every inject and getter call on that instance.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;

  public final Provider<Context> applicationContextProvider;

  public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProviderFactory;

  public final GetAccountUiCultureUseCase_Factory getAccountUiCultureUseCaseFactory;

  public final GetAllActualAccountsWithUserProfileUseCase_Factory getAllActualAccountsWithUserProfileUseCaseFactory;

  public final GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory;

  public final SendAnalyticEventForInformationItemUseCase_Factory sendAnalyticEventForInformationItemUseCaseFactory;

  public final RetrieveSupportInfoUseCase_Factory retrieveSupportInfoUseCaseFactory;

  public final GetAvailableTrialMembershipUseCase_Factory getAvailableTrialMembershipUseCaseFactory;

  public final Provider<SendAuditLogsUseCase> sendAuditLogsUseCaseProvider;

  public final Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  public final Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  public final UpdateGuestModeUserPropertiesUseCase_Factory updateGuestModeUserPropertiesUseCaseFactory;

  public final GetMigrationConfigurationUseCase_Factory getMigrationConfigurationUseCaseFactory;

  public final IsMigrationHardOrCompletedUseCase_Factory isMigrationHardOrCompletedUseCaseFactory;

  public final GetSupportInfoUseCase_Factory getSupportInfoUseCaseFactory;

  public final CheckIfAccountItemActionRequiresSignInUseCase_Factory checkIfAccountItemActionRequiresSignInUseCaseFactory;

  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final IsSelectedCountryRegisterDisabledUseCase_Factory isSelectedCountryRegisterDisabledUseCaseFactory;

  public final AccountViewModel_Factory accountViewModelFactory;

  public final GetActiveAccountUseCase_Factory getActiveAccountUseCaseFactory;

  public final GetInvoicesUseCase_Factory getInvoicesUseCaseFactory;

  public final GetApplicationFileProviderAuthorityUseCase_Factory getApplicationFileProviderAuthorityUseCaseFactory;

  public final GetInvoicesDownloadBaseUrlUseCase_Factory getInvoicesDownloadBaseUrlUseCaseFactory;

  public final InvoicesViewModel_Factory invoicesViewModelFactory;

  public final Provider<ParkingRepository> parkingRepositoryProvider;

  public final EditFavoriteViewModel_Factory editFavoriteViewModelFactory;

  public final GetFavoritesUseCase_Factory getFavoritesUseCaseFactory;

  public final DeleteFavoriteUseCase_Factory deleteFavoriteUseCaseFactory;

  public final FavoritesViewModel_Factory favoritesViewModelFactory;

  public final GetActiveAccountWithUserProfileUseCase_Factory getActiveAccountWithUserProfileUseCaseFactory;

  public final Provider<VehicleRepository> vehicleRepositoryProvider;

  public final GetVehicleUseCase_Factory getVehicleUseCaseFactory;

  public final ValidateVehicleUseCase_Factory validateVehicleUseCaseFactory;

  public final AttachVehicleToUserUseCase_Factory attachVehicleToUserUseCaseFactory;

  public final UpdateVehicleUseCase_Factory updateVehicleUseCaseFactory;

  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

  public final Provider<AccountNavigation> accountNavigationProvider;

  public final Provider<PayPalPaymentProvider> payPalPaymentProvider;

  public final Provider<InvoicesDynamicLinkHandler> invoicesDynamicLinkHandlerProvider;

  public final Provider<UtilitiesDynamicLinkHandler> utilitiesDynamicLinkHandlerProvider;

  public final Provider<ChangeMembershipDynamicLinkHandler> changeMembershipDynamicLinkHandlerProvider;

  public final Provider<UpSellMembershipDynamicLinkHandler> upSellMembershipDynamicLinkHandlerProvider;

  public final Provider<PendingInvoicesPaymentDynamicLinkHandler> pendingInvoicesPaymentDynamicLinkHandlerProvider;

  public final Provider<SetUserPropertyAppLinkHandler> setUserPropertyAppLinkHandlerProvider;

  @Override
  public final void injectZalleZaSuccessfulActivity(ZalleZaSuccessfulActivity activity) {
    // No factory is kept in a field of this class. Each inject call assigns whatever
    // viewModelFactory() returns at that moment.
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectAccountCancelSuccessFragment(AccountCancelSuccessFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectDowngradePlanActivity(DowngradePlanActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectFavoritesActivity(FavoritesActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final UtilitiesDynamicLinkHandler getUtilitiesDynamicLinkHandler() {
    // Returns whatever the provider yields on this call. Callers should not assume the same
    // handler comes back twice unless the binding is scoped. The other link-handler getters behave
    // the same way.
    return utilitiesDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectPersonalDetailsActivity(PersonalDetailsActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final ChangeMembershipDynamicLinkHandler getChangeMembershipDynamicLinkHandler() {
    // Each call asks the provider again, with the same scoping rule as the utilities handler.
    return changeMembershipDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectWelbeRexResultActivity(WelbeRexResultActivity activity) {
    // Navigation is assigned before the factory. If the factory lookup throws, the activity keeps
    // its navigation but has no factory assigned by this call.
    activity.navigation = accountNavigationProvider.get();
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPendingPaymentsResultActivity(PendingPaymentsResultActivity activity) {
    // The order here is the reverse of the excluded-zones screen. If the navigation lookup throws,
    // the factory field is already filled.
    activity.viewModelFactory = viewModelFactory();
    activity.accountNavigation = accountNavigationProvider.get();
  }

  @Override
  public final void injectFocusedMembershipUpSellActivity(FocusedMembershipUpSellActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPendingPaymentsActivity(PendingPaymentsActivity activity) {
    activity.viewModelFactory = viewModelFactory();
    // Factory first, then navigation. A failure in the second lookup leaves only the factory
    // assigned.
    activity.navigation = accountNavigationProvider.get();
  }

  @Override
  public final void injectPhoneNumberVerificationResultFragment(
      PhoneNumberVerificationResultFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final SetUserPropertyAppLinkHandler getSetUserPropertyAppLinkHandler() {
    // Like the other link-handler getters, this one holds no reference of its own between calls.
    return setUserPropertyAppLinkHandlerProvider.get();
  }

  @Override
  public final void injectAccountCancelActivity(AccountCancelActivity activity) {
    activity.viewModelFactory = viewModelFactory();
    // Same order as the pending payments screen: the factory is set even if the navigation lookup
    // fails.
    activity.navigation = accountNavigationProvider.get();
  }

  @Override
  public final void injectParkingRemindersActivity(ParkingRemindersActivity activity) {
    activity.viewModelFactory = viewModelFactory();
    // The bottom bar navigation is fetched from the core component on each injection, not from a
    // provider held here.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
  }

  @Override
  public final void injectZalleZaSummaryActivity(ZalleZaSummaryActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectMigrationPhoneInputFragment(MigrationPhoneInputFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPhoneNumberInputFragment(PhoneNumberInputFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectDorreNexResultActivity(DorreNexResultActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectAccountActivity(AccountActivity activity) {
    // Three fields are filled in this order. An exception partway through leaves the later ones
    // unassigned by this call.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
    activity.viewModelFactory = viewModelFactory();
    activity.accountNavigation = accountNavigationProvider.get();
  }

  @Override
  public final void injectMigrationLandingFragment(MigrationLandingFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPaymentMethodActivity(PaymentMethodActivity activity) {
    // The PayPal provider is obtained per injection. Whether two activities share one instance
    // depends on how its binding is scoped, not on this method.
    activity.payPalPaymentProvider = payPalPaymentProvider.get();
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectAccountCancelSummaryFragment(AccountCancelSummaryFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectAddVehicleSummaryActivity(AddVehicleSummaryActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPendingPaymentsBankSelectionFragment(
      PendingPaymentsBankSelectionFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectMembershipDetailsActivity(MembershipDetailsActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  /**
   * Unlike the other getters, this one has no provider field of its own. Each call goes to the
   * core component, and the result is handed to Preconditions.b before it is returned.
   */
  @Override
  public final AccountRepository getAccountRepository() {
    AccountRepository repository = coreComponent.getAccountRepository();
    Preconditions.b(repository);
    return repository;
  }

  @Override
  public final InvoicesDynamicLinkHandler getInvoicesDynamicLinkHandler() {
    // Each call asks the provider again, with the same scoping rule as the utilities handler.
    return invoicesDynamicLinkHandlerProvider.get();
  }

  @Override
  public final PendingInvoicesPaymentDynamicLinkHandler getPendingInvoicesPaymentDynamicLinkHandler() {
    // Each call asks the provider again, with the same scoping rule as the utilities handler.
    return pendingInvoicesPaymentDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectDorreNexResultFragment(DorreNexResultFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectInvoicesActivity(InvoicesActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectLanguageActivity(LanguageActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectLicensePlateRecognitionInfoActivity(
      LicensePlateRecognitionInfoActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectPackageDetailsActivity(PackageDetailsActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectMigrationConfirmationFragment(MigrationConfirmationFragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectEditFavoriteActivity(EditFavoriteActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectMarketingCommunicationOptionsActivity(
      MarketingCommunicationOptionsActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectChangeMembershipActivity(ChangeMembershipActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }

  @Override
  public final void injectDorreNexAccountStep3Fragment(DorreNexAccountStep3Fragment fragment) {
    fragment.viewModelFactory = viewModelFactory();
  }

  @Override
  public final UpSellMembershipDynamicLinkHandler getUpSellMembershipDynamicLinkHandler() {
    // Each call asks the provider again, with the same scoping rule as the utilities handler.
    return upSellMembershipDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void injectCreditCardActivity(CreditCardActivity activity) {
    activity.viewModelFactory = viewModelFactory();
  }
}
