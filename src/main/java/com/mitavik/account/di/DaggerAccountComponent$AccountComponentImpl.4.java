package com.mitavik.account.di;

import android.content.Context;

import com.mitavik.account.di.modules.AccountModule;
import com.mitavik.account.di.modules.AccountModule_ProvideAccountAnalyticsManagerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideAccountNavigationFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideChangeMembershipDynamicLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideChangePaymentMethodIdealDynamicLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideDetachedActionStepsRouterFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideExternalStepsFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideInvoiceDynamicLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideMembershipDetailsUiModelMapperFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideMembershipUiModelMapperFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideMigrationDeeplinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideMobileNumberValidatorFactory;
import com.mitavik.account.di.modules.AccountModule_ProvidePayPalPaymentProviderFactory;
import com.mitavik.account.di.modules.AccountModule_ProvidePendingInvoicesPaymentDeeplinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvidePersonalDetailsErrorProviderFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideSetUserPropertyAppLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideUpSellMembershipDynamicLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideUtilitiesDynamicLinkHandlerFactory;
import com.mitavik.account.di.modules.AccountModule_ProvideVehicleManagementDynamicLinkHandlerFactory;
import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase;
import com.mitavik.account.domain.usecase.BuildAccountItemsUseCase_Factory;
import com.mitavik.account.domain.usecase.CheckIfAccountItemActionRequiresSignInUseCase_Factory;
import com.mitavik.account.domain.usecase.DeleteUserVehicleUseCase_Factory;
import com.mitavik.account.domain.usecase.GetAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.GetConnectedUserVehiclesUseCase_Factory;
import com.mitavik.account.domain.usecase.GetPaymentMethodDeepLinkConfigUseCase_Factory;
import com.mitavik.account.domain.usecase.GetPaymentMethodUrlUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUiCultureByCountryConfigurationUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUserFeeUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase_Factory;
import com.mitavik.account.domain.usecase.UpdateAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldFilterPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetCreditCardSessionUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetDetachedChangePaymentMethodModelUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetPayPalTokenUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.StoreDirectDebitUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.StorePayPalUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.bank.GetBankUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.CheckIfTrialAvailableForUserUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.GetAvailableTrialMembershipUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.LocalUserDetailsValidationUseCase_Factory;
import com.mitavik.account.domain.usecase.profile.UpdateUserProfileUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.CheckIfParkingRemindersUpdateInProgressUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.GetMarketingCommunicationConsentUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.GetParkingReminderUpdateEventsUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.GetParkingRemindersUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.UpdateMarketingCommunicationConsentUseCase_Factory;
import com.mitavik.account.domain.usecase.reminders.UpdateParkingRemindersUseCase_Factory;
import com.mitavik.account.domain.usecase.usermanagement.CheckInviteUserUseCase_Factory;
import com.mitavik.account.domain.usecase.usermanagement.DeleteUserUseCase_Factory;
import com.mitavik.account.domain.usecase.usermanagement.EditConnectedUserUseCase_Factory;
import com.mitavik.account.domain.usecase.usermanagement.InviteUserUseCase_Factory;
import com.mitavik.account.domain.usecase.utilities.BuildUtilitiesItemsUseCase_Factory;
import com.mitavik.account.domain.usecase.utilities.GetIdentificationAccessMediasUseCase_Factory;
import com.mitavik.account.domain.usecase.utilities.GetOrderedUserIdentificationAccessMediasUseCase_Factory;
import com.mitavik.account.domain.usecase.utilities.ManageUserIdentificationAccessMediaUseCase_Factory;
import com.mitavik.account.domain.usecase.utilities.OrderUserIdentificationAccessMediaBulkUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.GetVehicleListLprBannerEnabledUseCase_Factory;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel_Factory;
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel_Factory;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel_Factory;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel_Factory;
import com.mitavik.account.ui.favourites.FavoritesViewModel_Factory;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel_Factory;
import com.mitavik.account.ui.invoices.InvoicesViewModel_Factory;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel_Factory;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel_Factory;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel_Factory;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel_Factory;
import com.mitavik.account.ui.settings.LanguageViewModel_Factory;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel_Factory;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel_Factory;
import com.mitavik.account.ui.utilities.UtilitiesViewModel_Factory;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel_Factory;
import com.mitavik.account.ui.vehicles.VehiclesViewModel_Factory;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel_Factory;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel_Factory;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckAccountHasPaymentMethodUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeactivateMembershipUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.DeleteActivityForAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetAllActualAccountsWithUserProfileUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetConnectedUsersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetMembershipUpsellTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentMethodsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWebViewAccountDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutAllAccountsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutSpecificAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutUseCase;
import com.mitavik.core.domain.usecases.account.LogoutUseCase_Factory;
import com.mitavik.core.domain.usecases.account.SetIsEmployeePropertyUseCase_Factory;
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase_Factory;
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdateAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UserNeedsMobileVerificationUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.GetAccountProcessingMigrationUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase_Factory;
import com.mitavik.core.domain.usecases.audit.SendAuditLogsUseCase;
import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountCultureInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetApplicationFileProviderAuthorityUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportedLanguagesUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.EditFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase_Factory;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory;
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase_Factory;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase_Factory;
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclePricingUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehiclesListBannerClosedUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase_Factory;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel_Factory;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

// Dagger component implementation for the account feature.
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
    /**
     * Unlike the final fields below, these are not final and the constructor body never assigns
     * them. They stay null until initializeRemainingBindings or another caller sets them. Line 523
     * depends on accountModuleProvideExternalStepsFactory being set by then.
     */
    public PendingPaymentsResultViewModel_Factory pendingPaymentsResultViewModelFactory;
    public GetAllarenSessionUseCase_Factory getAllarenSessionUseCaseFactory;
    public GetPLWhatsNewExternalLinkUseCase_Factory getPLWhatsNewExternalLinkUseCaseFactory;
    public PhoneVerificationRequestCodeUseCase_Factory phoneVerificationRequestCodeUseCaseFactory;
    public ObveNexViewModel_Factory obveNexViewModelFactory;
    public AccountModule_ProvideExternalStepsFactory accountModuleProvideExternalStepsFactory;
    /**
     * Each final field is assigned exactly once in the constructor. Fields referenced by later
     * factories must appear earlier in the constructor body, not just earlier in this list.
     */
    public final CoreComponent coreComponent;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;
    public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;
    public final Provider<Context> applicationContextProvider;
    public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;
    public final Provider<ConfigurationRepository> configurationRepositoryProvider;
    public final MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProviderFactory;
    public final Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;
    public final Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;
    public final MembershipUpSellAnalyticsManager_Factory membershipUpSellAnalyticsManagerFactory;
    public final Provider<AccountRepository> accountRepositoryProvider;
    public final CheckIfTrialAvailableForUserUseCase_Factory checkIfTrialAvailableForUserUseCaseFactory;
    public final CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseFactory;
    public final Provider<MigrationRepository> migrationRepositoryProvider;
    public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseFactory;
    public final GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseFactory;
    public final UserNeedsMobileVerificationUseCase_Factory userNeedsMobileVerificationUseCaseFactory;
    public final BuildAccountItemsUseCase_Factory buildAccountItemsUseCaseFactory;
    public final GetUserSuspendInfoUseCase_Factory getUserSuspendInfoUseCaseFactory;
    public final IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;
    public final DeleteAccountWithUserProfileUseCase_Factory deleteAccountWithUserProfileUseCaseFactory;
    public final Provider<ActivityRepository> activityRepositoryProvider;
    public final DeleteActivityForAccountUseCase_Factory deleteActivityForAccountUseCaseFactory;
    public final LogoutUseCase_Factory logoutUseCaseFactory;
    public final GetCountryConfigurationUseCase_Factory getCountryConfigurationUseCaseFactory;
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
    public final DeleteVehicleUseCase_Factory deleteVehicleUseCaseFactory;
    public final Provider<ParkingActionRepository> parkingActionRepositoryProvider;
    public final SelectNewVehicleIfNeededUseCase_Factory selectNewVehicleIfNeededUseCaseFactory;
    public final CheckExternalPartnersRemindersEnabledUseCase_Factory checkExternalPartnersRemindersEnabledUseCaseFactory;
    public final EnableExternalPartnersRemindersUseCase_Factory enableExternalPartnersRemindersUseCaseFactory;
    public final GetAppNameUseCase_Factory getAppNameUseCaseFactory;
    public final SyncVehicleBlacklistZonesUseCase_Factory syncVehicleBlacklistZonesUseCaseFactory;
    public final ObserveVehicleBlacklistZonesUseCase_Factory observeVehicleBlacklistZonesUseCaseFactory;
    public final ClearVehicleBlacklistZonesUseCase_Factory clearVehicleBlacklistZonesUseCaseFactory;
    public final SaveVehicleBlacklistZonesUseCase_Factory saveVehicleBlacklistZonesUseCaseFactory;
    public final GetAvailableCountriesVrnsUseCase_Factory getAvailableCountriesVrnsUseCaseFactory;
    public final IsBlacklistZonesFeatureEnabledUseCase_Factory isBlacklistZonesFeatureEnabledUseCaseFactory;
    public final GetDefaultVehicleUseCase_Factory getDefaultVehicleUseCaseFactory;
    public final AddVehicleUseCase_Factory addVehicleUseCaseFactory;
    public final GetVehicleBlacklistZonesUseCase_Factory getVehicleBlacklistZonesUseCaseFactory;

    /**
     * Wires the account graph from the module and the core component. Every factory receives the
     * provider references that exist at the moment it is built, so a field read here must already
     * be assigned higher up. A field that is still null when passed is captured as null and only
     * fails later, on the first get(). Building this graph creates factory objects only;
     * DoubleCheck wrappers defer building their instance until their first get().
     */
    public DaggerAccountComponent$AccountComponentImpl(AccountModule module, CoreComponent core) {
        this.coreComponent = core;
        // The bindings up to line 327 come from CoreComponent through wrappers built from core.
        // They are assigned first because almost every factory below depends on one of them.
        this.analyticsManagerProvider = new AnalyticsManagerProvider(core);
        this.firebaseAnalyticsProvider = new FirebaseAnalyticsProviderProvider(core);
        this.adjustAnalyticsProvider = new AdjustAnalyticsProviderProvider(core);
        this.applicationContextProvider = new ApplicationContextProvider(core);
        this.isFeatureEnableUseCase = new GetIsFeatureEnabledUseCaseProvider(core);
        this.configurationRepositoryProvider = new ConfigurationRepositoryProvider(core);
        // Needs the context, feature flag and configuration providers assigned on the three lines
        // above. Swapping it above them would capture nulls.
        this.mixpanelAnalyticsProviderFactory = new MixpanelAnalyticsProvider_Factory(this.applicationContextProvider, this.isFeatureEnableUseCase, this.configurationRepositoryProvider);
        // DoubleCheck makes AccountAnalyticsManager a single instance per component, created on
        // first get(). Every view model and link handler that takes
        // accountAnalyticsManagerProvider shares it. Its Mixpanel dependency is not memoized here,
        // so it is built once, for this instance only.
        this.accountAnalyticsManagerProvider = DoubleCheck.provider(new AccountModule_ProvideAccountAnalyticsManagerFactory(module, this.firebaseAnalyticsProvider, this.adjustAnalyticsProvider, this.mixpanelAnalyticsProviderFactory));
        this.migrationAnalyticsManagerProvider = new MigrationAnalyticsManagerProvider(core);
        // Takes the same Firebase, Adjust and Mixpanel providers as the account analytics manager
        // but is not wrapped in DoubleCheck. It is therefore not shared, and each get() can yield
        // a separate instance.
        this.membershipUpSellAnalyticsManagerFactory = new MembershipUpSellAnalyticsManager_Factory(this.firebaseAnalyticsProvider, this.adjustAnalyticsProvider, this.mixpanelAnalyticsProviderFactory);
        this.accountRepositoryProvider = new AccountRepositoryProvider(core);
        this.checkIfTrialAvailableForUserUseCaseFactory = new CheckIfTrialAvailableForUserUseCase_Factory(this.isFeatureEnableUseCase);
        // The country configuration check is created inline and not stored. No other binding in
        // this component can reuse that instance.
        this.checkIfGuestModeActiveUseCaseFactory = new CheckIfGuestModeActiveUseCase_Factory(new CheckIfCountryConfigurationSelectedUseCase_Factory(this.configurationRepositoryProvider), this.isFeatureEnableUseCase, this.accountRepositoryProvider);
        this.migrationRepositoryProvider = new MigrationRepositoryProvider(core);
        this.getMockedMigrationStatusUseCaseFactory = new GetMockedMigrationStatusUseCase_Factory(this.migrationRepositoryProvider);
        // The mocked migration status factory from the line above is shared with the
        // hard-or-completed, completed and cached-status checks on lines 355, 412 and 462.
        this.getCachedMigrationInfoUseCaseFactory = new GetCachedMigrationInfoUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        // Local because only the account items builder on line 335 uses it. Nothing outside this
        // constructor can reach it.
        GetBlockedUserBannerUseCase_Factory getBlockedUserBannerUseCaseFactory = new GetBlockedUserBannerUseCase_Factory(this.isFeatureEnableUseCase, this.accountRepositoryProvider);
        this.userNeedsMobileVerificationUseCaseFactory = new UserNeedsMobileVerificationUseCase_Factory(this.accountRepositoryProvider);
        // Depends on the trial, guest mode, cached migration, blocked banner and mobile
        // verification factories. Those are all assigned on the lines just above, so this line
        // cannot move earlier.
        this.buildAccountItemsUseCaseFactory = new BuildAccountItemsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.checkIfTrialAvailableForUserUseCaseFactory, this.isFeatureEnableUseCase, this.checkIfGuestModeActiveUseCaseFactory, this.getCachedMigrationInfoUseCaseFactory, getBlockedUserBannerUseCaseFactory, this.userNeedsMobileVerificationUseCaseFactory);
        this.getUserSuspendInfoUseCaseFactory = new GetUserSuspendInfoUseCase_Factory(this.accountRepositoryProvider);
        this.isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory = new IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory(this.accountRepositoryProvider);
        this.deleteAccountWithUserProfileUseCaseFactory = new DeleteAccountWithUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.activityRepositoryProvider = new ActivityRepositoryProvider(core);
        this.deleteActivityForAccountUseCaseFactory = new DeleteActivityForAccountUseCase_Factory(this.activityRepositoryProvider);
        // Logout reuses the account and activity deletion factories from lines 338 and 340. Line
        // 503 passes those same two factory objects to logoutSpecificAccountUseCaseFactory.
        this.logoutUseCaseFactory = new LogoutUseCase_Factory(this.accountRepositoryProvider, this.deleteAccountWithUserProfileUseCaseFactory, this.deleteActivityForAccountUseCaseFactory, this.migrationRepositoryProvider);
        this.getCountryConfigurationUseCaseFactory = new GetCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        this.getAccountUiCultureUseCaseFactory = new GetAccountUiCultureUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getAllActualAccountsWithUserProfileUseCaseFactory = new GetAllActualAccountsWithUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.getActiveAccountWithUserProfileLiveDataUseCaseFactory = new GetActiveAccountWithUserProfileLiveDataUseCase_Factory(this.accountRepositoryProvider);
        this.sendAnalyticEventForInformationItemUseCaseFactory = new SendAnalyticEventForInformationItemUseCase_Factory(this.accountAnalyticsManagerProvider, this.membershipUpSellAnalyticsManagerFactory);
        this.retrieveSupportInfoUseCaseFactory = new RetrieveSupportInfoUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getAvailableTrialMembershipUseCaseFactory = new GetAvailableTrialMembershipUseCase_Factory(this.accountRepositoryProvider, this.isFeatureEnableUseCase);
        this.sendAuditLogsUseCaseProvider = new GetSendAuditLogsUseCaseProvider(core);
        // Kept local since only the guest mode user properties factory on line 353 needs it.
        AnalyticsServiceProvider analyticsServiceProvider = new AnalyticsServiceProvider(core);
        this.mapOverlayExperimentRepositoryProvider = new MapOverlayExperimentRepositoryProvider(core);
        this.briveZoExperimentRepositoryProvider = new BriveZoExperimentRepositoryProvider(core);
        this.updateGuestModeUserPropertiesUseCaseFactory = new UpdateGuestModeUserPropertiesUseCase_Factory(analyticsServiceProvider, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.mapOverlayExperimentRepositoryProvider, this.briveZoExperimentRepositoryProvider, this.isFeatureEnableUseCase);
        this.getMigrationConfigurationUseCaseFactory = new GetMigrationConfigurationUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider, this.getCountryConfigurationUseCaseFactory);
        // Built from the cached migration info factory of line 332, which must therefore already
        // be set here.
        this.isMigrationHardOrCompletedUseCaseFactory = new IsMigrationHardOrCompletedUseCase_Factory(this.getCachedMigrationInfoUseCaseFactory, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        this.getSupportInfoUseCaseFactory = new GetSupportInfoUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.checkIfAccountItemActionRequiresSignInUseCaseFactory = new CheckIfAccountItemActionRequiresSignInUseCase_Factory(this.accountRepositoryProvider, this.checkIfGuestModeActiveUseCaseFactory, this.isFeatureEnableUseCase);
        this.coroutineContextProvider = new CoroutineContextProviderProvider(core);
        // The country register check is nested inline and held only by the selected country check.
        this.isSelectedCountryRegisterDisabledUseCaseFactory = new IsSelectedCountryRegisterDisabledUseCase_Factory(this.configurationRepositoryProvider, new IsCountryRegisterDisabledUseCase_Factory(this.isFeatureEnableUseCase));
        // These locals copy the fields into raw Provider variables. They are only there to feed
        // the AccountViewModel_Factory call on line 372.
        Provider analyticsManager = this.analyticsManagerProvider;
        Provider accountAnalyticsManager = this.accountAnalyticsManagerProvider;
        Provider migrationAnalyticsManager = this.migrationAnalyticsManagerProvider;
        // These locals cast concrete factories to typed Provider values to match the view model
        // factory's parameters. The casts are unchecked, so the compiler does not verify that the
        // factory produces the named type.
        Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManager = (Provider<MembershipUpSellAnalyticsManager>) this.membershipUpSellAnalyticsManagerFactory;
        Provider<BuildAccountItemsUseCase> buildAccountItemsUseCase = (Provider<BuildAccountItemsUseCase>) this.buildAccountItemsUseCaseFactory;
        Provider<GetUserSuspendInfoUseCase> getUserSuspendInfoUseCase = (Provider<GetUserSuspendInfoUseCase>) this.getUserSuspendInfoUseCaseFactory;
        Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorUseCase = (Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase>) this.isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;
        Provider<LogoutUseCase> logoutUseCase = (Provider<LogoutUseCase>) this.logoutUseCaseFactory;
        Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase = (Provider<GetCountryConfigurationUseCase>) this.getCountryConfigurationUseCaseFactory;
        Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCase = (Provider<GetAccountUiCultureUseCase>) this.getAccountUiCultureUseCaseFactory;
        Provider<GetAllActualAccountsWithUserProfileUseCase> getAllActualAccountsWithUserProfileUseCase = (Provider<GetAllActualAccountsWithUserProfileUseCase>) this.getAllActualAccountsWithUserProfileUseCaseFactory;
        GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory = this.getActiveAccountWithUserProfileLiveDataUseCaseFactory;
        // The arguments are positional and must follow the AccountViewModel_Factory constructor
        // order exactly. Several are passed as raw Provider, so a swapped pair still compiles and
        // only fails with a ClassCastException when the view model is created.
        this.accountViewModelFactory = new AccountViewModel_Factory(analyticsManager, accountAnalyticsManager, migrationAnalyticsManager, membershipUpSellAnalyticsManager, buildAccountItemsUseCase, getUserSuspendInfoUseCase, isFirstAttemptShowingAccountSuspendedErrorUseCase, logoutUseCase, getCountryConfigurationUseCase, getAccountUiCultureUseCase, getAllActualAccountsWithUserProfileUseCase, getActiveAccountWithUserProfileLiveDataUseCaseFactory, this.isFeatureEnableUseCase, (Provider) this.sendAnalyticEventForInformationItemUseCaseFactory, (Provider) getActiveAccountWithUserProfileLiveDataUseCaseFactory, (Provider) this.retrieveSupportInfoUseCaseFactory, (Provider) this.checkIfTrialAvailableForUserUseCaseFactory, (Provider) this.getAvailableTrialMembershipUseCaseFactory, this.sendAuditLogsUseCaseProvider, this.updateGuestModeUserPropertiesUseCaseFactory, (Provider) this.getMigrationConfigurationUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.getSupportInfoUseCaseFactory, this.checkIfAccountItemActionRequiresSignInUseCaseFactory, this.coroutineContextProvider, (Provider) this.isSelectedCountryRegisterDisabledUseCaseFactory);
        this.getActiveAccountUseCaseFactory = new GetActiveAccountUseCase_Factory(this.accountRepositoryProvider);
        this.getInvoicesUseCaseFactory = new GetInvoicesUseCase_Factory(this.accountRepositoryProvider);
        this.getApplicationFileProviderAuthorityUseCaseFactory = new GetApplicationFileProviderAuthorityUseCase_Factory(this.configurationRepositoryProvider);
        this.getInvoicesDownloadBaseUrlUseCaseFactory = new GetInvoicesDownloadBaseUrlUseCase_Factory(this.configurationRepositoryProvider);
        this.invoicesViewModelFactory = new InvoicesViewModel_Factory(this.getActiveAccountUseCaseFactory, this.getInvoicesUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.getApplicationFileProviderAuthorityUseCaseFactory, this.getInvoicesDownloadBaseUrlUseCaseFactory, this.coroutineContextProvider);
        this.parkingRepositoryProvider = new ParkingRepositoryProvider(core);
        // EditFavoriteUseCase_Factory is nested inline. Unlike the get and delete favorite
        // factories below, it is not stored and is held only by the edit view model factory.
        this.editFavoriteViewModelFactory = new EditFavoriteViewModel_Factory(new EditFavoriteUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider), this.coroutineContextProvider);
        this.getFavoritesUseCaseFactory = new GetFavoritesUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider);
        this.deleteFavoriteUseCaseFactory = new DeleteFavoriteUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider);
        this.favoritesViewModelFactory = new FavoritesViewModel_Factory((Provider) this.getFavoritesUseCaseFactory, (Provider) this.deleteFavoriteUseCaseFactory, this.coroutineContextProvider);
        this.getActiveAccountWithUserProfileUseCaseFactory = new GetActiveAccountWithUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.vehicleRepositoryProvider = new VehicleRepositoryProvider(core);
        this.getVehicleUseCaseFactory = new GetVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.validateVehicleUseCaseFactory = new ValidateVehicleUseCase_Factory(this.vehicleRepositoryProvider);
        this.attachVehicleToUserUseCaseFactory = new AttachVehicleToUserUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.updateVehicleUseCaseFactory = new UpdateVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.deleteVehicleUseCaseFactory = new DeleteVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.parkingActionRepositoryProvider = new ParkingActionRepositoryProvider(core);
        this.selectNewVehicleIfNeededUseCaseFactory = new SelectNewVehicleIfNeededUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider, this.parkingActionRepositoryProvider);
        this.checkExternalPartnersRemindersEnabledUseCaseFactory = new CheckExternalPartnersRemindersEnabledUseCase_Factory(this.accountRepositoryProvider);
        this.enableExternalPartnersRemindersUseCaseFactory = new EnableExternalPartnersRemindersUseCase_Factory(this.accountRepositoryProvider);
        this.getAppNameUseCaseFactory = new GetAppNameUseCase_Factory(this.configurationRepositoryProvider);
        this.syncVehicleBlacklistZonesUseCaseFactory = new SyncVehicleBlacklistZonesUseCase_Factory(this.vehicleRepositoryProvider);
        this.observeVehicleBlacklistZonesUseCaseFactory = new ObserveVehicleBlacklistZonesUseCase_Factory(this.vehicleRepositoryProvider);
        this.clearVehicleBlacklistZonesUseCaseFactory = new ClearVehicleBlacklistZonesUseCase_Factory(this.vehicleRepositoryProvider);
        this.saveVehicleBlacklistZonesUseCaseFactory = new SaveVehicleBlacklistZonesUseCase_Factory(this.vehicleRepositoryProvider);
        this.getAvailableCountriesVrnsUseCaseFactory = new GetAvailableCountriesVrnsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.isBlacklistZonesFeatureEnabledUseCaseFactory = new IsBlacklistZonesFeatureEnabledUseCase_Factory(this.isFeatureEnableUseCase, this.configurationRepositoryProvider);
        this.getDefaultVehicleUseCaseFactory = new GetDefaultVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.addVehicleUseCaseFactory = new AddVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.getVehicleBlacklistZonesUseCaseFactory = new GetVehicleBlacklistZonesUseCase_Factory(this.vehicleRepositoryProvider);
        // The argument order must match VehicleViewModel_Factory. Most arguments are cast to raw
        // Provider, so a mismatch only surfaces when the view model is created.
        this.vehicleViewModelFactory = new VehicleViewModel_Factory((Provider) this.getActiveAccountWithUserProfileUseCaseFactory, (Provider) this.getVehicleUseCaseFactory, (Provider) this.validateVehicleUseCaseFactory, (Provider) this.attachVehicleToUserUseCaseFactory, (Provider) this.updateVehicleUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.isFeatureEnableUseCase, (Provider) this.deleteVehicleUseCaseFactory, (Provider) this.selectNewVehicleIfNeededUseCaseFactory, (Provider) this.checkExternalPartnersRemindersEnabledUseCaseFactory, (Provider) this.enableExternalPartnersRemindersUseCaseFactory, (Provider) this.getAppNameUseCaseFactory, (Provider) this.syncVehicleBlacklistZonesUseCaseFactory, (Provider) this.observeVehicleBlacklistZonesUseCaseFactory, (Provider) this.clearVehicleBlacklistZonesUseCaseFactory, (Provider) this.saveVehicleBlacklistZonesUseCaseFactory, (Provider) this.getAvailableCountriesVrnsUseCaseFactory, (Provider) this.isBlacklistZonesFeatureEnabledUseCaseFactory, (Provider) this.getDefaultVehicleUseCaseFactory, (Provider) this.addVehicleUseCaseFactory, (Provider) this.getVehicleBlacklistZonesUseCaseFactory);
        // Needs parkingActionRepositoryProvider, which is assigned on line 390 and must stay above
        // this line.
        this.getVehiclesWithParkingActionUseCaseFactory = new GetVehiclesWithParkingActionUseCase_Factory(this.accountRepositoryProvider, this.parkingActionRepositoryProvider, this.vehicleRepositoryProvider);
        this.getSelectedPlanUseCaseFactory = new GetSelectedPlanUseCase_Factory(this.accountRepositoryProvider);
        this.getVehicleListLprBannerEnabledUseCaseFactory = new GetVehicleListLprBannerEnabledUseCase_Factory(this.vehicleRepositoryProvider);
        this.syncVehiclesUseCaseFactory = new SyncVehiclesUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.selectVehicleUseCaseFactory = new SelectVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.saveVehiclesListBannerClosedUseCaseFactory = new SaveVehiclesListBannerClosedUseCase_Factory(this.vehicleRepositoryProvider);
        this.getVehiclePricingUseCaseFactory = new GetVehiclePricingUseCase_Factory(this.vehicleRepositoryProvider);
        this.isMigrationCompletedUseCaseFactory = new IsMigrationCompletedUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        this.getSelectedVehicleUseCaseFactory = new GetSelectedVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        // Reuses the migration checks from lines 355 and 412. The completed check is assigned on
        // line 412 and must stay above this view model factory.
        this.vehiclesViewModelFactory = new VehiclesViewModel_Factory(this.getVehiclesWithParkingActionUseCaseFactory, this.getSelectedPlanUseCaseFactory, this.getVehicleListLprBannerEnabledUseCaseFactory, this.syncVehiclesUseCaseFactory, this.selectVehicleUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.saveVehiclesListBannerClosedUseCaseFactory, this.getVehiclePricingUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.isMigrationCompletedUseCaseFactory, this.getSelectedVehicleUseCaseFactory);
        this.getUserProfileUseCaseFactory = new GetUserProfileUseCase_Factory(this.accountRepositoryProvider);
        // Not wrapped in DoubleCheck, so the validator is not memoized here. It is also passed to
        // checkInviteUserUseCaseFactory on line 486.
        this.mobileNumberValidatorFactory = new AccountModule_ProvideMobileNumberValidatorFactory(module);
        this.personalDetailsErrorProviderFactory = new AccountModule_ProvidePersonalDetailsErrorProviderFactory(module, this.applicationContextProvider);
        // Combines the validator and error provider from the two lines above. Both must be
        // assigned first.
        this.localUserDetailsValidationUseCaseFactory = new LocalUserDetailsValidationUseCase_Factory(this.mobileNumberValidatorFactory, this.personalDetailsErrorProviderFactory, this.isFeatureEnableUseCase);
        this.updateUserProfileUseCaseFactory = new UpdateUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.updateAccountUseCaseFactory = new UpdateAccountUseCase_Factory(this.accountRepositoryProvider);
        this.getAvailableCountriesPrefixesUseCaseFactory = new GetAvailableCountriesPrefixesUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.personalDetailsViewModelFactory = new PersonalDetailsViewModel_Factory(this.coroutineContextProvider, this.getUserProfileUseCaseFactory, this.localUserDetailsValidationUseCaseFactory, this.getActiveAccountUseCaseFactory, this.updateUserProfileUseCaseFactory, this.updateAccountUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.isMigrationCompletedUseCaseFactory, this.getAvailableCountriesPrefixesUseCaseFactory);
        this.getSupportedLanguagesUseCaseFactory = new GetSupportedLanguagesUseCase_Factory(this.configurationRepositoryProvider);
        // Derives the account language from the UI culture factory of line 343, not directly from
        // a repository.
        this.getAccountLanguageUseCaseFactory = new GetAccountLanguageUseCase_Factory(this.getAccountUiCultureUseCaseFactory);
        this.updateLanguageUseCaseFactory = new UpdateLanguageUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider);
        this.languageViewModelFactory = new LanguageViewModel_Factory(this.getSupportedLanguagesUseCaseFactory, this.getAccountLanguageUseCaseFactory, this.coroutineContextProvider, this.updateLanguageUseCaseFactory);
        this.deactivateAccountViewModelFactory = new DeactivateAccountViewModel_Factory(this.accountAnalyticsManagerProvider, this.isFeatureEnableUseCase);
        this.getUserMembershipsUseCaseFactory = new GetUserMembershipsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.isFeatureEnableUseCase);
        this.changeMembershipUseCaseFactory = new ChangeMembershipUseCase_Factory(this.accountRepositoryProvider);
        this.accountShouldGroupPackagesUseCaseFactory = new AccountShouldGroupPackagesUseCase_Factory(this.accountRepositoryProvider);
        // Must come before line 433 and line 499, which both capture serviceRepositoryProvider.
        this.serviceRepositoryProvider = new ServiceRepositoryProvider(core);
        this.saveMigrationInfoToContentProviderUseCaseFactory = new SaveMigrationInfoToContentProviderUseCase_Factory(this.migrationRepositoryProvider, this.isFeatureEnableUseCase);
        // This identify factory is captured by many view models below, from change membership
        // through membership details and cancel trial. It must keep its position above all of
        // them.
        this.getIdentifyForActiveAccountUseCaseFactory = new GetIdentifyForActiveAccountUseCase_Factory(this.analyticsManagerProvider, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.serviceRepositoryProvider, this.mapOverlayExperimentRepositoryProvider, this.briveZoExperimentRepositoryProvider, this.isFeatureEnableUseCase, this.saveMigrationInfoToContentProviderUseCaseFactory);
        this.getEnterpriseURLUseCaseFactory = new GetEnterpriseURLUseCase_Factory(this.configurationRepositoryProvider);
        this.shouldShowCancelTrialFlowUseCaseFactory = new ShouldShowCancelTrialFlowUseCase_Factory(this.isFeatureEnableUseCase);
        this.shouldShowDowngradePlanFlowUseCaseFactory = new ShouldShowDowngradePlanFlowUseCase_Factory(this.isFeatureEnableUseCase);
        this.getWelleToOfferUseCaseFactory = new GetWelleToOfferUseCase_Factory(this.isFeatureEnableUseCase);
        this.getActiveAccountClientTypeUseCaseFactory = new GetActiveAccountClientTypeUseCase_Factory(this.accountRepositoryProvider);
        this.getMembershipUpsellTypeUseCaseFactory = new GetMembershipUpsellTypeUseCase_Factory(this.isFeatureEnableUseCase);
        // The membership mapper is memoized, so one mapper is built per component. In this
        // constructor, only the change membership view model takes it.
        Provider membershipUiModelMapperProvider = DoubleCheck.provider(new AccountModule_ProvideMembershipUiModelMapperFactory(module));
        // Local, because only the change membership view model on line 442 uses it.
        AccountShouldFilterPackagesUseCase_Factory accountShouldFilterPackagesUseCaseFactory = new AccountShouldFilterPackagesUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.changeMembershipViewModelFactory = new ChangeMembershipViewModel_Factory(this.getUserMembershipsUseCaseFactory, this.changeMembershipUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getEnterpriseURLUseCaseFactory, this.shouldShowCancelTrialFlowUseCaseFactory, this.shouldShowDowngradePlanFlowUseCaseFactory, this.getWelleToOfferUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.getMembershipUpsellTypeUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, membershipUiModelMapperProvider, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, accountShouldFilterPackagesUseCaseFactory);
        // Local because only the deactivation feedback view model needs it. Nothing else can share
        // this instance.
        DeactivateMembershipUseCase_Factory deactivateMembershipUseCaseFactory = new DeactivateMembershipUseCase_Factory(this.accountRepositoryProvider);
        this.getDeactivationReasonsUseCaseFactory = new GetDeactivationReasonsUseCase_Factory(this.accountRepositoryProvider);
        this.deactivateAccountFeedbackViewModelFactory = new DeactivateAccountFeedbackViewModel_Factory(deactivateMembershipUseCaseFactory, this.getDeactivationReasonsUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        // The resources provider, web view data, culture info, payment URL and deep link config
        // factories are all nested inline. Each is reachable only through the legacy payment
        // method view model factory.
        this.valtaTraMethodViewModelFactory = new ValtaTraMethodViewModel_Factory(new GetWebViewAccountDataUseCase_Factory(new ResourcesProvider(core), this.accountRepositoryProvider, this.configurationRepositoryProvider, this.getAccountUiCultureUseCaseFactory, new GetAccountCultureInfoUseCase_Factory(this.configurationRepositoryProvider)), new GetPaymentMethodUrlUseCase_Factory(this.accountRepositoryProvider), new GetPaymentMethodDeepLinkConfigUseCase_Factory(this.configurationRepositoryProvider), this.coroutineContextProvider);
        this.getParkingRemindersUseCaseFactory = new GetParkingRemindersUseCase_Factory(this.accountRepositoryProvider);
        this.loadGalraRexUseCaseFactory = new LoadGalraRexUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.updateParkingRemindersUseCaseFactory = new UpdateParkingRemindersUseCase_Factory(this.accountRepositoryProvider);
        this.getParkingReminderUpdateEventsUseCaseFactory = new GetParkingReminderUpdateEventsUseCase_Factory(this.accountRepositoryProvider);
        this.checkIfParkingRemindersUpdateInProgressUseCaseFactory = new CheckIfParkingRemindersUpdateInProgressUseCase_Factory(this.accountRepositoryProvider);
        this.getAssistedDeactivationRemindersStateUseCaseFactory = new GetAssistedDeactivationRemindersStateUseCase_Factory(this.configurationRepositoryProvider);
        this.updateAssistedDeactivationRemindersStateUseCaseFactory = new UpdateAssistedDeactivationRemindersStateUseCase_Factory(this.configurationRepositoryProvider);
        // The single interval reminders view model on line 455 shares the same reminder factories,
        // so both screens read and update through the same factory objects.
        this.parkingRemindersViewModelFactory = new ParkingRemindersViewModel_Factory(this.getParkingRemindersUseCaseFactory, this.loadGalraRexUseCaseFactory, this.updateParkingRemindersUseCaseFactory, this.getParkingReminderUpdateEventsUseCaseFactory, this.checkIfParkingRemindersUpdateInProgressUseCaseFactory, this.getAssistedDeactivationRemindersStateUseCaseFactory, this.updateAssistedDeactivationRemindersStateUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider);
        this.parkingSingleIntervalRemindersViewModelFactory = new ParkingSingleIntervalRemindersViewModel_Factory(this.getParkingRemindersUseCaseFactory, this.loadGalraRexUseCaseFactory, this.updateParkingRemindersUseCaseFactory, this.getParkingReminderUpdateEventsUseCaseFactory, this.checkIfParkingRemindersUpdateInProgressUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider);
        this.getMarketingCommunicationConsentUseCaseFactory = new GetMarketingCommunicationConsentUseCase_Factory(this.accountRepositoryProvider);
        this.updateMarketingCommunicationConsentUseCaseFactory = new UpdateMarketingCommunicationConsentUseCase_Factory(this.accountRepositoryProvider);
        this.marketingCommunicationOptionsViewModelFactory = new MarketingCommunicationOptionsViewModel_Factory(this.getMarketingCommunicationConsentUseCaseFactory, this.updateMarketingCommunicationConsentUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.coroutineContextProvider);
        this.getIdentificationAccessMediasUseCaseFactory = new GetIdentificationAccessMediasUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getOrderedUserIdentificationAccessMediasUseCaseFactory = new GetOrderedUserIdentificationAccessMediasUseCase_Factory(this.accountRepositoryProvider);
        this.buildUtilitiesItemsUseCaseFactory = new BuildUtilitiesItemsUseCase_Factory(this.accountRepositoryProvider);
        // A separate factory from the cached migration info on line 332, but it shares the mocked
        // status factory with it.
        this.getCachedMigrationStatusUseCaseFactory = new GetCachedMigrationStatusUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        this.utilitiesViewModelFactory = new UtilitiesViewModel_Factory(this.coroutineContextProvider, this.getActiveAccountWithUserProfileUseCaseFactory, this.getIdentificationAccessMediasUseCaseFactory, this.getOrderedUserIdentificationAccessMediasUseCaseFactory, this.buildUtilitiesItemsUseCaseFactory, this.isFeatureEnableUseCase, this.getCachedMigrationStatusUseCaseFactory);
        this.formatPriceByCountryConfigurationUseCaseFactory = new FormatPriceByCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        this.zalleZaViewModelFactory = new ZalleZaViewModel_Factory(this.formatPriceByCountryConfigurationUseCaseFactory);
        this.orderUserIdentificationAccessMediaBulkUseCaseFactory = new OrderUserIdentificationAccessMediaBulkUseCase_Factory(this.accountRepositoryProvider);
        // Reuses the price formatter from line 464 that the order view model also takes.
        this.zalleZaSummaryViewModelFactory = new ZalleZaSummaryViewModel_Factory(this.coroutineContextProvider, this.getUserProfileUseCaseFactory, this.orderUserIdentificationAccessMediaBulkUseCaseFactory, this.formatPriceByCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.accountAnalyticsManagerProvider);
        // Reuses the add vehicle and blacklist zone factories created for the vehicle view model
        // on lines 402, 403 and 398.
        this.addVehicleSummaryViewModelFactory = new AddVehicleSummaryViewModel_Factory(this.getUserProfileUseCaseFactory, this.addVehicleUseCaseFactory, this.accountAnalyticsManagerProvider, this.getAccountUiCultureUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.coroutineContextProvider, this.getVehicleBlacklistZonesUseCaseFactory, this.saveVehicleBlacklistZonesUseCaseFactory, this.isFeatureEnableUseCase);
        this.packageDetailsViewModelFactory = new PackageDetailsViewModel_Factory(this.getWelleToOfferUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.shouldShowDowngradePlanFlowUseCaseFactory);
        this.getPaymentMethodsUseCaseFactory = new GetPaymentMethodsUseCase_Factory(this.accountRepositoryProvider, this.isFeatureEnableUseCase);
        this.getPaymentOptionsUseCaseFactory = new GetPaymentOptionsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.isFeatureEnableUseCase);
        this.updateDetachedChangePaymentMethodModelUseCaseFactory = new UpdateDetachedChangePaymentMethodModelUseCase_Factory(this.accountRepositoryProvider);
        this.updateAccountHasPaymentMethodUseCaseFactory = new UpdateAccountHasPaymentMethodUseCase_Factory(this.accountRepositoryProvider);
        // The update detached model and has-payment-method factories are also passed to the
        // payment method changed view model on line 513.
        this.paymentMethodViewModelFactory = new PaymentMethodViewModel_Factory(this.getPaymentMethodsUseCaseFactory, this.getPaymentOptionsUseCaseFactory, this.updateDetachedChangePaymentMethodModelUseCaseFactory, this.updateAccountHasPaymentMethodUseCaseFactory, this.isMigrationCompletedUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getCreditCardSessionUseCaseFactory = new GetCreditCardSessionUseCase_Factory(this.accountRepositoryProvider);
        this.creditCardViewModelFactory = new CreditCardViewModel_Factory(this.getCreditCardSessionUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.getActiveAccountUseCaseFactory);
        this.getActiveAccountCountryUseCaseFactory = new GetActiveAccountCountryUseCase_Factory(this.accountRepositoryProvider);
        this.storeDirectDebitUseCaseFactory = new StoreDirectDebitUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.directDebitViewModelFactory = new DirectDebitViewModel_Factory(this.getActiveAccountCountryUseCaseFactory, this.storeDirectDebitUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getBankUseCaseFactory = new GetBankUseCase_Factory(this.accountRepositoryProvider);
        this.getIdealDeepLinkConfigUseCaseFactory = new GetIdealDeepLinkConfigUseCase_Factory(this.configurationRepositoryProvider);
        this.bankSelectionViewModelFactory = new BankSelectionViewModel_Factory(this.getBankUseCaseFactory, this.getIdealDeepLinkConfigUseCaseFactory);
        this.getConnectedUsersUseCaseFactory = new GetConnectedUsersUseCase_Factory(this.accountRepositoryProvider);
        this.userManagementViewModelFactory = new UserManagementViewModel_Factory(this.coroutineContextProvider, this.getConnectedUsersUseCaseFactory, this.getActiveAccountUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.isMigrationCompletedUseCaseFactory);
        this.getUserFeeUseCaseFactory = new GetUserFeeUseCase_Factory(this.accountRepositoryProvider);
        // Validates through the same mobile number validator factory as personal details.
        this.checkInviteUserUseCaseFactory = new CheckInviteUserUseCase_Factory(this.mobileNumberValidatorFactory);
        this.inviteUserUseCaseFactory = new InviteUserUseCase_Factory(this.accountRepositoryProvider);
        this.editConnectedUserUseCaseFactory = new EditConnectedUserUseCase_Factory(this.accountRepositoryProvider);
        this.deleteUserUseCaseFactory = new DeleteUserUseCase_Factory(this.accountRepositoryProvider);
        this.inviteUserViewModelFactory = new InviteUserViewModel_Factory(this.coroutineContextProvider, this.getUserFeeUseCaseFactory, this.checkInviteUserUseCaseFactory, this.inviteUserUseCaseFactory, this.editConnectedUserUseCaseFactory, this.deleteUserUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getActiveAccountWithUserProfileUseCaseFactory, this.getAvailableCountriesPrefixesUseCaseFactory);
        this.getVehiclesUseCaseFactory = new GetVehiclesUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.getConnectedUserVehiclesUseCaseFactory = new GetConnectedUserVehiclesUseCase_Factory(this.accountRepositoryProvider);
        this.manageUserIdentificationAccessMediaUseCaseFactory = new ManageUserIdentificationAccessMediaUseCase_Factory(this.accountRepositoryProvider);
        this.deleteUserVehicleUseCaseFactory = new DeleteUserVehicleUseCase_Factory(this.accountRepositoryProvider);
        this.editUserViewModelFactory = new EditUserViewModel_Factory(this.coroutineContextProvider, this.getAvailableCountriesPrefixesUseCaseFactory, this.syncVehiclesUseCaseFactory, this.getVehiclesUseCaseFactory, this.getConnectedUserVehiclesUseCaseFactory, this.getOrderedUserIdentificationAccessMediasUseCaseFactory, this.manageUserIdentificationAccessMediaUseCaseFactory, this.deleteUserVehicleUseCaseFactory, this.editConnectedUserUseCaseFactory, this.deleteUserUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory);
        this.getAccountProcessingMigrationUseCaseFactory = new GetAccountProcessingMigrationUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        // Depends on the migration processing factory from the line above.
        this.refreshTokenAndUpdateAccountUseCaseFactory = new RefreshTokenAndUpdateAccountUseCase_Factory(this.accountRepositoryProvider, this.getAccountProcessingMigrationUseCaseFactory);
        this.pointOfInterestRepositoryProvider = new PointOfInterestRepositoryProvider(core);
        // Takes every repository provider assigned so far, including the point of interest
        // repository from the line above. All of them must be assigned before this line.
        this.invalidateResourcesUseCaseFactory = new InvalidateResourcesUseCase_Factory(this.activityRepositoryProvider, this.vehicleRepositoryProvider, this.serviceRepositoryProvider, this.pointOfInterestRepositoryProvider, this.parkingRepositoryProvider, this.accountRepositoryProvider, this.migrationRepositoryProvider);
        this.updatePushTokenUseCaseFactory = new UpdatePushTokenUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider);
        this.coreRetrofitProvider = new CoreRetrofitProvider(core);
        // Combines refresh, invalidation, push token update and the core Retrofit provider. These
        // are lines 497 to 501, which must stay in that order above it.
        this.autoLoginUseCaseFactory = new AutoLoginUseCase_Factory(this.refreshTokenAndUpdateAccountUseCaseFactory, this.invalidateResourcesUseCaseFactory, this.updatePushTokenUseCaseFactory, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.coreRetrofitProvider);
        this.logoutSpecificAccountUseCaseFactory = new LogoutSpecificAccountUseCase_Factory(this.deleteAccountWithUserProfileUseCaseFactory, this.deleteActivityForAccountUseCaseFactory);
        // Unlike logout and logoutSpecificAccount, this one is built from the repositories
        // directly rather than from the deletion use cases.
        this.logoutAllAccountsUseCaseFactory = new LogoutAllAccountsUseCase_Factory(this.accountRepositoryProvider, this.activityRepositoryProvider, this.migrationRepositoryProvider);
        this.drariVikServiceProvider = new DrariVikServiceProvider(core);
        this.timeServiceProvider = new TimeServiceProvider(core);
        // Needs the notification and time service providers from the two lines above.
        this.syncAndCheckIfAnyActiveParkingActionExistsUseCaseFactory = new SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory(this.accountRepositoryProvider, this.parkingActionRepositoryProvider, this.vehicleRepositoryProvider, this.drariVikServiceProvider, this.timeServiceProvider);
        this.checkIfUserHasPendingConsentsUseCaseFactory = new CheckIfUserHasPendingConsentsUseCase_Factory(this.getActiveAccountWithUserProfileUseCaseFactory);
        this.getMigrationInfoUseCaseFactory = new GetMigrationInfoUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.saveMigrationInfoToContentProviderUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.migrationAnalyticsManagerProvider);
        // Pulls together auto login, both logout variants, the parking sync and the migration info
        // factory. Each is assigned above, so this line must stay after line 509.
        this.switchAccountBottomSheetViewModelFactory = new SwitchAccountBottomSheetViewModel_Factory(this.analyticsManagerProvider, this.accountAnalyticsManagerProvider, this.getAllActualAccountsWithUserProfileUseCaseFactory, this.autoLoginUseCaseFactory, this.logoutSpecificAccountUseCaseFactory, this.logoutAllAccountsUseCaseFactory, this.syncAndCheckIfAnyActiveParkingActionExistsUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.checkIfUserHasPendingConsentsUseCaseFactory, this.updateGuestModeUserPropertiesUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider, this.getMigrationInfoUseCaseFactory, this.userNeedsMobileVerificationUseCaseFactory);
        this.checkAccountHasPaymentMethodUseCaseFactory = new CheckAccountHasPaymentMethodUseCase_Factory(this.accountRepositoryProvider);
        this.getDetachedChangePaymentMethodModelUseCaseFactory = new GetDetachedChangePaymentMethodModelUseCase_Factory(this.accountRepositoryProvider);
        this.paymentMethodChangedViewModelFactory = new PaymentMethodChangedViewModel_Factory(this.getActiveAccountClientTypeUseCaseFactory, this.checkAccountHasPaymentMethodUseCaseFactory, this.updateAccountHasPaymentMethodUseCaseFactory, this.getDetachedChangePaymentMethodModelUseCaseFactory, this.updateDetachedChangePaymentMethodModelUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getPayPalTokenUseCaseFactory = new GetPayPalTokenUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getUiCultureByCountryConfigurationUseCaseFactory = new GetUiCultureByCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        this.storePayPalUseCaseFactory = new StorePayPalUseCase_Factory(this.accountRepositoryProvider);
        this.payPalViewModelFactory = new PayPalViewModel_Factory(this.accountAnalyticsManagerProvider, this.getPayPalTokenUseCaseFactory, this.getUiCultureByCountryConfigurationUseCaseFactory, this.storePayPalUseCaseFactory, this.coroutineContextProvider);
        // The membership details mapper is memoized separately from the membership mapper on line
        // 440, giving one instance of each per component.
        Provider membershipDetailsUiModelMapperProvider = DoubleCheck.provider(new AccountModule_ProvideMembershipDetailsUiModelMapperFactory(module));
        this.membershipDetailsViewModelFactory = new MembershipDetailsViewModel_Factory(membershipDetailsUiModelMapperProvider, this.getUserMembershipsUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.shouldShowCancelTrialFlowUseCaseFactory, this.shouldShowDowngradePlanFlowUseCaseFactory, this.getWelleToOfferUseCaseFactory, this.changeMembershipUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.cancelTrialViewModelFactory = new CancelTrialViewModel_Factory(this.changeMembershipUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        // Must stay above the navigation binding. Line 523 reads
        // accountModuleProvideExternalStepsFactory, which the constructor body never assigns
        // itself. Moving this call lower would hand the navigation factory whatever that field
        // held at the time, possibly null.
        initializeRemainingBindings(module, core);
        // Local and not memoized. It is reached only through the navigation factory on the next
        // line, which is memoized, so it is built once when navigation is first requested.
        AccountModule_ProvideDetachedActionStepsRouterFactory detachedActionStepsRouterFactory = new AccountModule_ProvideDetachedActionStepsRouterFactory(module, this.applicationContextProvider);
        // Memoized so every dynamic link handler below shares one navigation instance. It has to
        // be built before lines 525 to 532, which capture accountNavigationProvider.
        this.accountNavigationProvider = DoubleCheck.provider(new AccountModule_ProvideAccountNavigationFactory(module, this.accountModuleProvideExternalStepsFactory, detachedActionStepsRouterFactory));
        this.payPalPaymentProvider = DoubleCheck.provider(new AccountModule_ProvidePayPalPaymentProviderFactory(module));
        // All dynamic link handlers below are memoized single instances. Each captures
        // accountNavigationProvider, so they must stay below line 523.
        this.invoiceDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideInvoiceDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider));
        this.utilitiesDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideUtilitiesDynamicLinkHandlerFactory(module));
        this.vehicleManagementDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideVehicleManagementDynamicLinkHandlerFactory(module));
        // Beyond navigation, this handler also needs the account analytics manager and the feature
        // flag provider.
        this.changePaymentMethodIdealDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideChangePaymentMethodIdealDynamicLinkHandlerFactory(module, this.accountAnalyticsManagerProvider, this.accountNavigationProvider, this.isFeatureEnableUseCase));
        this.changeMembershipDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideChangeMembershipDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase));
        this.upSellMembershipDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideUpSellMembershipDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider));
        this.migrationDeeplinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideMigrationDeeplinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase));
        // Takes the core analytics manager, not the account analytics manager the other handlers
        // use.
        this.pendingInvoicesPaymentDeeplinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvidePendingInvoicesPaymentDeeplinkHandlerFactory(module, this.accountNavigationProvider, this.isFeatureEnableUseCase, this.analyticsManagerProvider));
        // The employee property use case is local and feeds the analytics providers from core plus
        // the shared Mixpanel factory. It is reachable only through the app link handler on the
        // next line.
        SetIsEmployeePropertyUseCase_Factory setIsEmployeePropertyUseCaseFactory = new SetIsEmployeePropertyUseCase_Factory(new BrazeAnalyticsProviderProvider(core), this.mixpanelAnalyticsProviderFactory, this.firebaseAnalyticsProvider);
        // Memoized, so the property handler and its use case are created once per component on
        // first get().
        this.setUserPropertyAppLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideSetUserPropertyAppLinkHandlerFactory(module, setIsEmployeePropertyUseCaseFactory));
    }
}
