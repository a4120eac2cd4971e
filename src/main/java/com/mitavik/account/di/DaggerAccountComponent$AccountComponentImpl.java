/*
 * Builds the account feature's object graph on top of a CoreComponent and hands screens the
 * objects they need. The constructor wraps core getters in small static Provider classes and
 * builds use-case and view-model factories from them in dependency order. Part of that work goes
 * to initializeFactories, and only after that does the constructor build the memoized navigation
 * and link handlers. It then copies every view-model factory into a provider-named field.
 * createViewModelFactory collects those fields into a class-keyed map inside a new
 * ViewModelFactory, which each inject method assigns to its screen. The get methods return the
 * memoized link handlers.
 */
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
import com.mitavik.account.domain.usecase.GetAccountCancelLearnMoreLinkUseCase_Factory;
import com.mitavik.account.domain.usecase.GetAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.GetConnectedUserVehiclesUseCase_Factory;
import com.mitavik.account.domain.usecase.GetPaymentMethodDeepLinkConfigUseCase_Factory;
import com.mitavik.account.domain.usecase.GetPaymentMethodUrlUseCase_Factory;
import com.mitavik.account.domain.usecase.GetRenvoVioInfoUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUiCultureByCountryConfigurationUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUserFeeUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationCheckCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.PhoneVerificationRequestCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.SendAnalyticEventForInformationItemUseCase_Factory;
import com.mitavik.account.domain.usecase.UpdateAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.GetVerificationCodeFromMessageUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.PhoneValidatorUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.UpdatePhoneAndRequestVerificationCodeUseCase_Factory;
import com.mitavik.account.domain.usecase.migration.VerifyPhoneNumberUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AcceptWelleToOfferUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldFilterPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.FinalizeAllarenSessionUseCase_Factory;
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
import com.mitavik.account.domain.usecase.vehicle.GetLPRExplanationUrlUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.GetVehicleListLprBannerEnabledUseCase_Factory;
import com.mitavik.account.domain.usecase.vehicle.SearchExcludableZonesUseCase_Factory;
import com.mitavik.account.ui.accountcancel.AccountCancelActivity;
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel;
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel_Factory;
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsViewModel;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsViewModel_Factory;
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryViewModel;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryViewModel_Factory;
import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel_Factory;
import com.mitavik.account.ui.canceltrial.CancelTrialActivity;
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel;
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel_Factory;
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity;
import com.mitavik.account.ui.changeMembership.ChangeMembershipDynamicLinkHandler;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel_Factory;
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel_Factory;
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity;
import com.mitavik.account.ui.downgradeplan.DowngradePlanViewModel;
import com.mitavik.account.ui.downgradeplan.DowngradePlanViewModel_Factory;
import com.mitavik.account.ui.favourites.FavoritesActivity;
import com.mitavik.account.ui.favourites.FavoritesViewModel;
import com.mitavik.account.ui.favourites.FavoritesViewModel_Factory;
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel_Factory;
import com.mitavik.account.ui.invoices.InvoicesActivity;
import com.mitavik.account.ui.invoices.InvoicesViewModel;
import com.mitavik.account.ui.invoices.InvoicesViewModel_Factory;
import com.mitavik.account.ui.invoices.dynamicLinks.InvoicesDynamicLinkHandler;
import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel;
import com.mitavik.core.presentation.screens.webfragment.CoreWebViewModel;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel_Factory;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel_Factory;
import com.mitavik.account.ui.mapoptions.MapOptionsActivity;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel_Factory;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel_Factory;
import com.mitavik.account.ui.migration.MigrationActivity;
import com.mitavik.account.ui.migration.MigrationViewModel;
import com.mitavik.account.ui.migration.MigrationViewModel_Factory;
import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler;
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel;
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel_Factory;
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment;
import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler;
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment;
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel;
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel_Factory;
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment;
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel;
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel_Factory;
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel_Factory;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel_Factory;
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel_Factory;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler;
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep1Fragment;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep2Fragment;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep3Fragment;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountViewModel;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultViewModel;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment;
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel_Factory;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel_Factory;
import com.mitavik.account.ui.settings.LanguageActivity;
import com.mitavik.account.ui.settings.LanguageViewModel;
import com.mitavik.account.ui.settings.LanguageViewModel_Factory;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel_Factory;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellViewModel;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellViewModel_Factory;
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellViewModel;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellViewModel_Factory;
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel_Factory;
import com.mitavik.account.ui.utilities.UtilitiesActivity;
import com.mitavik.account.ui.utilities.UtilitiesDynamicLinkHandler;
import com.mitavik.account.ui.utilities.UtilitiesViewModel;
import com.mitavik.account.ui.utilities.UtilitiesViewModel_Factory;
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulViewModel;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel_Factory;
import com.mitavik.account.ui.vehicles.VehicleManagementDynamicLinkHandler;
import com.mitavik.account.ui.vehicles.VehiclesActivity;
import com.mitavik.account.ui.vehicles.VehiclesViewModel;
import com.mitavik.account.ui.vehicles.VehiclesViewModel_Factory;
import com.mitavik.account.ui.vehicles.detail.VehicleActivity;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel_Factory;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessViewModel;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessViewModel_Factory;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel_Factory;
import com.mitavik.account.ui.welleto.WelleToOfferActivity;
import com.mitavik.account.ui.welleto.WelleToOfferViewModel;
import com.mitavik.account.ui.welleto.WelleToOfferViewModel_Factory;
import com.mitavik.core.di.CoreComponent;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ActivityRepository;
import com.mitavik.core.domain.repository.BriveZoExperimentRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.FeedbackRepository;
import com.mitavik.core.domain.repository.MapOverlayExperimentRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.repository.PointOfInterestRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.repository.UpSellRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.AnalyticsService;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.FeedbackSubmissionService;
import com.mitavik.core.domain.service.TimeService;
import com.mitavik.core.domain.usecases.account.AccountCancelUseCase_Factory;
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckAccountHasPaymentMethodUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase_Factory;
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
import com.mitavik.core.domain.usecases.account.GetAllarenSessionUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesPrefixesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetConnectedUsersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetMembershipUpsellTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentMethodsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase;
import com.mitavik.core.domain.usecases.account.GetUserSuspendInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWebViewAccountDataUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase_Factory;
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase;
import com.mitavik.core.domain.usecases.account.IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory;
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase_Factory;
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
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase;
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.GetSupportedLanguagesUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateDateTimePickerModeUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.UpdateLanguageUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.DeleteFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.EditFavoriteUseCase_Factory;
import com.mitavik.core.domain.usecases.favorite.GetFavoritesUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.AnswerFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.DismissFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase;
import com.mitavik.core.domain.usecases.feedback.SubmitFeedbackUseCase_Factory;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase_Factory;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesDownloadBaseUrlUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetInvoicesUseCase_Factory;
import com.mitavik.core.domain.usecases.invoice.GetPendingPaymentsCollection_Factory;
import com.mitavik.core.domain.usecases.mapoverlayexperiment.RetrieveMapOverlayButtonTextsUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetEpLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMockedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetOpenPMDynamicLink_Factory;
import com.mitavik.core.domain.usecases.migration.GetStoreMarketLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetSunsetBannerTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.IsSelectedCountryRegisterDisabledUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.SaveMigrationInfoToContentProviderUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.StartMigrationUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.GetActivityTransactionNoteTagsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SaveParkingTransactionNoteUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapKmlsLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetMapOverlayOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.GetPreferredMapOverlayOptionLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.map.UpdatePreferredMapOverlayOptionUseCase_Factory;
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase_Factory;
import com.mitavik.core.domain.usecases.pendingpayments.GetBlockedUserBannerUseCase_Factory;
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase_Factory;
import com.mitavik.core.domain.usecases.upsell.SaveTrialFullPageUpsellLastSeenDateUseCase_Factory;
import com.mitavik.core.domain.usecases.valnotec.IsValnoTecSupportedUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclePricingUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.RemoveVehicleBlacklistZoneUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SaveVehiclesListBannerClosedUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleBlacklistZonesUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase_Factory;
import com.mitavik.core.network.CoreRetrofit;
import com.mitavik.core.presentation.ViewModelFactory;
import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.AnalyticsManager;
import com.mitavik.core.presentation.analytics.FeedbackAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager_Factory;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel;
import com.mitavik.core.presentation.applink.AppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel;
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationBarViewModel_Factory;
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel;
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel_Factory;
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel;
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetViewModel_Factory;
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel;
import com.mitavik.core.presentation.deeplink.RemindersSettingsAppLinkHandlerViewModel_Factory;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel_Factory;
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel;
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel_Factory;
import com.mitavik.core.presentation.feedback.FeedbackViewModel;
import com.mitavik.core.presentation.feedback.FeedbackViewModel_Factory;
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel;
import com.mitavik.core.presentation.feedback.newsearch.BriteRexViewModel_Factory;
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel;
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouViewModel_Factory;
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel;
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel_Factory;
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel;
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel_Factory;
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel;
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel;
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel;
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel_Factory;
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel;
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionViewModel_Factory;
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel;
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedViewModel_Factory;
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel;
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel_Factory;
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel;
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionViewModel_Factory;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel;
import com.mitavik.core.presentation.obvenex.ObveNexViewModel_Factory;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel_Factory;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel_Factory;
import com.mitavik.core.service.paypal.PayPalPaymentProvider;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.core.utils.timer.Timer;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dagger component implementation for the account module. Holds the factory and provider
 * fields that the component wires together, including the core component reference and the
 * shared analytics, feature and configuration providers.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {

  /**
   * Kept after construction because getAccountRepository and the inject methods that set bottom
   * navigation call core directly through this field. Those calls reach core on every injection,
   * with no provider or caching in this class.
   */
  public final CoreComponent coreComponent;

  /**
   * Wraps core.getContext() with no null check. Four consumers read the application context
   * through this one object: the Mixpanel factory, the personal-details error provider, the
   * detached-steps router and the external-steps factory.
   */
  public final Provider<Context> applicationContextProvider;

  /**
   * Its get() passes core's AnalyticsManager through Preconditions.checkNotNullFromComponent, so a
   * null from core throws instead of being returned. It has four readers: the account view model,
   * the identify-for-active-account use case, the switch-account sheet and the pending-invoices
   * link handler.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds the same FirebaseAnalyticsProviderProvider object as firebaseAnalyticsProvider. The
   * constructor copies the reference only after initializeFactories has returned, so code inside
   * that method must read firebaseAnalyticsProvider; this name is still null there.
   */
  public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  /**
   * Same object as adjustAnalyticsProvider, copied near the constructor's end. As with the
   * Firebase copy, it is null for the whole of initializeFactories, which is why that method reads
   * the shorter name.
   */
  public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProviderProvider;

  /**
   * Null-checked wrapper around core.getConfigurationRepository(). It is assigned before the
   * Mixpanel factory, the first consumer. The configuration-driven use cases in the constructor
   * and in initializeFactories all take this same object.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Non-final because initializeFactories assigns it, and Java allows final fields to be assigned
   * only in a constructor or initializer. It stays null until that method runs, and only the
   * parking timer factory reads it.
   */
  public Provider<GetCorrectedCurrentTimeMillisUseCase>
      getCorrectedCurrentTimeMillisUseCaseProvider;

  /**
   * Null until initializeFactories assigns it. Its wrapper hands back
   * core.getParkingExternalAnalytics() on each get() with no null check, so a null from core
   * reaches vehicle selection, map settings and the date-time picker unchanged.
   */
  public Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

  /**
   * A plain factory object, not wrapped in DoubleCheck, so this component keeps nothing it
   * produces. Six consumers receive it: the account and membership up-sell analytics, the
   * employee-property use case, the feedback and vehicle analytics, and the rebranding what's-new
   * view model.
   */
  public final MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProviderFactory;

  /**
   * The non-final public fields from here on can be reassigned after construction by any code in
   * com.mitavik.account.di. The class is package-private, so code outside that package cannot
   * name the type to reach them.
   */
  public FeedbackAnalyticsManager_Factory feedbackAnalyticsManagerFactory;

  public ParkingNotesViewModel_Factory parkingNotesViewModelFactory;

  /**
   * Built in initializeFactories from the memoized account analytics manager alone.
   * createViewModelFactory reads accountCancelViewModelProvider, which the constructor copies from
   * this field, so reassigning this field later would not change the map.
   */
  public AccountCancelViewModel_Factory accountCancelViewModelFactory;

  /**
   * Read only by the account-suspended view model factory. It is not a map entry of its own, so
   * screens reach it only through the view models that factory creates.
   */
  public AccountSuspendedAnalyticsManager_Factory accountSuspendedAnalyticsManagerFactory;

  public AccountCancelReasonsViewModel_Factory accountCancelReasonsViewModelFactory;

  /**
   * Built from firebaseAnalyticsProvider and the Mixpanel factory rather than the provider-named
   * copies, because those copies are still null while initializeFactories runs.
   */
  public VehicleAnalyticsManager_Factory vehicleAnalyticsManagerFactory;

  public AccountCancelSummaryViewModel_Factory accountCancelSummaryViewModelFactory;

  /**
   * Same object as isFeatureEnableUseCase, copied after initializeFactories. The factories
   * throughout read the shorter name, which is the fifth field assigned in the constructor and is
   * therefore set before every factory that needs feature flags.
   */
  public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public DefaultVehicleInfoViewModel_Factory defaultVehicleInfoViewModelFactory;

  public RetrieveActiveParkingActionsUseCase_Factory retrieveActiveParkingActionsUseCaseFactory;

  public GetActivityTransactionByIdUseCase_Factory getActivityTransactionByIdUseCaseFactory;

  /**
   * Wraps core.getTimer() with no null check. It is non-final and null until initializeFactories
   * sets it just before the migration phone verification factory. The SMS code and parking timer
   * factories read it after that point.
   */
  public Provider<Timer> timerProvider;

  public IsSimulateLinkServerActionAvailableUseCase_Factory
      isSimulateLinkServerActionAvailableUseCaseFactory;

  public ParkingTimerViewModel_Factory parkingTimerViewModelFactory;

  public SaveParkingTransactionNoteUseCase_Factory saveParkingTransactionNoteUseCaseFactory;

  public GetActivityTransactionNoteTagsUseCase_Factory
      getActivityTransactionNoteTagsUseCaseFactory;

  public GetVehiclesLiveDataUseCase_Factory getVehiclesLiveDataUseCaseFactory;

  public VehicleSelectionViewModel_Factory vehicleSelectionViewModelFactory;

  public MembershipUpsellViewModel_Factory membershipUpsellViewModelFactory;

  public AppLinkHandlerViewModel_Factory appLinkHandlerViewModelFactory;

  public RemindersSettingsAppLinkHandlerViewModel_Factory
      remindersSettingsAppLinkHandlerViewModelFactory;

  public ForceUpdateViewModel_Factory forceUpdateViewModelFactory;

  public ObveNexViewModel_Factory obveNexViewModelFactory;

  public MapSettingsViewModel_Factory mapSettingsViewModelFactory;

  public GetPreferredMapOverlayOptionLiveDataUseCase_Factory
      preferredMapOverlayOptionLiveDataUseCaseFactory;

  public UpdatePreferredMapOverlayOptionUseCase_Factory
      updatePreferredMapOverlayOptionUseCaseFactory;

  public GetMapOverlayOptionsUseCase_Factory getMapOverlayOptionsUseCaseFactory;

  public GetMapKmlsLiveDataUseCase_Factory getMapKmlsLiveDataUseCaseFactory;

  public RetrieveServiceInfoUpdatesUseCase_Factory retrieveServiceInfoUpdatesUseCaseFactory;

  public RetrieveGarageInfoUpdatesUseCase_Factory retrieveGarageInfoUpdatesUseCaseFactory;

  public RetrieveAllParkingActionsUseCase_Factory retrieveAllParkingActionsUseCaseFactory;

  public RetrieveUsableVehiclesForParkingUseCase_Factory
      retrieveUsableVehiclesForParkingUseCaseFactory;

  public GetDateTimePickerModeUseCase_Factory getDateTimePickerModeUseCaseFactory;

  public UpdateDateTimePickerModeUseCase_Factory updateDateTimePickerModeUseCaseFactory;

  public DateTimePickerViewModel_Factory dateTimePickerViewModelFactory;

  public BottomNavigationBarViewModel_Factory bottomNavigationBarViewModelFactory;

  public GetAllarenSessionUseCase_Factory getAllarenSessionUseCaseFactory;

  public FinalizeAllarenSessionUseCase_Factory finalizeAllarenSessionUseCaseFactory;

  public GetSunsetBannerTypeUseCase_Factory getSunsetBannerTypeUseCaseFactory;

  public GetPLWhatsNewExternalLinkUseCase_Factory getPLWhatsNewExternalLinkUseCaseFactory;

  public FeedbackViewModel_Factory feedbackViewModelFactory;

  public BriteRexViewModel_Factory briteRexViewModelFactory;

  public FeedbackThankYouViewModel_Factory feedbackThankYouViewModelFactory;

  /**
   * Null-checked wrapper around core.getFeedbackRepository(). Because initializeFactories assigns
   * it, any factory built in the constructor body before that call would see null here, so
   * feedback factories belong inside that method or after the call.
   */
  public Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * No null check runs in its wrapper, so whatever core.getFeedbackSubmissionService() returns,
   * null included, is what the submit feedback use case receives.
   */
  public Provider<FeedbackSubmissionService> feedbackSubmissionServiceProvider;

  public GetFeedbackByIdUseCase_Factory getFeedbackByIdUseCaseFactory;

  /**
   * Supplied by core as a ready use case rather than built from a factory here, so how it is
   * constructed and scoped is decided by core. The feedback view model receives it beside its
   * not-showing counterpart.
   */
  public Provider<MarkAsCurrentlyShowingFeedbackUseCase>
      markAsCurrentlyShowingFeedbackUseCaseProvider;

  /**
   * Also a core-supplied use case with an unchecked wrapper. It stays null until
   * initializeFactories assigns it, right after the showing marker it is paired with.
   */
  public Provider<MarkAsCurrentlyNotShowingFeedbackUseCase>
      markAsCurrentlyNotShowingFeedbackUseCaseProvider;

  public AnswerFeedbackUseCase_Factory answerFeedbackUseCaseFactory;

  public DismissFeedbackUseCase_Factory dismissFeedbackUseCaseFactory;

  public SubmitFeedbackUseCase_Factory submitFeedbackUseCaseFactory;

  public DorreNexAccountViewModel_Factory dorreNexAccountViewModelFactory;

  public DorreNexResultViewModel_Factory dorreNexResultViewModelFactory;

  public PendingPaymentsViewModel_Factory pendingPaymentsViewModelFactory;

  public PendingPaymentsResultViewModel_Factory pendingPaymentsResultViewModelFactory;

  public GetPendingPaymentsCollection_Factory getPendingPaymentsCollectionFactory;

  public RetrieveMapOverlayButtonTextsUseCase_Factory
      retrieveMapOverlayButtonTextsUseCaseFactory;

  public PLWhatsNewViewModel_Factory plWhatsNewViewModelFactory;

  public RebrandingWhatsNewViewModel_Factory rebrandingWhatsNewViewModelFactory;

  public ValnoTecViewModel_Factory valnoTecViewModelFactory;

  public CheckIfUserLoggedInUseCase_Factory checkIfUserLoggedInUseCaseFactory;

  public IsInstantUsageUserUseCase_Factory isInstantUsageUserUseCaseFactory;

  public PhoneNumberVerificationViewModel_Factory phoneNumberVerificationViewModelFactory;

  /**
   * Assigned as the last statement of initializeFactories, from the module and the application
   * context. The account navigation factory that the constructor builds after that call is its
   * only reader.
   */
  public AccountModule_ProvideExternalStepsFactory accountModuleProvideExternalStepsFactory;

  public PhoneValidatorUseCase_Factory phoneValidatorUseCaseFactory;

  public PhoneNumberInputViewModel_Factory phoneNumberInputViewModelFactory;

  public PhoneVerificationRequestCodeUseCase_Factory phoneVerificationRequestCodeUseCaseFactory;

  public PhoneNumberSmsCodeViewModel_Factory phoneNumberSmsCodeViewModelFactory;

  public PhoneVerificationCheckCodeUseCase_Factory phoneVerificationCheckCodeUseCaseFactory;

  public AccountCancelUseCase_Factory accountCancelUseCaseFactory;

  public GetAccountCancelLearnMoreLinkUseCase_Factory getAccountCancelLearnMoreLinkUseCaseFactory;

  public StartMigrationUseCase_Factory startMigrationUseCaseFactory;

  public VerifyPhoneNumberUseCase_Factory verifyPhoneNumberUseCaseFactory;

  public UpdatePhoneAndRequestVerificationCodeUseCase_Factory
      updatePhoneAndRequestVerificationCodeUseCaseFactory;

  public MigrationViewModel_Factory migrationViewModelFactory;

  public MigrationPhoneInputViewModel_Factory migrationPhoneInputViewModelFactory;

  public MigrationPhoneVerificationViewModel_Factory migrationPhoneVerificationViewModelFactory;

  public MigrationConfirmationViewModel_Factory migrationConfirmationViewModelFactory;

  public FocusedMembershipUpSellViewModel_Factory focusedMembershipUpSellViewModelFactory;

  public TrialFullPageUpSellViewModel_Factory trialFullPageUpSellViewModelFactory;

  public RenvoVioBottomSheetViewModel_Factory
      renvoVioBottomSheetViewModelFactory;

  public LicensePlateRecognitionInfoViewModel_Factory
      licensePlateRecognitionInfoViewModelFactory;

  public AccountSuspendedViewModel_Factory accountSuspendedViewModelFactory;

  public TemporaryVehicleInfoViewModel_Factory temporaryVehicleInfoViewModelFactory;

  public WelbeRexViewModel_Factory welbeRexViewModelFactory;

  public WelbeRexResultViewModel_Factory welbeRexResultViewModelFactory;

  public WelleToOfferViewModel_Factory welleToOfferViewModelFactory;

  public DowngradePlanViewModel_Factory downgradePlanViewModelFactory;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the AccountAnalyticsManager from the
   * Firebase, Adjust and Mixpanel inputs and later calls return that instance. Every view model
   * and link handler that takes this provider therefore shares one manager for the life of the
   * component.
   */
  public final Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  /**
   * Not memoized in this class. Its wrapper returns core.getMigrationAnalyticsManager() on each
   * get() without a null check, so whether the migration screens share one manager depends on
   * core.
   */
  public final Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  /**
   * A plain factory, unlike the memoized account analytics manager. The account view model takes
   * it through a cast to Provider<MembershipUpSellAnalyticsManager>. The information-item event
   * use case, the trial full-page up-sell view model and the membership up-sell view model take it
   * directly.
   */
  public final MembershipUpSellAnalyticsManager_Factory membershipUpSellAnalyticsManagerFactory;

  /**
   * Null-checked wrapper around core.getAccountRepository(), taken by many use cases in both the
   * constructor and initializeFactories. getAccountRepository makes the same core call and check
   * itself rather than going through this provider.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Depends only on the feature-flag use case. The account items builder and the account view
   * model both receive this same object, so they judge trial availability through one factory.
   */
  public final CheckIfTrialAvailableForUserUseCase_Factory checkIfTrialAvailableForUserUseCaseFactory;

  /**
   * The country-configuration-selected factory nested in its constructor call is stored nowhere
   * else. The account items builder and the sign-in requirement check both reuse this guest-mode
   * object.
   */
  public final CheckIfGuestModeActiveUseCase_Factory checkIfGuestModeActiveUseCaseFactory;

  /**
   * Null-checked wrapper. It must be assigned before the mocked migration status factory, which is
   * the first consumer, and it is later read by the logout, migration-info, phone-update and
   * confirmation use cases.
   */
  public final Provider<MigrationRepository> migrationRepositoryProvider;

  public final GetMockedMigrationStatusUseCase_Factory getMockedMigrationStatusUseCaseFactory;

  public final GetCachedMigrationInfoUseCase_Factory getCachedMigrationInfoUseCaseFactory;

  /**
   * The account items builder reads it near the top of the constructor, and so does the
   * switch-account sheet much later, so both decide on mobile verification through the same
   * factory object.
   */
  public final UserNeedsMobileVerificationUseCase_Factory userNeedsMobileVerificationUseCaseFactory;

  /**
   * Final and read by the account view model through a cast to Provider<BuildAccountItemsUseCase>.
   * It is the only holder of the blocked-user banner factory, which the constructor keeps as a
   * local.
   */
  public final BuildAccountItemsUseCase_Factory buildAccountItemsUseCaseFactory;

  public final GetUserSuspendInfoUseCase_Factory getUserSuspendInfoUseCaseFactory;

  public final IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;

  public final DeleteAccountWithUserProfileUseCase_Factory deleteAccountWithUserProfileUseCaseFactory;

  /**
   * Null-checked wrapper. Four use cases read it: the activity deletion used by both logout
   * variants, resource invalidation, logout of all accounts, and the transaction-by-id lookup for
   * parking notes.
   */
  public final Provider<ActivityRepository> activityRepositoryProvider;

  public final DeleteActivityForAccountUseCase_Factory deleteActivityForAccountUseCaseFactory;

  public final LogoutUseCase_Factory logoutUseCaseFactory;

  /**
   * Reads only the configuration repository. It must precede the migration configuration factory,
   * which takes it as an input, and it is reused by the account, invoice, membership, order,
   * add-vehicle, WelleTo, up-sell and migration view models.
   */
  public final GetCountryConfigurationUseCase_Factory getCountryConfigurationUseCaseFactory;

  /**
   * Built from the account and configuration repositories. It feeds the account language, web-view
   * account data and migration info factories as well as several view models, and each of these
   * captures it after this assignment.
   */
  public final GetAccountUiCultureUseCase_Factory getAccountUiCultureUseCaseFactory;

  public final GetAllActualAccountsWithUserProfileUseCase_Factory getAllActualAccountsWithUserProfileUseCaseFactory;

  public final GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory;

  public final SendAnalyticEventForInformationItemUseCase_Factory sendAnalyticEventForInformationItemUseCaseFactory;

  public final RetrieveSupportInfoUseCase_Factory retrieveSupportInfoUseCaseFactory;

  public final GetAvailableTrialMembershipUseCase_Factory getAvailableTrialMembershipUseCaseFactory;

  /**
   * Wraps core.getSendAuditLogsUseCase() with no null check. The account view model is its only
   * reader in this class.
   */
  public final Provider<SendAuditLogsUseCase> sendAuditLogsUseCaseProvider;

  /**
   * Null-checked. Three factories read it: guest-mode user properties, the
   * identify-for-active-account use case and the map overlay button texts.
   */
  public final Provider<MapOverlayExperimentRepository> mapOverlayExperimentRepositoryProvider;

  /**
   * Null-checked. It is read by the guest-mode user properties and identify use cases, and both of
   * them also take the map overlay experiment repository beside it.
   */
  public final Provider<BriveZoExperimentRepository> briveZoExperimentRepositoryProvider;

  public final UpdateGuestModeUserPropertiesUseCase_Factory updateGuestModeUserPropertiesUseCaseFactory;

  /**
   * Built from the configuration and account repositories plus the country configuration factory.
   * The account view model and the migration confirmation view model both receive it.
   */
  public final GetMigrationConfigurationUseCase_Factory getMigrationConfigurationUseCaseFactory;

  public final IsMigrationHardOrCompletedUseCase_Factory isMigrationHardOrCompletedUseCaseFactory;

  public final GetSupportInfoUseCase_Factory getSupportInfoUseCaseFactory;

  public final CheckIfAccountItemActionRequiresSignInUseCase_Factory checkIfAccountItemActionRequiresSignInUseCaseFactory;

  /**
   * Unchecked wrapper around core.getCoroutineContextProvider(). The account view model is the
   * first factory to read it. The later view model factories that take a coroutine context take
   * this same object, so they all share whatever core returns.
   */
  public final Provider<CoroutineContextProvider> coroutineContextProvider;

  public final IsSelectedCountryRegisterDisabledUseCase_Factory isSelectedCountryRegisterDisabledUseCaseFactory;

  /**
   * Final and set in the constructor, then copied into accountViewModelProvider.
   * createViewModelFactory reads that copy under a local variable named factory.
   */
  public final AccountViewModel_Factory accountViewModelFactory;

  public final GetActiveAccountUseCase_Factory getActiveAccountUseCaseFactory;

  public final GetInvoicesUseCase_Factory getInvoicesUseCaseFactory;

  public final GetApplicationFileProviderAuthorityUseCase_Factory getApplicationFileProviderAuthorityUseCaseFactory;

  public final GetInvoicesDownloadBaseUrlUseCase_Factory getInvoicesDownloadBaseUrlUseCaseFactory;

  public final InvoicesViewModel_Factory invoicesViewModelFactory;

  /**
   * Null-checked. It is first read by the inline edit-favorite use case and later by the favorites
   * list, resource invalidation and the two parking-note use cases.
   */
  public final Provider<ParkingRepository> parkingRepositoryProvider;

  public final EditFavoriteViewModel_Factory editFavoriteViewModelFactory;

  public final GetFavoritesUseCase_Factory getFavoritesUseCaseFactory;

  public final DeleteFavoriteUseCase_Factory deleteFavoriteUseCaseFactory;

  public final FavoritesViewModel_Factory favoritesViewModelFactory;

  public final GetActiveAccountWithUserProfileUseCase_Factory getActiveAccountWithUserProfileUseCaseFactory;

  /**
   * Null-checked wrapper around core.getVehicleRepository(). The vehicle, blacklist-zone,
   * parking-sync, migration-processing and usable-vehicle use cases all read this one object.
   */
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
   * Built from twenty-two inputs, nineteen of them cast to raw Provider at the call. Raw types
   * mean the compiler does not check that each argument's element type matches its parameter, so
   * the argument order is the only thing tying each input to its role.
   */
  public final VehicleViewModel_Factory vehicleViewModelFactory;

  public final GetVehiclesWithParkingActionUseCase_Factory getVehiclesWithParkingActionUseCaseFactory;

  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseFactory;

  public final GetVehicleListLprBannerEnabledUseCase_Factory getVehicleListLprBannerEnabledUseCaseFactory;

  public final SyncVehiclesUseCase_Factory syncVehiclesUseCaseFactory;

  public final SelectVehicleUseCase_Factory selectVehicleUseCaseFactory;

  public final SaveVehiclesListBannerClosedUseCase_Factory saveVehiclesListBannerClosedUseCaseFactory;

  public final GetVehiclePricingUseCase_Factory getVehiclePricingUseCaseFactory;

  public final IsMigrationCompletedUseCase_Factory isMigrationCompletedUseCaseFactory;

  public final GetSelectedVehicleUseCase_Factory getSelectedVehicleUseCaseFactory;

  /**
   * Its thirteen inputs are passed without casts. They mix vehicle factories set just above with
   * the two migration checks and the account analytics manager.
   */
  public final VehiclesViewModel_Factory vehiclesViewModelFactory;

  public final GetUserProfileUseCase_Factory getUserProfileUseCaseFactory;

  public final AccountModule_ProvideMobileNumberValidatorFactory provideMobileNumberValidatorProvider;

  /**
   * Built from the module and the application context. The local user details validation factory
   * is its only reader, so personal-details errors reach the screen only through that validation.
   */
  public final AccountModule_ProvidePersonalDetailsErrorProviderFactory providePersonalDetailsErrorProvider;

  public final LocalUserDetailsValidationUseCase_Factory localUserDetailsValidationUseCaseFactory;

  public final UpdateUserProfileUseCase_Factory updateUserProfileUseCaseFactory;

  public final UpdateAccountUseCase_Factory updateAccountUseCaseFactory;

  public final GetAvailableCountriesPrefixesUseCase_Factory getAvailableCountriesPrefixesUseCaseFactory;

  public final PersonalDetailsViewModel_Factory personalDetailsViewModelFactory;

  public final GetSupportedLanguagesUseCase_Factory getSupportedLanguagesUseCaseFactory;

  public final GetAccountLanguageUseCase_Factory getAccountLanguageUseCaseFactory;

  public final UpdateLanguageUseCase_Factory updateLanguageUseCaseFactory;

  public final LanguageViewModel_Factory languageViewModelFactory;

  public final DeactivateAccountViewModel_Factory deactivateAccountViewModelFactory;

  public final GetUserMembershipsUseCase_Factory getUserMembershipsUseCaseFactory;

  public final ChangeMembershipUseCase_Factory changeMembershipUseCaseFactory;

  public final AccountShouldGroupPackagesUseCase_Factory accountShouldGroupPackagesUseCaseFactory;

  public final Provider<ServiceRepository> serviceRepositoryProvider;

  public final SaveMigrationInfoToContentProviderUseCase_Factory saveMigrationInfoToContentProviderUseCaseFactory;

  /**
   * Takes eight inputs: the core analytics manager, five repository wrappers, feature flags and
   * the migration-info save factory. Membership, reminder, marketing, user, payment, migration,
   * cancel and up-sell view models all receive this one object.
   */
  public final GetIdentifyForActiveAccountUseCase_Factory getIdentifyForActiveAccountUseCaseFactory;
    /**
     * The class is package-private, so these public fields can only be reached from code in
     * com.mitavik.account.di. Widening the class's visibility would expose every binding below.
     */
    public final GetEnterpriseURLUseCase_Factory getEnterpriseURLUseCaseFactory;

    public final ShouldShowCancelTrialFlowUseCase_Factory shouldShowCancelTrialFlowUseCaseFactory;

    public final ShouldShowDowngradePlanFlowUseCase_Factory shouldShowDowngradePlanFlowUseCaseFactory;

    public final GetWelleToOfferUseCase_Factory getWelleToOfferUseCaseFactory;

    public final GetActiveAccountClientTypeUseCase_Factory getActiveAccountClientTypeUseCaseFactory;

    public final GetMembershipUpsellTypeUseCase_Factory getMembershipUpsellTypeUseCaseFactory;

    /**
     * Takes eighteen positional inputs, ending with the package filter local. The memoized
     * membership mapper is passed as a raw Provider local, so the compiler does not check its
     * element type.
     */
    public final ChangeMembershipViewModel_Factory changeMembershipViewModelFactory;

    public final GetDeactivationReasonsUseCase_Factory getDeactivationReasonsUseCaseFactory;

    public final DeactivateAccountFeedbackViewModel_Factory deactivateAccountFeedbackViewModelFactory;

    /**
     * Its three use case inputs are built inline, together with the resources wrapper and culture
     * info factory inside them, and stored nowhere else. No other factory can share them.
     */
    public final ValtaTraMethodViewModel_Factory valtaTraMethodViewModelFactory;

    public final GetParkingRemindersUseCase_Factory getParkingRemindersUseCaseFactory;

    public final LoadGalraRexUseCase_Factory loadGalraRexUseCaseFactory;

    public final UpdateParkingRemindersUseCase_Factory updateParkingRemindersUseCaseFactory;

    public final GetParkingReminderUpdateEventsUseCase_Factory getParkingReminderUpdateEventsUseCaseFactory;

    public final CheckIfParkingRemindersUpdateInProgressUseCase_Factory
            checkIfParkingRemindersUpdateInProgressUseCaseFactory;

    public final GetAssistedDeactivationRemindersStateUseCase_Factory
            getAssistedDeactivationRemindersStateUseCaseFactory;

    public final UpdateAssistedDeactivationRemindersStateUseCase_Factory
            updateAssistedDeactivationRemindersStateUseCaseFactory;

    public final ParkingRemindersViewModel_Factory parkingRemindersViewModelFactory;

    public final ParkingSingleIntervalRemindersViewModel_Factory parkingSingleIntervalRemindersViewModelFactory;

    public final GetMarketingCommunicationConsentUseCase_Factory getMarketingCommunicationConsentUseCaseFactory;

    public final UpdateMarketingCommunicationConsentUseCase_Factory
            updateMarketingCommunicationConsentUseCaseFactory;

    public final MarketingCommunicationOptionsViewModel_Factory marketingCommunicationOptionsViewModelFactory;

    public final GetIdentificationAccessMediasUseCase_Factory getIdentificationAccessMediasUseCaseFactory;

    public final GetOrderedUserIdentificationAccessMediasUseCase_Factory
            getOrderedUserIdentificationAccessMediasUseCaseFactory;

    public final BuildUtilitiesItemsUseCase_Factory buildUtilitiesItemsUseCaseFactory;

    public final GetCachedMigrationStatusUseCase_Factory getCachedMigrationStatusUseCaseFactory;

    public final UtilitiesViewModel_Factory utilitiesViewModelFactory;

    public final FormatPriceByCountryConfigurationUseCase_Factory formatPriceByCountryConfigurationUseCaseFactory;

    public final ZalleZaViewModel_Factory zalleZaViewModelFactory;

    public final OrderUserIdentificationAccessMediaBulkUseCase_Factory
            orderUserIdentificationAccessMediaBulkUseCaseFactory;

    public final ZalleZaSummaryViewModel_Factory zalleZaSummaryViewModelFactory;

    public final AddVehicleSummaryViewModel_Factory addVehicleSummaryViewModelFactory;

    public final PackageDetailsViewModel_Factory packageDetailsViewModelFactory;

    public final GetPaymentMethodsUseCase_Factory getPaymentMethodsUseCaseFactory;

    public final GetPaymentOptionsUseCase_Factory getPaymentOptionsUseCaseFactory;

    public final UpdateDetachedChangePaymentMethodModelUseCase_Factory
            updateDetachedChangePaymentMethodModelUseCaseFactory;

    public final UpdateAccountHasPaymentMethodUseCase_Factory updateAccountHasPaymentMethodUseCaseFactory;

    public final PaymentMethodViewModel_Factory paymentMethodViewModelFactory;

    public final GetCreditCardSessionUseCase_Factory getCreditCardSessionUseCaseFactory;

    public final CreditCardViewModel_Factory creditCardViewModelFactory;

    public final GetActiveAccountCountryUseCase_Factory getActiveAccountCountryUseCaseFactory;

    public final StoreDirectDebitUseCase_Factory storeDirectDebitUseCaseFactory;

    public final DirectDebitViewModel_Factory directDebitViewModelFactory;

    public final GetBankUseCase_Factory getBankUseCaseFactory;

    public final GetIdealDeepLinkConfigUseCase_Factory getIdealDeepLinkConfigUseCaseFactory;

    public final BankSelectionViewModel_Factory bankSelectionViewModelFactory;

    public final GetConnectedUsersUseCase_Factory getConnectedUsersUseCaseFactory;

    public final UserManagementViewModel_Factory userManagementViewModelFactory;

    public final GetUserFeeUseCase_Factory getUserFeeUseCaseFactory;

    public final CheckInviteUserUseCase_Factory checkInviteUserUseCaseFactory;

    public final InviteUserUseCase_Factory inviteUserUseCaseFactory;

    public final EditConnectedUserUseCase_Factory editConnectedUserUseCaseFactory;

    public final DeleteUserUseCase_Factory deleteUserUseCaseFactory;

    public final InviteUserViewModel_Factory inviteUserViewModelFactory;

    public final GetVehiclesUseCase_Factory getVehiclesUseCaseFactory;

    public final GetConnectedUserVehiclesUseCase_Factory getConnectedUserVehiclesUseCaseFactory;

    public final ManageUserIdentificationAccessMediaUseCase_Factory
            manageUserIdentificationAccessMediaUseCaseFactory;

    public final DeleteUserVehicleUseCase_Factory deleteUserVehicleUseCaseFactory;

    public final EditUserViewModel_Factory editUserViewModelFactory;

    public final GetAccountProcessingMigrationUseCase_Factory getAccountProcessingMigrationUseCaseFactory;

    public final RefreshTokenAndUpdateAccountUseCase_Factory refreshTokenAndUpdateAccountUseCaseFactory;

    /**
     * Wraps core.getPointOfInterestRepository() without the null check that the other repository
     * wrappers apply. The invalidate-resources factory is its only reader.
     */
    public final Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

    public final InvalidateResourcesUseCase_Factory invalidateResourcesUseCaseFactory;

    public final UpdatePushTokenUseCase_Factory updatePushTokenUseCaseFactory;

    /**
     * Null-checked wrapper around core.getCoreRetrofit(), read only by the auto-login factory.
     */
    public final Provider<CoreRetrofit> coreRetrofitProvider;

    public final AutoLoginUseCase_Factory autoLoginUseCaseFactory;

    public final LogoutSpecificAccountUseCase_Factory logoutSpecificAccountUseCaseFactory;

    /**
     * Goes straight to the account, activity and migration repositories, whereas the
     * specific-account logout goes through the two deletion factories. The switch-account sheet is
     * the only reader of either variant.
     */
    public final LogoutAllAccountsUseCase_Factory logoutAllAccountsUseCaseFactory;

    /**
     * DrariVikService is held behind a provider like the others, so each get() call
     * must be treated as possibly returning a different instance.
     */
    public final Provider<DrariVikService> drariVikServiceProvider;

    /**
     * Null-checked. It is assigned in the constructor before initializeFactories runs, which is
     * why the up-sell last-seen, submit feedback and dismiss feedback factories inside that method
     * can already read it.
     */
    public final Provider<TimeService> timeServiceProvider;

    public final SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory
            syncAndCheckIfAnyActiveParkingActionExistsUseCaseFactory;

    public final CheckIfUserHasPendingConsentsUseCase_Factory checkIfUserHasPendingConsentsUseCaseFactory;

    public final GetMigrationInfoUseCase_Factory getMigrationInfoUseCaseFactory;

    public final SwitchAccountBottomSheetViewModel_Factory switchAccountBottomSheetViewModelFactory;

    public final CheckAccountHasPaymentMethodUseCase_Factory checkAccountHasPaymentMethodUseCaseFactory;

    public final GetDetachedChangePaymentMethodModelUseCase_Factory
            getDetachedChangePaymentMethodModelUseCaseFactory;

    public final PaymentMethodChangedViewModel_Factory paymentMethodChangedViewModelFactory;

    public final GetPayPalTokenUseCase_Factory getPayPalTokenUseCaseFactory;

    public final GetUiCultureByCountryConfigurationUseCase_Factory
            getUiCultureByCountryConfigurationUseCaseFactory;

    public final StorePayPalUseCase_Factory storePayPalUseCaseFactory;

    public final PayPalViewModel_Factory payPalViewModelFactory;

    public final MembershipDetailsViewModel_Factory membershipDetailsViewModelFactory;

    public final CancelTrialViewModel_Factory cancelTrialViewModelFactory;

    /**
     * Final and memoized with DoubleCheck. Every inject method that asks for navigation gets the
     * same instance, and the first get() is the one that actually builds it.
     */
    public final Provider<AccountNavigation> accountNavigationProvider;

    /**
     * Memoized and built from the module alone. The PaymentMethodActivity injection is its only
     * reader.
     */
    public final Provider<PayPalPaymentProvider> payPalPaymentProvider;

    /**
     * Holds the same memoized provider as invoicesDynamicLinkHandlerProvider, copied after that
     * field is built. getInvoicesDynamicLinkHandler reads the other name, so both give the same
     * handler.
     */
    public final Provider<InvoicesDynamicLinkHandler> invoicesDynamicLinkHandler;

    public final Provider<UtilitiesDynamicLinkHandler> utilitiesDynamicLinkHandler;

    /**
     * This handler has no second, copied name. Its module factory takes nothing but the module, so
     * it captures neither the navigation nor a repository.
     */
    public final Provider<VehicleManagementDynamicLinkHandler> vehicleManagementDynamicLinkHandlerProvider;

    /**
     * Captures the account analytics manager, the navigation and feature flags.
     * getChangePaymentMethodIdealDynamicLinkHandler reads it, and DoubleCheck makes every call
     * return the first handler built.
     */
    public final Provider<ChangePaymentMethodIdealDynamicLinkHandler>
            changePaymentMethodIdealDynamicLinkHandlerProvider;

    /**
     * Same provider object as changeMembershipDynamicLinkHandlerProvider. The getter reads that
     * name, so neither field can diverge unless one is reassigned.
     */
    public final Provider<ChangeMembershipDynamicLinkHandler> changeMembershipDynamicLinkHandler;

    public final Provider<UpSellMembershipDynamicLinkHandler> upSellMembershipDynamicLinkHandler;

    /**
     * Built through the module's deeplink-handler factory with the navigation, the account
     * repository and feature flags. It has only this one name and is read by
     * getMigrationDynamicLinkHandler.
     */
    public final Provider<MigrationDynamicLinkHandler> migrationDynamicLinkHandlerProvider;

    public final Provider<PendingInvoicesPaymentDynamicLinkHandler>
            pendingInvoicesPaymentDynamicLinkHandler;

    /**
     * Holds the same provider as setUserPropertyAppLinkHandlerProvider. The employee-property use
     * case behind it is a constructor local reachable only through this handler.
     */
    public final Provider<SetUserPropertyAppLinkHandler> setUserPropertyAppLinkHandler;
    /**
     * The factory calls in the constructor and initializeFactories read this name because it is
     * assigned second in the constructor, before any factory needs it.
     */
    public final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;
    public final Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;
    /**
     * Returns core.isFeatureEnableUseCase() on each get(), with no null check and no memoizing
     * here. It is the feature-flag source for the conditional use cases and view models
     * throughout.
     */
    public final Provider<IsFeatureEnableUseCase> isFeatureEnableUseCase;

    /**
     * Takes the module that supplies account-only bindings and the CoreComponent for shared ones.
     * Each factory constructor receives the current value of its input fields, so an input read
     * before it is assigned is passed as null; that is why the statements follow dependency order.
     */
    public DaggerAccountComponent$AccountComponentImpl(AccountModule module, CoreComponent core) {
        // Stored first so getAccountRepository and the bottom-navigation injections can reach core
        // after construction. The wrappers below each receive core as their own field instead of
        // reading this one.
        this.coreComponent = core;
        // The first bindings come from CoreComponent through wrappers built from core.
        // They are assigned first because almost every factory below depends on one of them.
        this.analyticsManagerProvider = new AnalyticsManagerProvider(core);
        this.firebaseAnalyticsProvider = new FirebaseAnalyticsProviderProvider(core);
        this.adjustAnalyticsProvider = new AdjustAnalyticsProviderProvider(core);
        this.applicationContextProvider = new ApplicationContextProvider(core);
        this.isFeatureEnableUseCase = new GetIsFeatureEnabledUseCaseProvider(core);
        this.configurationRepositoryProvider = new ConfigurationRepositoryProvider(core);
        // Needs the context, feature-flag and configuration wrappers assigned on the lines above.
        // Moving any of them below this statement would hand the Mixpanel factory a null input.
        this.mixpanelAnalyticsProviderFactory = new MixpanelAnalyticsProvider_Factory(this.applicationContextProvider, this.isFeatureEnableUseCase, this.configurationRepositoryProvider);
        // The DoubleCheck wrapper means the three analytics inputs are combined once, on the first
        // get(). The later account factories and link handlers receive this memoized provider, not
        // the raw module factory.
        this.accountAnalyticsManagerProvider = DoubleCheck.provider(new AccountModule_ProvideAccountAnalyticsManagerFactory(module, this.firebaseAnalyticsProvider, this.adjustAnalyticsProvider, this.mixpanelAnalyticsProviderFactory));
        // Not memoized here. Each get() asks core again, so the account view model, migration info
        // and migration screens see whatever instance core hands out each time.
        this.migrationAnalyticsManagerProvider = new MigrationAnalyticsManagerProvider(core);
        // Receives the same three analytics inputs as the account manager but is not wrapped in
        // DoubleCheck, so this component does not cache what it produces.
        this.membershipUpSellAnalyticsManagerFactory = new MembershipUpSellAnalyticsManager_Factory(this.firebaseAnalyticsProvider, this.adjustAnalyticsProvider, this.mixpanelAnalyticsProviderFactory);
        this.accountRepositoryProvider = new AccountRepositoryProvider(core);
        this.checkIfTrialAvailableForUserUseCaseFactory = new CheckIfTrialAvailableForUserUseCase_Factory(this.isFeatureEnableUseCase);
        // The country-configuration-selected factory is built inline from the configuration
        // repository and is held only by this guest-mode factory.
        this.checkIfGuestModeActiveUseCaseFactory = new CheckIfGuestModeActiveUseCase_Factory(new CheckIfCountryConfigurationSelectedUseCase_Factory(this.configurationRepositoryProvider), this.isFeatureEnableUseCase, this.accountRepositoryProvider);
        this.migrationRepositoryProvider = new MigrationRepositoryProvider(core);
        this.getMockedMigrationStatusUseCaseFactory = new GetMockedMigrationStatusUseCase_Factory(this.migrationRepositoryProvider);
        // The mocked migration status factory from the line above is shared with the
        // hard-or-completed, completed and cached-status checks below.
        this.getCachedMigrationInfoUseCaseFactory = new GetCachedMigrationInfoUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        // Local because only the account items builder below uses it. Nothing outside this
        // constructor can reach it.
        GetBlockedUserBannerUseCase_Factory getBlockedUserBannerUseCaseFactory = new GetBlockedUserBannerUseCase_Factory(this.isFeatureEnableUseCase, this.accountRepositoryProvider);
        this.userNeedsMobileVerificationUseCaseFactory = new UserNeedsMobileVerificationUseCase_Factory(this.accountRepositoryProvider);
        // Takes eight inputs: the account and configuration repositories plus six use case
        // factories. The banner local is assigned just above, and the others come from the fields
        // set above it, so all eight must precede this statement.
        this.buildAccountItemsUseCaseFactory = new BuildAccountItemsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.checkIfTrialAvailableForUserUseCaseFactory, this.isFeatureEnableUseCase, this.checkIfGuestModeActiveUseCaseFactory, this.getCachedMigrationInfoUseCaseFactory, getBlockedUserBannerUseCaseFactory, this.userNeedsMobileVerificationUseCaseFactory);
        this.getUserSuspendInfoUseCaseFactory = new GetUserSuspendInfoUseCase_Factory(this.accountRepositoryProvider);
        this.isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory = new IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory(this.accountRepositoryProvider);
        this.deleteAccountWithUserProfileUseCaseFactory = new DeleteAccountWithUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.activityRepositoryProvider = new ActivityRepositoryProvider(core);
        this.deleteActivityForAccountUseCaseFactory = new DeleteActivityForAccountUseCase_Factory(this.activityRepositoryProvider);
        // Logout reuses the account and activity deletion factories above.
        // logoutSpecificAccountUseCaseFactory, below, takes those same two factory objects.
        this.logoutUseCaseFactory = new LogoutUseCase_Factory(this.accountRepositoryProvider, this.deleteAccountWithUserProfileUseCaseFactory, this.deleteActivityForAccountUseCaseFactory, this.migrationRepositoryProvider);
        // Set before the migration configuration factory further down, which takes it as an input.
        this.getCountryConfigurationUseCaseFactory = new GetCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        this.getAccountUiCultureUseCaseFactory = new GetAccountUiCultureUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getAllActualAccountsWithUserProfileUseCaseFactory = new GetAllActualAccountsWithUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.getActiveAccountWithUserProfileLiveDataUseCaseFactory = new GetActiveAccountWithUserProfileLiveDataUseCase_Factory(this.accountRepositoryProvider);
        this.sendAnalyticEventForInformationItemUseCaseFactory = new SendAnalyticEventForInformationItemUseCase_Factory(this.accountAnalyticsManagerProvider, this.membershipUpSellAnalyticsManagerFactory);
        this.retrieveSupportInfoUseCaseFactory = new RetrieveSupportInfoUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getAvailableTrialMembershipUseCaseFactory = new GetAvailableTrialMembershipUseCase_Factory(this.accountRepositoryProvider, this.isFeatureEnableUseCase);
        // Core supplies this use case ready-made, so no factory is built for it here and nothing
        // in this class decides its scope.
        this.sendAuditLogsUseCaseProvider = new GetSendAuditLogsUseCaseProvider(core);
        // Kept local since only the guest mode user properties factory below needs it.
        AnalyticsServiceProvider analyticsServiceProvider = new AnalyticsServiceProvider(core);
        this.mapOverlayExperimentRepositoryProvider = new MapOverlayExperimentRepositoryProvider(core);
        this.briveZoExperimentRepositoryProvider = new BriveZoExperimentRepositoryProvider(core);
        // Takes six inputs, including the analytics service local from the line above. The
        // switch-account sheet reuses this same object, so both screens update guest-mode
        // properties through one factory.
        this.updateGuestModeUserPropertiesUseCaseFactory = new UpdateGuestModeUserPropertiesUseCase_Factory(analyticsServiceProvider, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.mapOverlayExperimentRepositoryProvider, this.briveZoExperimentRepositoryProvider, this.isFeatureEnableUseCase);
        this.getMigrationConfigurationUseCaseFactory = new GetMigrationConfigurationUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider, this.getCountryConfigurationUseCaseFactory);
        // Built from the cached migration info factory above, which must therefore already
        // be set here.
        this.isMigrationHardOrCompletedUseCaseFactory = new IsMigrationHardOrCompletedUseCase_Factory(this.getCachedMigrationInfoUseCaseFactory, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        this.getSupportInfoUseCaseFactory = new GetSupportInfoUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        // Reuses the guest-mode check, so the account screen's sign-in requirement and its
        // guest-mode state come from the same factory object.
        this.checkIfAccountItemActionRequiresSignInUseCaseFactory = new CheckIfAccountItemActionRequiresSignInUseCase_Factory(this.accountRepositoryProvider, this.checkIfGuestModeActiveUseCaseFactory, this.isFeatureEnableUseCase);
        // Set here, just before the account view model, the first factory that needs a coroutine
        // context.
        this.coroutineContextProvider = new CoroutineContextProviderProvider(core);
        // The nested register-disabled factory depends only on feature flags. The outer,
        // selected-country check adds the configuration repository on top of it.
        this.isSelectedCountryRegisterDisabledUseCaseFactory = new IsSelectedCountryRegisterDisabledUseCase_Factory(this.configurationRepositoryProvider, new IsCountryRegisterDisabledUseCase_Factory(this.isFeatureEnableUseCase));
        // These locals copy the fields into raw Provider variables. They are only there to feed
        // the AccountViewModel_Factory call below.
        Provider analyticsManager = this.analyticsManagerProvider;
        Provider accountAnalyticsManager = this.accountAnalyticsManagerProvider;
        Provider migrationAnalyticsManager = this.migrationAnalyticsManagerProvider;
        // The casts change only the static type seen by the call below. With generics erased,
        // nothing at runtime checks the element type, so a factory producing a different type
        // would show up only when its result is used.
        Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManager = (Provider<MembershipUpSellAnalyticsManager>) this.membershipUpSellAnalyticsManagerFactory;
        Provider<BuildAccountItemsUseCase> buildAccountItemsUseCase = (Provider<BuildAccountItemsUseCase>) this.buildAccountItemsUseCaseFactory;
        Provider<GetUserSuspendInfoUseCase> getUserSuspendInfoUseCase = (Provider<GetUserSuspendInfoUseCase>) this.getUserSuspendInfoUseCaseFactory;
        Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase> isFirstAttemptShowingAccountSuspendedErrorUseCase = (Provider<IsFirstAttemptShowingAccountSuspendedErrorUseCase>) this.isFirstAttemptShowingAccountSuspendedErrorUseCaseFactory;
        Provider<LogoutUseCase> logoutUseCase = (Provider<LogoutUseCase>) this.logoutUseCaseFactory;
        Provider<GetCountryConfigurationUseCase> getCountryConfigurationUseCase = (Provider<GetCountryConfigurationUseCase>) this.getCountryConfigurationUseCaseFactory;
        Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCase = (Provider<GetAccountUiCultureUseCase>) this.getAccountUiCultureUseCaseFactory;
        Provider<GetAllActualAccountsWithUserProfileUseCase> getAllActualAccountsWithUserProfileUseCase = (Provider<GetAllActualAccountsWithUserProfileUseCase>) this.getAllActualAccountsWithUserProfileUseCaseFactory;
        // This local holds the same object as the field of the same name and shadows it for the
        // rest of the constructor, which is why later statements write this. explicitly.
        GetActiveAccountWithUserProfileLiveDataUseCase_Factory getActiveAccountWithUserProfileLiveDataUseCaseFactory = this.getActiveAccountWithUserProfileLiveDataUseCaseFactory;
        // Arguments are positional and many are raw Provider, so the compiler accepts them in any
        // order. Swapping two of the twenty-six would still compile and would show up only when
        // the view model used the wrong object.
        this.accountViewModelFactory = new AccountViewModel_Factory(analyticsManager, accountAnalyticsManager, migrationAnalyticsManager, membershipUpSellAnalyticsManager, buildAccountItemsUseCase, getUserSuspendInfoUseCase, isFirstAttemptShowingAccountSuspendedErrorUseCase, logoutUseCase, getCountryConfigurationUseCase, getAccountUiCultureUseCase, getAllActualAccountsWithUserProfileUseCase, getActiveAccountWithUserProfileLiveDataUseCaseFactory, this.isFeatureEnableUseCase, (Provider) this.sendAnalyticEventForInformationItemUseCaseFactory, (Provider) getActiveAccountWithUserProfileLiveDataUseCaseFactory, (Provider) this.retrieveSupportInfoUseCaseFactory, (Provider) this.checkIfTrialAvailableForUserUseCaseFactory, (Provider) this.getAvailableTrialMembershipUseCaseFactory, this.sendAuditLogsUseCaseProvider, this.updateGuestModeUserPropertiesUseCaseFactory, (Provider) this.getMigrationConfigurationUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.getSupportInfoUseCaseFactory, this.checkIfAccountItemActionRequiresSignInUseCaseFactory, this.coroutineContextProvider, (Provider) this.isSelectedCountryRegisterDisabledUseCaseFactory);
        this.getActiveAccountUseCaseFactory = new GetActiveAccountUseCase_Factory(this.accountRepositoryProvider);
        this.getInvoicesUseCaseFactory = new GetInvoicesUseCase_Factory(this.accountRepositoryProvider);
        this.getApplicationFileProviderAuthorityUseCaseFactory = new GetApplicationFileProviderAuthorityUseCase_Factory(this.configurationRepositoryProvider);
        this.getInvoicesDownloadBaseUrlUseCaseFactory = new GetInvoicesDownloadBaseUrlUseCase_Factory(this.configurationRepositoryProvider);
        // All eight inputs are set above, the coroutine context wrapper last. The file-provider
        // authority and download base URL factories both read the configuration repository.
        this.invoicesViewModelFactory = new InvoicesViewModel_Factory(this.getActiveAccountUseCaseFactory, this.getInvoicesUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.getApplicationFileProviderAuthorityUseCaseFactory, this.getInvoicesDownloadBaseUrlUseCaseFactory, this.coroutineContextProvider);
        this.parkingRepositoryProvider = new ParkingRepositoryProvider(core);
        // The edit-favorite use case is built inline from the account and parking repositories and
        // is not shared with the list screen's get and delete use cases.
        this.editFavoriteViewModelFactory = new EditFavoriteViewModel_Factory(new EditFavoriteUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider), this.coroutineContextProvider);
        this.getFavoritesUseCaseFactory = new GetFavoritesUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider);
        this.deleteFavoriteUseCaseFactory = new DeleteFavoriteUseCase_Factory(this.accountRepositoryProvider, this.parkingRepositoryProvider);
        // The two favorites use cases are cast to raw Provider at the call, so their element types
        // are not checked here.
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
        // Reads the eight blacklist-zone, default-vehicle and add-vehicle factories assigned just
        // above. They are kept in fields because the zone screens and the add-vehicle summary
        // reuse the observe, save, add and get-zones factories.
        this.vehicleViewModelFactory = new VehicleViewModel_Factory((Provider) this.getActiveAccountWithUserProfileUseCaseFactory, (Provider) this.getVehicleUseCaseFactory, (Provider) this.validateVehicleUseCaseFactory, (Provider) this.attachVehicleToUserUseCaseFactory, (Provider) this.updateVehicleUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.isFeatureEnableUseCase, (Provider) this.deleteVehicleUseCaseFactory, (Provider) this.selectNewVehicleIfNeededUseCaseFactory, (Provider) this.checkExternalPartnersRemindersEnabledUseCaseFactory, (Provider) this.enableExternalPartnersRemindersUseCaseFactory, (Provider) this.getAppNameUseCaseFactory, (Provider) this.syncVehicleBlacklistZonesUseCaseFactory, (Provider) this.observeVehicleBlacklistZonesUseCaseFactory, (Provider) this.clearVehicleBlacklistZonesUseCaseFactory, (Provider) this.saveVehicleBlacklistZonesUseCaseFactory, (Provider) this.getAvailableCountriesVrnsUseCaseFactory, (Provider) this.isBlacklistZonesFeatureEnabledUseCaseFactory, (Provider) this.getDefaultVehicleUseCaseFactory, (Provider) this.addVehicleUseCaseFactory, (Provider) this.getVehicleBlacklistZonesUseCaseFactory);
        // Needs parkingActionRepositoryProvider, which is assigned above and must stay above
        // this line.
        this.getVehiclesWithParkingActionUseCaseFactory = new GetVehiclesWithParkingActionUseCase_Factory(this.accountRepositoryProvider, this.parkingActionRepositoryProvider, this.vehicleRepositoryProvider);
        // Read by the vehicles view model and also copied under the name
        // getSelectedPlanUseCaseProvider near the constructor's end.
        this.getSelectedPlanUseCaseFactory = new GetSelectedPlanUseCase_Factory(this.accountRepositoryProvider);
        this.getVehicleListLprBannerEnabledUseCaseFactory = new GetVehicleListLprBannerEnabledUseCase_Factory(this.vehicleRepositoryProvider);
        this.syncVehiclesUseCaseFactory = new SyncVehiclesUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.selectVehicleUseCaseFactory = new SelectVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.saveVehiclesListBannerClosedUseCaseFactory = new SaveVehiclesListBannerClosedUseCase_Factory(this.vehicleRepositoryProvider);
        this.getVehiclePricingUseCaseFactory = new GetVehiclePricingUseCase_Factory(this.vehicleRepositoryProvider);
        // Four view models read this completed-migration check: vehicles, personal details,
        // payment method and user management.
        this.isMigrationCompletedUseCaseFactory = new IsMigrationCompletedUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        this.getSelectedVehicleUseCaseFactory = new GetSelectedVehicleUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        // Reuses the migration checks from above. The completed check is assigned above and must
        // stay above this view model factory.
        this.vehiclesViewModelFactory = new VehiclesViewModel_Factory(this.getVehiclesWithParkingActionUseCaseFactory, this.getSelectedPlanUseCaseFactory, this.getVehicleListLprBannerEnabledUseCaseFactory, this.syncVehiclesUseCaseFactory, this.selectVehicleUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.saveVehiclesListBannerClosedUseCaseFactory, this.getVehiclePricingUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.isMigrationCompletedUseCaseFactory, this.getSelectedVehicleUseCaseFactory);
        // Feeds personal details, the order summary, the add-vehicle summary and both phone-input
        // view models, so all of them read the profile through one factory.
        this.getUserProfileUseCaseFactory = new GetUserProfileUseCase_Factory(this.accountRepositoryProvider);
        // Not wrapped in DoubleCheck, so the validator is not memoized here. It is also passed to
        // checkInviteUserUseCaseFactory below.
        this.provideMobileNumberValidatorProvider = new AccountModule_ProvideMobileNumberValidatorFactory(module);
        this.providePersonalDetailsErrorProvider = new AccountModule_ProvidePersonalDetailsErrorProviderFactory(module, this.applicationContextProvider);
        // Joins the unmemoized mobile validator, the personal-details error provider and feature
        // flags. The personal details view model is its only reader.
        this.localUserDetailsValidationUseCaseFactory = new LocalUserDetailsValidationUseCase_Factory(this.provideMobileNumberValidatorProvider, this.providePersonalDetailsErrorProvider, this.isFeatureEnableUseCase);
        this.updateUserProfileUseCaseFactory = new UpdateUserProfileUseCase_Factory(this.accountRepositoryProvider);
        this.updateAccountUseCaseFactory = new UpdateAccountUseCase_Factory(this.accountRepositoryProvider);
        this.getAvailableCountriesPrefixesUseCaseFactory = new GetAvailableCountriesPrefixesUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        // Ten inputs. The completed-migration and country-prefix factories it takes are assigned
        // above and are shared with the vehicle, user and phone screens.
        this.personalDetailsViewModelFactory = new PersonalDetailsViewModel_Factory(this.coroutineContextProvider, this.getUserProfileUseCaseFactory, this.localUserDetailsValidationUseCaseFactory, this.getActiveAccountUseCaseFactory, this.updateUserProfileUseCaseFactory, this.updateAccountUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.isMigrationCompletedUseCaseFactory, this.getAvailableCountriesPrefixesUseCaseFactory);
        this.getSupportedLanguagesUseCaseFactory = new GetSupportedLanguagesUseCase_Factory(this.configurationRepositoryProvider);
        // Derives the account language from the UI culture factory above, not directly from
        // a repository.
        this.getAccountLanguageUseCaseFactory = new GetAccountLanguageUseCase_Factory(this.getAccountUiCultureUseCaseFactory);
        this.updateLanguageUseCaseFactory = new UpdateLanguageUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider);
        this.languageViewModelFactory = new LanguageViewModel_Factory(this.getSupportedLanguagesUseCaseFactory, this.getAccountLanguageUseCaseFactory, this.coroutineContextProvider, this.updateLanguageUseCaseFactory);
        // Unlike the deactivate-feedback factory further down, it takes no use case factories,
        // only the memoized account analytics manager and feature flags.
        this.deactivateAccountViewModelFactory = new DeactivateAccountViewModel_Factory(this.accountAnalyticsManagerProvider, this.isFeatureEnableUseCase);
        // Combines the account and configuration repositories with feature flags. The change
        // membership and membership details view models both read it.
        this.getUserMembershipsUseCaseFactory = new GetUserMembershipsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.isFeatureEnableUseCase);
        // Shared by change membership, membership details, cancel trial, downgrade, WelleTo offer
        // and both up-sell view models, so all of them change plans through one factory object.
        this.changeMembershipUseCaseFactory = new ChangeMembershipUseCase_Factory(this.accountRepositoryProvider);
        this.accountShouldGroupPackagesUseCaseFactory = new AccountShouldGroupPackagesUseCase_Factory(this.accountRepositoryProvider);
        // Must come before the factories below that capture serviceRepositoryProvider.
        this.serviceRepositoryProvider = new ServiceRepositoryProvider(core);
        // Built before the identify use case on the next line, which captures it. The migration
        // info factory reuses it later.
        this.saveMigrationInfoToContentProviderUseCaseFactory = new SaveMigrationInfoToContentProviderUseCase_Factory(this.migrationRepositoryProvider, this.isFeatureEnableUseCase);
        this.getIdentifyForActiveAccountUseCaseFactory = new GetIdentifyForActiveAccountUseCase_Factory(this.analyticsManagerProvider, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.serviceRepositoryProvider, this.mapOverlayExperimentRepositoryProvider, this.briveZoExperimentRepositoryProvider, this.isFeatureEnableUseCase, this.saveMigrationInfoToContentProviderUseCaseFactory);
        this.getEnterpriseURLUseCaseFactory = new GetEnterpriseURLUseCase_Factory(this.configurationRepositoryProvider);
        this.shouldShowCancelTrialFlowUseCaseFactory = new ShouldShowCancelTrialFlowUseCase_Factory(this.isFeatureEnableUseCase);
        this.shouldShowDowngradePlanFlowUseCaseFactory = new ShouldShowDowngradePlanFlowUseCase_Factory(this.isFeatureEnableUseCase);
        this.getWelleToOfferUseCaseFactory = new GetWelleToOfferUseCase_Factory(this.isFeatureEnableUseCase);
        this.getActiveAccountClientTypeUseCaseFactory = new GetActiveAccountClientTypeUseCase_Factory(this.accountRepositoryProvider);
        this.getMembershipUpsellTypeUseCaseFactory = new GetMembershipUpsellTypeUseCase_Factory(this.isFeatureEnableUseCase);
        // Memoized, so every ChangeMembershipViewModel receives the same mapper however often the
        // factory is asked. It is kept as a raw local because nothing else in the class reads it.
        Provider membershipUiModelMapperProvider = DoubleCheck.provider(new AccountModule_ProvideMembershipUiModelMapperFactory(module));
        // Local, because only the change membership view model below uses it.
        AccountShouldFilterPackagesUseCase_Factory accountShouldFilterPackagesUseCaseFactory = new AccountShouldFilterPackagesUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.changeMembershipViewModelFactory = new ChangeMembershipViewModel_Factory(this.getUserMembershipsUseCaseFactory, this.changeMembershipUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getEnterpriseURLUseCaseFactory, this.shouldShowCancelTrialFlowUseCaseFactory, this.shouldShowDowngradePlanFlowUseCaseFactory, this.getWelleToOfferUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.getMembershipUpsellTypeUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, membershipUiModelMapperProvider, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, accountShouldFilterPackagesUseCaseFactory);
        // Local because the deactivation feedback factory is its only reader.
        DeactivateMembershipUseCase_Factory deactivateMembershipUseCaseFactory = new DeactivateMembershipUseCase_Factory(this.accountRepositoryProvider);
        this.getDeactivationReasonsUseCaseFactory = new GetDeactivationReasonsUseCase_Factory(this.accountRepositoryProvider);
        this.deactivateAccountFeedbackViewModelFactory = new DeactivateAccountFeedbackViewModel_Factory(deactivateMembershipUseCaseFactory, this.getDeactivationReasonsUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        // The ResourcesProvider built inline reads core.getResources() on each get() with no null
        // check. The culture info factory beside it reads only the configuration repository.
        this.valtaTraMethodViewModelFactory = new ValtaTraMethodViewModel_Factory(new GetWebViewAccountDataUseCase_Factory(new ResourcesProvider(core), this.accountRepositoryProvider, this.configurationRepositoryProvider, this.getAccountUiCultureUseCaseFactory, new GetAccountCultureInfoUseCase_Factory(this.configurationRepositoryProvider)), new GetPaymentMethodUrlUseCase_Factory(this.accountRepositoryProvider), new GetPaymentMethodDeepLinkConfigUseCase_Factory(this.configurationRepositoryProvider), this.coroutineContextProvider);
        this.getParkingRemindersUseCaseFactory = new GetParkingRemindersUseCase_Factory(this.accountRepositoryProvider);
        // Also passed to the focused up-sell view model in initializeFactories, so three screens
        // load GalraRex data through this one object.
        this.loadGalraRexUseCaseFactory = new LoadGalraRexUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.updateParkingRemindersUseCaseFactory = new UpdateParkingRemindersUseCase_Factory(this.accountRepositoryProvider);
        this.getParkingReminderUpdateEventsUseCaseFactory = new GetParkingReminderUpdateEventsUseCase_Factory(this.accountRepositoryProvider);
        this.checkIfParkingRemindersUpdateInProgressUseCaseFactory = new CheckIfParkingRemindersUpdateInProgressUseCase_Factory(this.accountRepositoryProvider);
        // Reading and updating the assisted-deactivation reminder state both go through the
        // configuration repository, and the multi-interval reminders screen is the only one that
        // takes them.
        this.getAssistedDeactivationRemindersStateUseCaseFactory = new GetAssistedDeactivationRemindersStateUseCase_Factory(this.configurationRepositoryProvider);
        this.updateAssistedDeactivationRemindersStateUseCaseFactory = new UpdateAssistedDeactivationRemindersStateUseCase_Factory(this.configurationRepositoryProvider);
        // The single interval reminders view model below shares the same reminder factories,
        // so both screens read and update through the same factory objects.
        this.parkingRemindersViewModelFactory = new ParkingRemindersViewModel_Factory(this.getParkingRemindersUseCaseFactory, this.loadGalraRexUseCaseFactory, this.updateParkingRemindersUseCaseFactory, this.getParkingReminderUpdateEventsUseCaseFactory, this.checkIfParkingRemindersUpdateInProgressUseCaseFactory, this.getAssistedDeactivationRemindersStateUseCaseFactory, this.updateAssistedDeactivationRemindersStateUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider);
        // Takes eight of the ten inputs the screen above takes, leaving out the two
        // assisted-deactivation factories.
        this.parkingSingleIntervalRemindersViewModelFactory = new ParkingSingleIntervalRemindersViewModel_Factory(this.getParkingRemindersUseCaseFactory, this.loadGalraRexUseCaseFactory, this.updateParkingRemindersUseCaseFactory, this.getParkingReminderUpdateEventsUseCaseFactory, this.checkIfParkingRemindersUpdateInProgressUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider);
        this.getMarketingCommunicationConsentUseCaseFactory = new GetMarketingCommunicationConsentUseCase_Factory(this.accountRepositoryProvider);
        this.updateMarketingCommunicationConsentUseCaseFactory = new UpdateMarketingCommunicationConsentUseCase_Factory(this.accountRepositoryProvider);
        this.marketingCommunicationOptionsViewModelFactory = new MarketingCommunicationOptionsViewModel_Factory(this.getMarketingCommunicationConsentUseCaseFactory, this.updateMarketingCommunicationConsentUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.coroutineContextProvider);
        // Combines the account and configuration repositories. The ordered-media factory on the
        // next line reads only the account repository, and the edit user view model takes that one
        // as well.
        this.getIdentificationAccessMediasUseCaseFactory = new GetIdentificationAccessMediasUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getOrderedUserIdentificationAccessMediasUseCaseFactory = new GetOrderedUserIdentificationAccessMediasUseCase_Factory(this.accountRepositoryProvider);
        this.buildUtilitiesItemsUseCaseFactory = new BuildUtilitiesItemsUseCase_Factory(this.accountRepositoryProvider);
        // A separate factory from the cached migration info above, but it shares the mocked
        // status factory with it.
        this.getCachedMigrationStatusUseCaseFactory = new GetCachedMigrationStatusUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.getMockedMigrationStatusUseCaseFactory);
        // Seven inputs, the last of them the cached migration status factory created just above.
        this.utilitiesViewModelFactory = new UtilitiesViewModel_Factory(this.coroutineContextProvider, this.getActiveAccountWithUserProfileUseCaseFactory, this.getIdentificationAccessMediasUseCaseFactory, this.getOrderedUserIdentificationAccessMediasUseCaseFactory, this.buildUtilitiesItemsUseCaseFactory, this.isFeatureEnableUseCase, this.getCachedMigrationStatusUseCaseFactory);
        this.formatPriceByCountryConfigurationUseCaseFactory = new FormatPriceByCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        // Takes only the price formatter, so the formatter must be assigned on the line above.
        this.zalleZaViewModelFactory = new ZalleZaViewModel_Factory(this.formatPriceByCountryConfigurationUseCaseFactory);
        this.orderUserIdentificationAccessMediaBulkUseCaseFactory = new OrderUserIdentificationAccessMediaBulkUseCase_Factory(this.accountRepositoryProvider);
        // Reuses the price formatter that the order view model also takes.
        this.zalleZaSummaryViewModelFactory = new ZalleZaSummaryViewModel_Factory(this.coroutineContextProvider, this.getUserProfileUseCaseFactory, this.orderUserIdentificationAccessMediaBulkUseCaseFactory, this.formatPriceByCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.accountAnalyticsManagerProvider);
        // Reuses the add vehicle and blacklist zone factories created for the vehicle view model
        // above.
        this.addVehicleSummaryViewModelFactory = new AddVehicleSummaryViewModel_Factory(this.getUserProfileUseCaseFactory, this.addVehicleUseCaseFactory, this.accountAnalyticsManagerProvider, this.getAccountUiCultureUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.coroutineContextProvider, this.getVehicleBlacklistZonesUseCaseFactory, this.saveVehicleBlacklistZonesUseCaseFactory, this.isFeatureEnableUseCase);
        // Reads the WelleTo offer and downgrade-flow checks set earlier. The membership details
        // factory further down takes both as well.
        this.packageDetailsViewModelFactory = new PackageDetailsViewModel_Factory(this.getWelleToOfferUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.shouldShowDowngradePlanFlowUseCaseFactory);
        this.getPaymentMethodsUseCaseFactory = new GetPaymentMethodsUseCase_Factory(this.accountRepositoryProvider, this.isFeatureEnableUseCase);
        this.getPaymentOptionsUseCaseFactory = new GetPaymentOptionsUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider, this.isFeatureEnableUseCase);
        this.updateDetachedChangePaymentMethodModelUseCaseFactory = new UpdateDetachedChangePaymentMethodModelUseCase_Factory(this.accountRepositoryProvider);
        this.updateAccountHasPaymentMethodUseCaseFactory = new UpdateAccountHasPaymentMethodUseCase_Factory(this.accountRepositoryProvider);
        // The update detached model and has-payment-method factories are also passed to the
        // payment method changed view model below.
        this.paymentMethodViewModelFactory = new PaymentMethodViewModel_Factory(this.getPaymentMethodsUseCaseFactory, this.getPaymentOptionsUseCaseFactory, this.updateDetachedChangePaymentMethodModelUseCaseFactory, this.updateAccountHasPaymentMethodUseCaseFactory, this.isMigrationCompletedUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getCreditCardSessionUseCaseFactory = new GetCreditCardSessionUseCase_Factory(this.accountRepositoryProvider);
        // The active-account factory it takes is the one set for invoices, and personal details
        // and user management take it too.
        this.creditCardViewModelFactory = new CreditCardViewModel_Factory(this.getCreditCardSessionUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider, this.getActiveAccountUseCaseFactory);
        this.getActiveAccountCountryUseCaseFactory = new GetActiveAccountCountryUseCase_Factory(this.accountRepositoryProvider);
        this.storeDirectDebitUseCaseFactory = new StoreDirectDebitUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.directDebitViewModelFactory = new DirectDebitViewModel_Factory(this.getActiveAccountCountryUseCaseFactory, this.storeDirectDebitUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getBankUseCaseFactory = new GetBankUseCase_Factory(this.accountRepositoryProvider);
        this.getIdealDeepLinkConfigUseCaseFactory = new GetIdealDeepLinkConfigUseCase_Factory(this.configurationRepositoryProvider);
        // The iDEAL deep-link config factory is also given to the pending payments view model in
        // initializeFactories.
        this.bankSelectionViewModelFactory = new BankSelectionViewModel_Factory(this.getBankUseCaseFactory, this.getIdealDeepLinkConfigUseCaseFactory);
        this.getConnectedUsersUseCaseFactory = new GetConnectedUsersUseCase_Factory(this.accountRepositoryProvider);
        // Reads both migration checks, hard-or-completed and completed, beside the connected-users
        // list.
        this.userManagementViewModelFactory = new UserManagementViewModel_Factory(this.coroutineContextProvider, this.getConnectedUsersUseCaseFactory, this.getActiveAccountUseCaseFactory, this.isMigrationHardOrCompletedUseCaseFactory, this.isMigrationCompletedUseCaseFactory);
        this.getUserFeeUseCaseFactory = new GetUserFeeUseCase_Factory(this.accountRepositoryProvider);
        this.checkInviteUserUseCaseFactory = new CheckInviteUserUseCase_Factory(this.provideMobileNumberValidatorProvider);
        this.inviteUserUseCaseFactory = new InviteUserUseCase_Factory(this.accountRepositoryProvider);
        this.editConnectedUserUseCaseFactory = new EditConnectedUserUseCase_Factory(this.accountRepositoryProvider);
        this.deleteUserUseCaseFactory = new DeleteUserUseCase_Factory(this.accountRepositoryProvider);
        // Nine inputs. The edit and delete user factories set on the two lines above are also
        // passed to the edit user view model.
        this.inviteUserViewModelFactory = new InviteUserViewModel_Factory(this.coroutineContextProvider, this.getUserFeeUseCaseFactory, this.checkInviteUserUseCaseFactory, this.inviteUserUseCaseFactory, this.editConnectedUserUseCaseFactory, this.deleteUserUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getActiveAccountWithUserProfileUseCaseFactory, this.getAvailableCountriesPrefixesUseCaseFactory);
        this.getVehiclesUseCaseFactory = new GetVehiclesUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        this.getConnectedUserVehiclesUseCaseFactory = new GetConnectedUserVehiclesUseCase_Factory(this.accountRepositoryProvider);
        this.manageUserIdentificationAccessMediaUseCaseFactory = new ManageUserIdentificationAccessMediaUseCase_Factory(this.accountRepositoryProvider);
        this.deleteUserVehicleUseCaseFactory = new DeleteUserVehicleUseCase_Factory(this.accountRepositoryProvider);
        // Eleven inputs. It reuses the vehicle sync factory from the vehicles screen and the
        // ordered access-media factory from utilities.
        this.editUserViewModelFactory = new EditUserViewModel_Factory(this.coroutineContextProvider, this.getAvailableCountriesPrefixesUseCaseFactory, this.syncVehiclesUseCaseFactory, this.getVehiclesUseCaseFactory, this.getConnectedUserVehiclesUseCaseFactory, this.getOrderedUserIdentificationAccessMediasUseCaseFactory, this.manageUserIdentificationAccessMediaUseCaseFactory, this.deleteUserVehicleUseCaseFactory, this.editConnectedUserUseCaseFactory, this.deleteUserUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory);
        this.getAccountProcessingMigrationUseCaseFactory = new GetAccountProcessingMigrationUseCase_Factory(this.accountRepositoryProvider, this.vehicleRepositoryProvider);
        // Wraps the processing-migration factory from the line above, which reads the account and
        // vehicle repositories.
        this.refreshTokenAndUpdateAccountUseCaseFactory = new RefreshTokenAndUpdateAccountUseCase_Factory(this.accountRepositoryProvider, this.getAccountProcessingMigrationUseCaseFactory);
        this.pointOfInterestRepositoryProvider = new PointOfInterestRepositoryProvider(core);
        // Takes seven repository wrappers. The point-of-interest wrapper, set on the line above,
        // has no other reader.
        this.invalidateResourcesUseCaseFactory = new InvalidateResourcesUseCase_Factory(this.activityRepositoryProvider, this.vehicleRepositoryProvider, this.serviceRepositoryProvider, this.pointOfInterestRepositoryProvider, this.parkingRepositoryProvider, this.accountRepositoryProvider, this.migrationRepositoryProvider);
        this.updatePushTokenUseCaseFactory = new UpdatePushTokenUseCase_Factory(this.configurationRepositoryProvider, this.accountRepositoryProvider);
        this.coreRetrofitProvider = new CoreRetrofitProvider(core);
        // Combines refresh, invalidation, push token update and the core Retrofit provider. These
        // are assigned just above, in that order, and must stay above it.
        this.autoLoginUseCaseFactory = new AutoLoginUseCase_Factory(this.refreshTokenAndUpdateAccountUseCaseFactory, this.invalidateResourcesUseCaseFactory, this.updatePushTokenUseCaseFactory, this.accountRepositoryProvider, this.configurationRepositoryProvider, this.coreRetrofitProvider);
        this.logoutSpecificAccountUseCaseFactory = new LogoutSpecificAccountUseCase_Factory(this.deleteAccountWithUserProfileUseCaseFactory, this.deleteActivityForAccountUseCaseFactory);
        this.logoutAllAccountsUseCaseFactory = new LogoutAllAccountsUseCase_Factory(this.accountRepositoryProvider, this.activityRepositoryProvider, this.migrationRepositoryProvider);
        this.drariVikServiceProvider = new DrariVikServiceProvider(core);
        this.timeServiceProvider = new TimeServiceProvider(core);
        // Five inputs, with the DrariVik and time service wrappers set on the two lines above.
        this.syncAndCheckIfAnyActiveParkingActionExistsUseCaseFactory = new SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory(this.accountRepositoryProvider, this.parkingActionRepositoryProvider, this.vehicleRepositoryProvider, this.drariVikServiceProvider, this.timeServiceProvider);
        // Decides pending consents through the active-account-with-profile factory rather than a
        // repository directly, and the switch-account sheet is its only reader.
        this.checkIfUserHasPendingConsentsUseCaseFactory = new CheckIfUserHasPendingConsentsUseCase_Factory(this.getActiveAccountWithUserProfileUseCaseFactory);
        // Six inputs, including the unmemoized migration analytics wrapper. The switch-account
        // sheet, the migration view model and migration confirmation all reuse this object.
        this.getMigrationInfoUseCaseFactory = new GetMigrationInfoUseCase_Factory(this.migrationRepositoryProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase, this.saveMigrationInfoToContentProviderUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.migrationAnalyticsManagerProvider);
        // Pulls together auto login, both logout variants, the parking sync and the migration info
        // factory. Each is assigned above, so this line must stay after them.
        this.switchAccountBottomSheetViewModelFactory = new SwitchAccountBottomSheetViewModel_Factory(this.analyticsManagerProvider, this.accountAnalyticsManagerProvider, this.getAllActualAccountsWithUserProfileUseCaseFactory, this.autoLoginUseCaseFactory, this.logoutSpecificAccountUseCaseFactory, this.logoutAllAccountsUseCaseFactory, this.syncAndCheckIfAnyActiveParkingActionExistsUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.checkIfUserHasPendingConsentsUseCaseFactory, this.updateGuestModeUserPropertiesUseCaseFactory, this.isFeatureEnableUseCase, this.coroutineContextProvider, this.getMigrationInfoUseCaseFactory, this.userNeedsMobileVerificationUseCaseFactory);
        this.checkAccountHasPaymentMethodUseCaseFactory = new CheckAccountHasPaymentMethodUseCase_Factory(this.accountRepositoryProvider);
        this.getDetachedChangePaymentMethodModelUseCaseFactory = new GetDetachedChangePaymentMethodModelUseCase_Factory(this.accountRepositoryProvider);
        // Takes both sides of the detached model, get and update, and both sides of the
        // has-payment-method flag, check and update.
        this.paymentMethodChangedViewModelFactory = new PaymentMethodChangedViewModel_Factory(this.getActiveAccountClientTypeUseCaseFactory, this.checkAccountHasPaymentMethodUseCaseFactory, this.updateAccountHasPaymentMethodUseCaseFactory, this.getDetachedChangePaymentMethodModelUseCaseFactory, this.updateDetachedChangePaymentMethodModelUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        this.getPayPalTokenUseCaseFactory = new GetPayPalTokenUseCase_Factory(this.accountRepositoryProvider, this.configurationRepositoryProvider);
        this.getUiCultureByCountryConfigurationUseCaseFactory = new GetUiCultureByCountryConfigurationUseCase_Factory(this.configurationRepositoryProvider);
        this.storePayPalUseCaseFactory = new StorePayPalUseCase_Factory(this.accountRepositoryProvider);
        // The token and store use cases built just above have no other reader than this PayPal
        // view model.
        this.payPalViewModelFactory = new PayPalViewModel_Factory(this.accountAnalyticsManagerProvider, this.getPayPalTokenUseCaseFactory, this.getUiCultureByCountryConfigurationUseCaseFactory, this.storePayPalUseCaseFactory, this.coroutineContextProvider);
        // The membership details mapper is memoized separately from the membership mapper
        // above, giving one instance of each per component.
        Provider membershipDetailsUiModelMapperProvider = DoubleCheck.provider(new AccountModule_ProvideMembershipDetailsUiModelMapperFactory(module));
        // Fifteen inputs, the first being the memoized details mapper local.
        this.membershipDetailsViewModelFactory = new MembershipDetailsViewModel_Factory(membershipDetailsUiModelMapperProvider, this.getUserMembershipsUseCaseFactory, this.getCountryConfigurationUseCaseFactory, this.getAccountUiCultureUseCaseFactory, this.retrieveSupportInfoUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.shouldShowCancelTrialFlowUseCaseFactory, this.shouldShowDowngradePlanFlowUseCaseFactory, this.getWelleToOfferUseCaseFactory, this.changeMembershipUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.isFeatureEnableUseCase, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        // Takes the same six inputs, in the same order, as the downgrade plan factory in
        // initializeFactories.
        this.cancelTrialViewModelFactory = new CancelTrialViewModel_Factory(this.changeMembershipUseCaseFactory, this.getIdentifyForActiveAccountUseCaseFactory, this.accountShouldGroupPackagesUseCaseFactory, this.getActiveAccountClientTypeUseCaseFactory, this.accountAnalyticsManagerProvider, this.coroutineContextProvider);
        // Must stay above the navigation binding, which reads
        // accountModuleProvideExternalStepsFactory, which the constructor body never assigns
        // itself. Moving this call lower would hand the navigation factory whatever that field
        // held at the time, possibly null.
        initializeFactories(module, core);
        // A local held only by the navigation factory on the next line. It reads the application
        // context.
        AccountModule_ProvideDetachedActionStepsRouterFactory detachedActionStepsRouterFactory = new AccountModule_ProvideDetachedActionStepsRouterFactory(module, this.applicationContextProvider);
        // Memoized so every dynamic link handler below shares one navigation instance. It has to
        // be built before the handlers below, which capture accountNavigationProvider.
        this.accountNavigationProvider = DoubleCheck.provider(new AccountModule_ProvideAccountNavigationFactory(module, this.accountModuleProvideExternalStepsFactory, detachedActionStepsRouterFactory));
        // The same memoized provider under a second name. Some inject methods read this name and
        // others accountNavigationProvider, and both return the one cached instance.
        this.provideAccountNavigationProvider = this.accountNavigationProvider;
        // Memoized and built from the module alone, so unlike the handlers below it does not
        // depend on the navigation having been built first.
        this.payPalPaymentProvider = DoubleCheck.provider(new AccountModule_ProvidePayPalPaymentProviderFactory(module));
        // All dynamic link handlers below are memoized single instances. Each captures
        // accountNavigationProvider, so they must stay below it.
        this.invoicesDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideInvoiceDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider));
        // The utilities handler on this line and the vehicle-management handler on the next take
        // only the module, so they capture neither navigation nor repositories.
        this.utilitiesDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideUtilitiesDynamicLinkHandlerFactory(module));
        this.vehicleManagementDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideVehicleManagementDynamicLinkHandlerFactory(module));
        this.changePaymentMethodIdealDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideChangePaymentMethodIdealDynamicLinkHandlerFactory(module, this.accountAnalyticsManagerProvider, this.accountNavigationProvider, this.isFeatureEnableUseCase));
        this.changeMembershipDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideChangeMembershipDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase));
        this.upSellMembershipDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideUpSellMembershipDynamicLinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider));
        this.migrationDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideMigrationDeeplinkHandlerFactory(module, this.accountNavigationProvider, this.accountRepositoryProvider, this.isFeatureEnableUseCase));
        // Besides navigation and feature flags, this handler alone captures the core analytics
        // manager wrapper.
        this.pendingInvoicesPaymentDynamicLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvidePendingInvoicesPaymentDeeplinkHandlerFactory(module, this.accountNavigationProvider, this.isFeatureEnableUseCase, this.analyticsManagerProvider));
        // Built from core's Braze provider, wrapped inline without a null check, plus the Mixpanel
        // factory and the Firebase wrapper. The set-user-property handler on the next line is its
        // only reader.
        SetIsEmployeePropertyUseCase_Factory setIsEmployeePropertyUseCaseFactory = new SetIsEmployeePropertyUseCase_Factory(new BrazeAnalyticsProviderProvider(core), this.mixpanelAnalyticsProviderFactory, this.firebaseAnalyticsProvider);
        this.setUserPropertyAppLinkHandlerProvider = DoubleCheck.provider(new AccountModule_ProvideSetUserPropertyAppLinkHandlerFactory(module, setIsEmployeePropertyUseCaseFactory));

        // The view model map, the accessors and the injections read these fields under the names
        // below; each holds the same binding as the field it is set from.
        this.firebaseAnalyticsProviderProvider = this.firebaseAnalyticsProvider;
        this.adjustAnalyticsProviderProvider = this.adjustAnalyticsProvider;
        this.isFeatureEnableUseCaseProvider = this.isFeatureEnableUseCase;
        this.invoicesDynamicLinkHandler = this.invoicesDynamicLinkHandlerProvider;
        this.utilitiesDynamicLinkHandler = this.utilitiesDynamicLinkHandlerProvider;
        this.changeMembershipDynamicLinkHandler = this.changeMembershipDynamicLinkHandlerProvider;
        this.upSellMembershipDynamicLinkHandler = this.upSellMembershipDynamicLinkHandlerProvider;
        this.pendingInvoicesPaymentDynamicLinkHandler = this.pendingInvoicesPaymentDynamicLinkHandlerProvider;
        this.setUserPropertyAppLinkHandler = this.setUserPropertyAppLinkHandlerProvider;
        // These provider-named copies each refer to the wrapper assigned earlier under the shorter
        // name, so a get() on either name reaches the same core getter.
        this.providesMigrationAnalyticsManagerProvider = this.migrationAnalyticsManagerProvider;
        this.provideAccountRepositoryProvider = this.accountRepositoryProvider;
        this.provideMigrationRepositoryProvider = this.migrationRepositoryProvider;
        this.provideActivityRepositoryProvider = this.activityRepositoryProvider;
        this.provideParkingActionRepositoryProvider = this.parkingActionRepositoryProvider;
        // The view-model copies start here. Each copies a reference, so this field and its factory
        // field point to the same object until one of them is reassigned.
        this.accountViewModelProvider = this.accountViewModelFactory;
        this.invoicesViewModelProvider = this.invoicesViewModelFactory;
        this.editFavoriteViewModelProvider = this.editFavoriteViewModelFactory;
        this.favoritesViewModelProvider = this.favoritesViewModelFactory;
        this.vehicleViewModelProvider = this.vehicleViewModelFactory;
        this.getSelectedPlanUseCaseProvider = this.getSelectedPlanUseCaseFactory;
        this.vehiclesViewModelProvider = this.vehiclesViewModelFactory;
        this.personalDetailsViewModelProvider = this.personalDetailsViewModelFactory;
        this.languageViewModelProvider = this.languageViewModelFactory;
        this.deactivateAccountViewModelProvider = this.deactivateAccountViewModelFactory;
        this.changeMembershipViewModelProvider = this.changeMembershipViewModelFactory;
        this.deactivateAccountFeedbackViewModelProvider = this.deactivateAccountFeedbackViewModelFactory;
        this.valtaTraMethodViewModelProvider = this.valtaTraMethodViewModelFactory;
        this.parkingRemindersViewModelProvider = this.parkingRemindersViewModelFactory;
        this.parkingSingleIntervalRemindersViewModelProvider = this.parkingSingleIntervalRemindersViewModelFactory;
        this.marketingCommunicationOptionsViewModelProvider = this.marketingCommunicationOptionsViewModelFactory;
        this.utilitiesViewModelProvider = this.utilitiesViewModelFactory;
        this.zalleZaViewModelProvider = this.zalleZaViewModelFactory;
        this.zalleZaSummaryViewModelProvider = this.zalleZaSummaryViewModelFactory;
        this.addVehicleSummaryViewModelProvider = this.addVehicleSummaryViewModelFactory;
        this.packageDetailsViewModelProvider = this.packageDetailsViewModelFactory;
        this.paymentMethodViewModelProvider = this.paymentMethodViewModelFactory;
        this.creditCardViewModelProvider = this.creditCardViewModelFactory;
        this.directDebitViewModelProvider = this.directDebitViewModelFactory;
        this.bankSelectionViewModelProvider = this.bankSelectionViewModelFactory;
        this.userManagementViewModelProvider = this.userManagementViewModelFactory;
        this.inviteUserViewModelProvider = this.inviteUserViewModelFactory;
        this.editUserViewModelProvider = this.editUserViewModelFactory;
        this.switchAccountBottomSheetViewModelProvider = this.switchAccountBottomSheetViewModelFactory;
        this.paymentMethodChangedViewModelProvider = this.paymentMethodChangedViewModelFactory;
        this.payPalViewModelProvider = this.payPalViewModelFactory;
        this.membershipDetailsViewModelProvider = this.membershipDetailsViewModelFactory;
        this.cancelTrialViewModelProvider = this.cancelTrialViewModelFactory;
        // This and several later copies read fields that initializeFactories assigns. They hold
        // real factories only because that method ran earlier in this constructor; placed before
        // that call, they would copy null.
        this.pLWhatsNewViewModelProvider = this.plWhatsNewViewModelFactory;
        this.vehicleSelectionViewModelProvider = this.vehicleSelectionViewModelFactory;
        this.membershipUpsellViewModelProvider = this.membershipUpsellViewModelFactory;
        this.downgradePlanViewModelProvider = this.downgradePlanViewModelFactory;
        this.welleToOfferViewModelProvider = this.welleToOfferViewModelFactory;
        this.renvoVioBottomSheetViewModelProvider = this.renvoVioBottomSheetViewModelFactory;
        this.mapSettingsViewModelProvider = this.mapSettingsViewModelFactory;
        this.focusedMembershipUpSellViewModelProvider = this.focusedMembershipUpSellViewModelFactory;
        this.trialFullPageUpSellViewModelProvider = this.trialFullPageUpSellViewModelFactory;
        this.licensePlateRecognitionInfoViewModelProvider = this.licensePlateRecognitionInfoViewModelFactory;
        this.welbeRexViewModelProvider = this.welbeRexViewModelFactory;
        this.welbeRexResultViewModelProvider = this.welbeRexResultViewModelFactory;
        this.feedbackViewModelProvider = this.feedbackViewModelFactory;
        this.migrationViewModelProvider = this.migrationViewModelFactory;
        this.feedbackThankYouViewModelProvider = this.feedbackThankYouViewModelFactory;
        this.migrationPhoneInputViewModelProvider = this.migrationPhoneInputViewModelFactory;
        this.briteRexViewModelProvider = this.briteRexViewModelFactory;
        this.migrationPhoneVerificationViewModelProvider = this.migrationPhoneVerificationViewModelFactory;
        this.migrationConfirmationViewModelProvider = this.migrationConfirmationViewModelFactory;
        this.parkingNotesViewModelProvider = this.parkingNotesViewModelFactory;
        this.accountCancelViewModelProvider = this.accountCancelViewModelFactory;
        this.accountCancelReasonsViewModelProvider = this.accountCancelReasonsViewModelFactory;
        this.accountSuspendedViewModelProvider = this.accountSuspendedViewModelFactory;
        this.defaultVehicleInfoViewModelProvider = this.defaultVehicleInfoViewModelFactory;
        this.accountCancelSummaryViewModelProvider = this.accountCancelSummaryViewModelFactory;
        this.pendingPaymentsViewModelProvider = this.pendingPaymentsViewModelFactory;
        this.dateTimePickerViewModelProvider = this.dateTimePickerViewModelFactory;
        this.pendingPaymentsResultViewModelProvider = this.pendingPaymentsResultViewModelFactory;
        this.temporaryVehicleInfoViewModelProvider = this.temporaryVehicleInfoViewModelFactory;
        this.dorreNexAccountViewModelProvider = this.dorreNexAccountViewModelFactory;
        this.rebrandingWhatsNewViewModelProvider = this.rebrandingWhatsNewViewModelFactory;
        this.dorreNexResultViewModelProvider = this.dorreNexResultViewModelFactory;
        this.valnoTecViewModelProvider = this.valnoTecViewModelFactory;
        this.phoneNumberVerificationViewModelProvider = this.phoneNumberVerificationViewModelFactory;
        this.obveNexViewModelProvider = this.obveNexViewModelFactory;
        this.phoneNumberInputViewModelProvider = this.phoneNumberInputViewModelFactory;
        this.remindersSettingsAppLinkHandlerViewModelProvider = this.remindersSettingsAppLinkHandlerViewModelFactory;
        this.appLinkHandlerViewModelProvider = this.appLinkHandlerViewModelFactory;
        this.phoneNumberSmsCodeViewModelProvider = this.phoneNumberSmsCodeViewModelFactory;
        this.forceUpdateViewModelProvider = this.forceUpdateViewModelFactory;
        this.bottomNavigationBarViewModelProvider = this.bottomNavigationBarViewModelFactory;
        this.parkingTimerViewModelProvider = this.parkingTimerViewModelFactory;
    }

  public final Provider<InvoicesDynamicLinkHandler> invoicesDynamicLinkHandlerProvider;

  public final Provider<UtilitiesDynamicLinkHandler> utilitiesDynamicLinkHandlerProvider;

  public final Provider<ChangeMembershipDynamicLinkHandler> changeMembershipDynamicLinkHandlerProvider;

  public final Provider<UpSellMembershipDynamicLinkHandler> upSellMembershipDynamicLinkHandlerProvider;

  public final Provider<PendingInvoicesPaymentDynamicLinkHandler> pendingInvoicesPaymentDynamicLinkHandlerProvider;

  public final Provider<SetUserPropertyAppLinkHandler> setUserPropertyAppLinkHandlerProvider;

  /**
   * Every inject method calls createViewModelFactory afresh, so each injected screen gets its own
   * ViewModelFactory and map, built over the same shared factory fields. Nothing here caches the
   * ViewModelFactory between injections.
   */
  @Override
  public final void inject(ZalleZaSuccessfulActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(AccountCancelSuccessFragment fragment) {
    // The assignment overwrites whatever the fragment held, so injecting the same fragment twice
    // leaves it with the second, newly built factory.
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DowngradePlanActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(FavoritesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  /**
   * The first call builds the handler through its DoubleCheck provider from the module, and later
   * calls return that same object.
   */
  @Override
  public final UtilitiesDynamicLinkHandler getUtilitiesDynamicLinkHandler() {
    return utilitiesDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(PersonalDetailsActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    // Runs after the discarded navigation lookup above. If building the navigation on that first
    // lookup throws, this assignment never runs and the activity is left without a factory.
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final ChangeMembershipDynamicLinkHandler getChangeMembershipDynamicLinkHandler() {
    return changeMembershipDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(WelbeRexResultActivity activity) {
    // Stored in a field named navigation, while the pending-payments activities use
    // accountNavigation. Both receive the same cached object.
    activity.navigation = accountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PendingPaymentsResultActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // Here the view-model factory is set first and the navigation second, the reverse of the
    // method above. The two lookups are independent, so the order matters only if one of them
    // throws.
    activity.accountNavigation = accountNavigationProvider.get();
  }

  @Override
  public final void inject(FocusedMembershipUpSellActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PendingPaymentsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    activity.accountNavigation = accountNavigationProvider.get();
  }

  @Override
  public final void inject(PhoneNumberVerificationResultFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final SetUserPropertyAppLinkHandler getSetUserPropertyAppLinkHandler() {
    return setUserPropertyAppLinkHandlerProvider.get();
  }

  @Override
  public final void inject(AccountCancelActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    activity.navigation = accountNavigationProvider.get();
  }

  @Override
  public final void inject(ParkingRemindersActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // Fetched from core on every injection, with no provider, caching or null check in this class.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
  }

  @Override
  public final void inject(ZalleZaSummaryActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MigrationPhoneInputFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PhoneNumberInputFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DorreNexResultActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(AccountActivity activity) {
    // AccountActivity is the one injection that receives bottom navigation, a view-model factory
    // and account navigation together.
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
    activity.viewModelFactory = createViewModelFactory();
    activity.accountNavigation = accountNavigationProvider.get();
  }

  @Override
  public final void inject(MigrationLandingFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PaymentMethodActivity activity) {
    // The PayPal provider is memoized, so repeated injections of this activity hand it the same
    // object.
    activity.payPalPaymentProvider = payPalPaymentProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(AccountCancelSummaryFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(AddVehicleSummaryActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PendingPaymentsBankSelectionFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MembershipDetailsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final AccountRepository getAccountRepository() {
    // Goes to core directly rather than through accountRepositoryProvider, with the same null
    // check. A null repository from core throws a NullPointerException here instead of being
    // returned.
    AccountRepository repository = coreComponent.getAccountRepository();
    Preconditions.checkNotNullFromComponent(repository);
    return repository;
  }

  @Override
  public final InvoicesDynamicLinkHandler getInvoicesDynamicLinkHandler() {
    // Returns the memoized handler, which was built over the navigation and account repository
    // providers rather than over fixed values.
    return invoicesDynamicLinkHandlerProvider.get();
  }

  @Override
  public final PendingInvoicesPaymentDynamicLinkHandler getPendingInvoicesPaymentDynamicLinkHandler() {
    return pendingInvoicesPaymentDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(DorreNexResultFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(InvoicesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(LanguageActivity activity) {
    // The navigation is resolved but not kept by the activity.
    accountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(LicensePlateRecognitionInfoActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PackageDetailsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MigrationConfirmationFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(EditFavoriteActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MarketingCommunicationOptionsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(ChangeMembershipActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DorreNexAccountStep3Fragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final UpSellMembershipDynamicLinkHandler getUpSellMembershipDynamicLinkHandler() {
    return upSellMembershipDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(CreditCardActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  /**
   * Provider-named copies of wrappers assigned earlier. They are final because the constructor
   * assigns them directly in its closing block.
   */
  public final Provider<MigrationAnalyticsManager> providesMigrationAnalyticsManagerProvider;

  public final Provider<AccountRepository> provideAccountRepositoryProvider;

  public final Provider<MigrationRepository> provideMigrationRepositoryProvider;

  public final Provider<ActivityRepository> provideActivityRepositoryProvider;

  public final Provider<ParkingActionRepository> provideParkingActionRepositoryProvider;

  /**
   * The same DoubleCheck provider as accountNavigationProvider, set immediately after it.
   */
  public final Provider<AccountNavigation> provideAccountNavigationProvider;

  @Override
  public final void inject(DorreNexAccountStep1Fragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(InviteUserActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DorreNexAccountStep2Fragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DeactivateAccountFeedbackFragment fragment) {
    // The navigation is resolved but not injected into the fragment.
    provideAccountNavigationProvider.get();
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(AccountCancelErrorFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(SwitchAccountBottomSheetFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MapOptionsActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(EditUserActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final ChangePaymentMethodIdealDynamicLinkHandler
      getChangePaymentMethodIdealDynamicLinkHandler() {
    return changePaymentMethodIdealDynamicLinkHandlerProvider.get();
  }

  @Override
  public final VehicleManagementDynamicLinkHandler getVehicleManagementDynamicLinkHandler() {
    return vehicleManagementDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(VehicleSuccessActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final MigrationDynamicLinkHandler getMigrationDynamicLinkHandler() {
    return migrationDynamicLinkHandlerProvider.get();
  }

  @Override
  public final void inject(MigrationPhoneVerificationFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PhoneNumberVerificationActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    // Both navigation fields hold one memoized provider, so this activity gets the same navigation
    // object as AccountActivity and the migration screens.
    activity.accountNavigation = provideAccountNavigationProvider.get();
  }

  @Override
  public final void inject(ValtaTraMethodActivity activity) {
    // The navigation is resolved but not injected into the activity.
    provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PaymentMethodChangedActivity activity) {
    // As with WelbeRexActivity, the navigation is set before the view-model factory.
    activity.navigation = provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(UtilitiesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(CancelTrialActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(BankSelectionActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(ParkingSingleIntervalRemindersActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    activity.bottomNavigationBarNavigation = coreComponent.getBottomNavigationBarNavigation();
  }

  @Override
  public final void inject(RenvoVioBottomSheetFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(VehiclesActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(WelbeRexActivity activity) {
    activity.navigation = provideAccountNavigationProvider.get();
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(TrialFullPageUpSellActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(UserManagementActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(DorreNexAccountActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(PhoneNumberSmsCodeFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(OverdueInvoicesFragment fragment) {
    fragment.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(MigrationActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
    activity.accountNavigation = provideAccountNavigationProvider.get();
  }

  @Override
  public final void inject(DirectDebitActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(WelleToOfferActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }

  @Override
  public final void inject(VehicleActivity activity) {
    activity.viewModelFactory = createViewModelFactory();
  }
    public GetPreferredMapOverlayOptionLiveDataUseCase_Factory getPreferredMapOverlayOptionLiveDataUseCaseFactory;
    public AccountModule_ProvideExternalStepsFactory externalStepsFactory;

    // Builds the use-case and view-model factories that depend on the providers set up earlier.
    public final void initializeFactories(AccountModule module, CoreComponent component) {
        // Assigns only non-final fields, because Java forbids assigning final fields outside a
        // constructor. It reads the final fields set before the constructor's call to it, so it
        // cannot run earlier. Calling it again later would replace the factory fields but not the
        // provider-named copies that createViewModelFactory reads.
        downgradePlanViewModelFactory = new DowngradePlanViewModel_Factory(changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, accountShouldGroupPackagesUseCaseFactory,
                getActiveAccountClientTypeUseCaseFactory, accountAnalyticsManagerProvider, coroutineContextProvider);
        // Local because the WelleTo offer view model is its only reader.
        AcceptWelleToOfferUseCase_Factory acceptWelleToOfferUseCaseFactory =
                new AcceptWelleToOfferUseCase_Factory(accountRepositoryProvider);
        // Eleven inputs, mostly shared with the membership screens. The accept-offer local is the
        // eighth.
        welleToOfferViewModelFactory = new WelleToOfferViewModel_Factory(
                getCountryConfigurationUseCaseFactory, getAccountUiCultureUseCaseFactory, retrieveSupportInfoUseCaseFactory,
                accountShouldGroupPackagesUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, getActiveAccountClientTypeUseCaseFactory,
                acceptWelleToOfferUseCaseFactory, isFeatureEnableUseCase, accountAnalyticsManagerProvider,
                coroutineContextProvider);
        // Read only by the RenvoVio bottom sheet factory, so it stays a local.
        GetRenvoVioInfoUseCase_Factory getRenvoVioInfoUseCaseFactory =
                new GetRenvoVioInfoUseCase_Factory(accountRepositoryProvider);
        renvoVioBottomSheetViewModelFactory = new RenvoVioBottomSheetViewModel_Factory(
                getRenvoVioInfoUseCaseFactory, isFeatureEnableUseCase, coroutineContextProvider);
        // One up-sell details factory feeds two view model factories: the focused one and
        // the trial full-page one. Both read account data through
        // accountRepositoryProvider.
        GetMembershipUpSellDetailsUseCase_Factory getMembershipUpSellDetailsUseCaseFactory =
                new GetMembershipUpSellDetailsUseCase_Factory(accountRepositoryProvider);
        focusedMembershipUpSellViewModelFactory = new FocusedMembershipUpSellViewModel_Factory(
                getMembershipUpSellDetailsUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, loadGalraRexUseCaseFactory, isFeatureEnableUseCase,
                accountAnalyticsManagerProvider, coroutineContextProvider);
        // A null-checked wrapper created on the spot. The last-seen-date use case on the next
        // statement is its only reader.
        UpSellRepositoryProvider upSellRepositoryProvider = new UpSellRepositoryProvider(component);
        // Writes through the time service set in the constructor and the up-sell repository just
        // above. The trial full-page view model is its only reader.
        SaveTrialFullPageUpsellLastSeenDateUseCase_Factory saveTrialFullPageUpsellLastSeenDateUseCaseFactory =
                new SaveTrialFullPageUpsellLastSeenDateUseCase_Factory(timeServiceProvider, upSellRepositoryProvider);
        trialFullPageUpSellViewModelFactory = new TrialFullPageUpSellViewModel_Factory(
                getMembershipUpSellDetailsUseCaseFactory, changeMembershipUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, getCountryConfigurationUseCaseFactory,
                retrieveSupportInfoUseCaseFactory, getAccountUiCultureUseCaseFactory,
                saveTrialFullPageUpsellLastSeenDateUseCaseFactory, membershipUpSellAnalyticsManagerFactory,
                isFeatureEnableUseCase, accountAnalyticsManagerProvider, coroutineContextProvider);
        // The LPR explanation URL factory comes from its static create(), with no inputs from this
        // component.
        licensePlateRecognitionInfoViewModelFactory =
                new LicensePlateRecognitionInfoViewModel_Factory(GetLPRExplanationUrlUseCase_Factory.create());
        // Removing a blacklisted zone here and updating the zone list both go through
        // vehicleRepositoryProvider.
        RemoveVehicleBlacklistZoneUseCase_Factory removeVehicleBlacklistZoneUseCaseFactory =
                new RemoveVehicleBlacklistZoneUseCase_Factory(vehicleRepositoryProvider);
        // Takes the observe-zones factory from the constructor and the remove-zone local just
        // above.
        welbeRexViewModelFactory = new WelbeRexViewModel_Factory(observeVehicleBlacklistZonesUseCaseFactory,
                removeVehicleBlacklistZoneUseCaseFactory);
        // Searching for excludable zones reads the service repository, not the vehicle repository
        // that the update writes through.
        SearchExcludableZonesUseCase_Factory searchExcludableZonesUseCaseFactory =
                new SearchExcludableZonesUseCase_Factory(serviceRepositoryProvider);
        UpdateVehicleBlacklistZonesUseCase_Factory updateVehicleBlacklistZonesUseCaseFactory =
                new UpdateVehicleBlacklistZonesUseCase_Factory(vehicleRepositoryProvider);
        welbeRexResultViewModelFactory = new WelbeRexResultViewModel_Factory(searchExcludableZonesUseCaseFactory,
                updateVehicleBlacklistZonesUseCaseFactory, coroutineContextProvider);
        // This is stored in a field rather than a local because four factories share it: migration,
        // bottom navigation, parking timer, and the field itself. It has to
        // stay above the first place that reads it.
        retrieveActiveParkingActionsUseCaseFactory = new RetrieveActiveParkingActionsUseCase_Factory(
                accountRepositoryProvider, parkingActionRepositoryProvider, vehicleRepositoryProvider);
        // Its verification-code reader comes from a create() call rather than a field. The cached
        // status and active parking actions factories it takes must already be set.
        migrationViewModelFactory = new MigrationViewModel_Factory(getMigrationInfoUseCaseFactory,
                GetVerificationCodeFromMessageUseCase_Factory.create(), getCachedMigrationStatusUseCaseFactory,
                migrationAnalyticsManagerProvider, retrieveActiveParkingActionsUseCaseFactory,
                getCountryConfigurationUseCaseFactory);
        // The phone validator is stored in a field because phoneNumberInputViewModelFactory
        // also reads it. Both phone-input screens validate through the same mobile-number
        // validator provider.
        phoneValidatorUseCaseFactory = new PhoneValidatorUseCase_Factory(provideMobileNumberValidatorProvider);
        // This factory is consumed by both migration phone input and migration phone
        // verification. Both screens therefore request codes through one factory built on
        // the account and migration repositories.
        updatePhoneAndRequestVerificationCodeUseCaseFactory = new UpdatePhoneAndRequestVerificationCodeUseCase_Factory(
                accountRepositoryProvider, migrationRepositoryProvider);
        migrationPhoneInputViewModelFactory = new MigrationPhoneInputViewModel_Factory(coroutineContextProvider,
                getUserProfileUseCaseFactory, phoneValidatorUseCaseFactory,
                updatePhoneAndRequestVerificationCodeUseCaseFactory, getAvailableCountriesPrefixesUseCaseFactory,
                migrationAnalyticsManagerProvider);
        // Verifying the number reads only the migration repository. The request use case
        // also needs the account repository.
        verifyPhoneNumberUseCaseFactory = new VerifyPhoneNumberUseCase_Factory(migrationRepositoryProvider);
        // A single timer provider feeds three view model factories: migration phone verification,
        // SMS code and parking timer. It is assigned before the first of
        // these reads it, so it must not move below migration phone verification.
        timerProvider = new TimerProvider(component);
        // Shares the update-and-request factory with the phone input screen and receives the timer
        // set just above.
        migrationPhoneVerificationViewModelFactory = new MigrationPhoneVerificationViewModel_Factory(
                coroutineContextProvider, updatePhoneAndRequestVerificationCodeUseCaseFactory,
                verifyPhoneNumberUseCaseFactory, timerProvider, migrationAnalyticsManagerProvider);
        // Migration confirmation is the only reader of this factory.
        startMigrationUseCaseFactory = new StartMigrationUseCase_Factory(migrationRepositoryProvider);
        // This reads all parking actions through the account and parking-action repositories.
        // Unlike the active-actions use case, it takes no vehicle repository. Only the
        // confirmation factory consumes it.
        retrieveAllParkingActionsUseCaseFactory = new RetrieveAllParkingActionsUseCase_Factory(accountRepositoryProvider,
                parkingActionRepositoryProvider);
        // Nine inputs. The active-account country factory comes from the constructor's direct
        // debit section.
        migrationConfirmationViewModelFactory = new MigrationConfirmationViewModel_Factory(coroutineContextProvider,
                getMigrationInfoUseCaseFactory, startMigrationUseCaseFactory, getMigrationConfigurationUseCaseFactory,
                getIdentifyForActiveAccountUseCaseFactory, migrationAnalyticsManagerProvider,
                getActiveAccountCountryUseCaseFactory, isFeatureEnableUseCase,
                retrieveAllParkingActionsUseCaseFactory);
        // The plain cancel screen needs only the memoized account analytics manager.
        accountCancelViewModelFactory = new AccountCancelViewModel_Factory(accountAnalyticsManagerProvider);
        // Reuses the deactivation reasons factory from the constructor's deactivate-feedback
        // section.
        accountCancelReasonsViewModelFactory = new AccountCancelReasonsViewModel_Factory(coroutineContextProvider,
                getDeactivationReasonsUseCaseFactory, accountAnalyticsManagerProvider);
        // The cancel use case and the learn-more link are both stored in fields, and both
        // are consumed only by the summary factory.
        accountCancelUseCaseFactory = new AccountCancelUseCase_Factory(accountRepositoryProvider);
        getAccountCancelLearnMoreLinkUseCaseFactory =
                new GetAccountCancelLearnMoreLinkUseCase_Factory(configurationRepositoryProvider);
        accountCancelSummaryViewModelFactory = new AccountCancelSummaryViewModel_Factory(coroutineContextProvider,
                accountCancelUseCaseFactory, getIdentifyForActiveAccountUseCaseFactory,
                getAccountCancelLearnMoreLinkUseCaseFactory, accountAnalyticsManagerProvider);
        // A single pending-payments collection factory feeds both the list and the result
        // screens.
        getPendingPaymentsCollectionFactory = new GetPendingPaymentsCollection_Factory(accountRepositoryProvider);
        // The iDEAL deep-link factory here is the same object the bank selection screen takes.
        pendingPaymentsViewModelFactory = new PendingPaymentsViewModel_Factory(getPendingPaymentsCollectionFactory,
                getIdealDeepLinkConfigUseCaseFactory);
        pendingPaymentsResultViewModelFactory = new PendingPaymentsResultViewModel_Factory(
                getIdentifyForActiveAccountUseCaseFactory, coroutineContextProvider, getPendingPaymentsCollectionFactory);
        // Getting and finalizing the Allaren session both go through
        // accountRepositoryProvider. The add-account screen reads the get side and the result
        // screen reads the finalize side.
        getAllarenSessionUseCaseFactory = new GetAllarenSessionUseCase_Factory(accountRepositoryProvider);
        // Five inputs. The active-account-with-profile factory and feature flags come from the
        // constructor, the session factory from the line above.
        dorreNexAccountViewModelFactory = new DorreNexAccountViewModel_Factory(coroutineContextProvider,
                getIdentifyForActiveAccountUseCaseFactory, getAllarenSessionUseCaseFactory,
                getActiveAccountWithUserProfileUseCaseFactory, isFeatureEnableUseCase);
        finalizeAllarenSessionUseCaseFactory = new FinalizeAllarenSessionUseCase_Factory(accountRepositoryProvider);
        dorreNexResultViewModelFactory = new DorreNexResultViewModel_Factory(coroutineContextProvider,
                finalizeAllarenSessionUseCaseFactory);
        // The verification-code reader is obtained with a fresh create() call here instead of a
        // shared variable.
        phoneNumberVerificationViewModelFactory = new PhoneNumberVerificationViewModel_Factory(coroutineContextProvider,
                GetVerificationCodeFromMessageUseCase_Factory.create(), accountAnalyticsManagerProvider);
        // Requesting a code feeds both the number-input factory and the SMS-code factory.
        // It has to be assigned above both.
        phoneVerificationRequestCodeUseCaseFactory = new PhoneVerificationRequestCodeUseCase_Factory(accountRepositoryProvider);
        phoneNumberInputViewModelFactory = new PhoneNumberInputViewModel_Factory(coroutineContextProvider,
                getAvailableCountriesPrefixesUseCaseFactory, getUserProfileUseCaseFactory, phoneValidatorUseCaseFactory,
                phoneVerificationRequestCodeUseCaseFactory);
        // Checking a code also takes the identify use case, whereas requesting a code takes only
        // the account repository.
        phoneVerificationCheckCodeUseCaseFactory = new PhoneVerificationCheckCodeUseCase_Factory(accountRepositoryProvider,
                getIdentifyForActiveAccountUseCaseFactory);
        // Reuses the timer provider shared with migration phone verification and the parking
        // timer.
        phoneNumberSmsCodeViewModelFactory = new PhoneNumberSmsCodeViewModel_Factory(coroutineContextProvider,
                phoneVerificationRequestCodeUseCaseFactory, phoneVerificationCheckCodeUseCaseFactory, timerProvider,
                accountAnalyticsManagerProvider);
        // Bottom navigation reuses the active-actions factory instead of creating its
        // own.
        bottomNavigationBarViewModelFactory = new BottomNavigationBarViewModel_Factory(
                retrieveActiveParkingActionsUseCaseFactory, isFeatureEnableUseCase,
                getActiveAccountWithUserProfileLiveDataUseCaseFactory);
        // Service-info and garage-info updates both read serviceRepositoryProvider. Each is
        // consumed only by the parking timer.
        retrieveServiceInfoUpdatesUseCaseFactory = new RetrieveServiceInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
        retrieveGarageInfoUpdatesUseCaseFactory = new RetrieveGarageInfoUpdatesUseCase_Factory(serviceRepositoryProvider);
        // Usable vehicles for parking are shared by the parking timer and vehicle selection.
        // This field must be assigned before both.
        retrieveUsableVehiclesForParkingUseCaseFactory = new RetrieveUsableVehiclesForParkingUseCase_Factory(
                accountRepositoryProvider, vehicleRepositoryProvider, parkingActionRepositoryProvider);
        // The corrected-time use case is wrapped from the component and then read by the parking
        // timer.
        getCorrectedCurrentTimeMillisUseCaseProvider = new GetCorrectedCurrentTimeMillisUseCaseProvider(component);
        // The logged-in and instant-usage checks on this and the next line read only the account
        // repository, and the parking timer is their only reader.
        checkIfUserLoggedInUseCaseFactory = new CheckIfUserLoggedInUseCase_Factory(accountRepositoryProvider);
        isInstantUsageUserUseCaseFactory = new IsInstantUsageUserUseCase_Factory(accountRepositoryProvider);
        // Depends only on feature flags, and the parking timer is its only reader.
        isSimulateLinkServerActionAvailableUseCaseFactory =
                new IsSimulateLinkServerActionAvailableUseCase_Factory(isFeatureEnableUseCase);
        // The parking timer takes eleven inputs. Nine of them are assigned earlier in this method,
        // so this statement must stay after all of those. Only
        // isFeatureEnableUseCase and selectVehicleUseCaseFactory come from outside this
        // method.
        parkingTimerViewModelFactory = new ParkingTimerViewModel_Factory(retrieveServiceInfoUpdatesUseCaseFactory,
                retrieveGarageInfoUpdatesUseCaseFactory, retrieveActiveParkingActionsUseCaseFactory,
                retrieveUsableVehiclesForParkingUseCaseFactory, getCorrectedCurrentTimeMillisUseCaseProvider,
                checkIfUserLoggedInUseCaseFactory, isInstantUsageUserUseCaseFactory,
                isSimulateLinkServerActionAvailableUseCaseFactory, isFeatureEnableUseCase, timerProvider,
                selectVehicleUseCaseFactory);
        // This assignment must come before vehicle selection, its only consumer in this
        // method.
        getVehiclesLiveDataUseCaseFactory = new GetVehiclesLiveDataUseCase_Factory(accountRepositoryProvider,
                vehicleRepositoryProvider);
        // The parking external analytics provider feeds vehicle selection, map settings
        // and the date-time picker. It is built from the component and has to precede
        // all three.
        parkingExternalAnalyticsProvider = new ParkingExternalAnalyticsProvider(component);
        // Eight inputs. The sync, select and selected-vehicle factories come from the
        // constructor's vehicles section, the rest from this method or the shared wrappers.
        vehicleSelectionViewModelFactory = new VehicleSelectionViewModel_Factory(syncVehiclesUseCaseFactory,
                getVehiclesLiveDataUseCaseFactory, retrieveUsableVehiclesForParkingUseCaseFactory,
                selectVehicleUseCaseFactory, parkingExternalAnalyticsProvider, coroutineContextProvider,
                getSelectedVehicleUseCaseFactory, isFeatureEnableUseCase);
        // Membership up-sell shares membershipUpSellAnalyticsManagerFactory with the trial
        // full-page factory.
        membershipUpsellViewModelFactory = new MembershipUpsellViewModel_Factory(membershipUpSellAnalyticsManagerFactory,
                isFeatureEnableUseCase);
        // The preferred overlay option reads three providers: service, configuration and feature
        // flags. Updating it needs only the service repository.
        getPreferredMapOverlayOptionLiveDataUseCaseFactory = new GetPreferredMapOverlayOptionLiveDataUseCase_Factory(
                serviceRepositoryProvider, configurationRepositoryProvider, isFeatureEnableUseCase);
        updatePreferredMapOverlayOptionUseCaseFactory =
                new UpdatePreferredMapOverlayOptionUseCase_Factory(serviceRepositoryProvider);
        // The overlay options factory reads only feature flags and the KML factory on the next
        // line only the service repository. Map settings is the only reader of both.
        getMapOverlayOptionsUseCaseFactory = new GetMapOverlayOptionsUseCase_Factory(isFeatureEnableUseCase);
        getMapKmlsLiveDataUseCaseFactory = new GetMapKmlsLiveDataUseCase_Factory(serviceRepositoryProvider);
        // Overlay button texts read the account, configuration and map-overlay experiment
        // repositories. All five map inputs must be assigned before map settings.
        retrieveMapOverlayButtonTextsUseCaseFactory = new RetrieveMapOverlayButtonTextsUseCase_Factory(
                accountRepositoryProvider, configurationRepositoryProvider, mapOverlayExperimentRepositoryProvider);
        // Seven inputs, reusing the UI culture factory from the constructor and the parking
        // external analytics wrapper set above.
        mapSettingsViewModelFactory = new MapSettingsViewModel_Factory(getPreferredMapOverlayOptionLiveDataUseCaseFactory,
                updatePreferredMapOverlayOptionUseCaseFactory, getMapOverlayOptionsUseCaseFactory,
                getMapKmlsLiveDataUseCaseFactory, getAccountUiCultureUseCaseFactory,
                retrieveMapOverlayButtonTextsUseCaseFactory, parkingExternalAnalyticsProvider);
        // The feedback repository provider is shared by get-by-id, answer, submit
        // and dismiss. It must be assigned before all four.
        feedbackRepositoryProvider = new FeedbackRepositoryProvider(component);
        getFeedbackByIdUseCaseFactory = new GetFeedbackByIdUseCase_Factory(feedbackRepositoryProvider);
        // The showing and not-showing markers are wrapped from the component. They are
        // passed as a pair to the feedback view model.
        markAsCurrentlyShowingFeedbackUseCaseProvider = new MarkAsCurrentlyShowingFeedbackUseCaseProvider(component);
        markAsCurrentlyNotShowingFeedbackUseCaseProvider = new MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(component);
        feedbackViewModelFactory = new FeedbackViewModel_Factory(getFeedbackByIdUseCaseFactory,
                markAsCurrentlyShowingFeedbackUseCaseProvider, markAsCurrentlyNotShowingFeedbackUseCaseProvider,
                coroutineContextProvider);
        // Feedback analytics uses the Firebase and Mixpanel providers, the same pair as vehicle
        // analytics. Account-suspended analytics pairs Firebase with Adjust instead.
        feedbackAnalyticsManagerFactory = new FeedbackAnalyticsManager_Factory(firebaseAnalyticsProvider,
                mixpanelAnalyticsProviderFactory);
        // The thank-you screen takes only the feedback analytics factory.
        feedbackThankYouViewModelFactory = new FeedbackThankYouViewModel_Factory(feedbackAnalyticsManagerFactory);
        answerFeedbackUseCaseFactory = new AnswerFeedbackUseCase_Factory(feedbackRepositoryProvider);
        // The feedback submission service is wrapped from the component and read only by the
        // submit use case.
        feedbackSubmissionServiceProvider = new FeedbackSubmissionServiceProvider(component);
        // Submitting and dismissing both take timeServiceProvider together with the feedback
        // repository.
        submitFeedbackUseCaseFactory = new SubmitFeedbackUseCase_Factory(feedbackRepositoryProvider,
                feedbackSubmissionServiceProvider, timeServiceProvider);
        dismissFeedbackUseCaseFactory = new DismissFeedbackUseCase_Factory(feedbackRepositoryProvider, timeServiceProvider);
        // The new-search feedback factory reuses get-by-id and analytics, so it
        // must stay after both.
        briteRexViewModelFactory = new BriteRexViewModel_Factory(getFeedbackByIdUseCaseFactory,
                answerFeedbackUseCaseFactory, submitFeedbackUseCaseFactory, dismissFeedbackUseCaseFactory,
                feedbackAnalyticsManagerFactory, coroutineContextProvider);
        // Fetching the transaction reads the activity repository. The note-tag and save-note use
        // cases read the parking and account repositories instead.
        getActivityTransactionByIdUseCaseFactory = new GetActivityTransactionByIdUseCase_Factory(activityRepositoryProvider);
        getActivityTransactionNoteTagsUseCaseFactory = new GetActivityTransactionNoteTagsUseCase_Factory(
                parkingRepositoryProvider, accountRepositoryProvider);
        saveParkingTransactionNoteUseCaseFactory = new SaveParkingTransactionNoteUseCase_Factory(parkingRepositoryProvider,
                accountRepositoryProvider);
        // Uses the hard-or-completed migration check from the constructor beside the three note
        // use cases just above.
        parkingNotesViewModelFactory = new ParkingNotesViewModel_Factory(coroutineContextProvider,
                getActivityTransactionByIdUseCaseFactory, getActivityTransactionNoteTagsUseCaseFactory,
                saveParkingTransactionNoteUseCaseFactory, isMigrationHardOrCompletedUseCaseFactory);
        accountSuspendedAnalyticsManagerFactory = new AccountSuspendedAnalyticsManager_Factory(firebaseAnalyticsProvider,
                adjustAnalyticsProvider);
        // Takes only the suspended-analytics factory from the line above.
        accountSuspendedViewModelFactory = new AccountSuspendedViewModel_Factory(accountSuspendedAnalyticsManagerFactory);
        vehicleAnalyticsManagerFactory = new VehicleAnalyticsManager_Factory(firebaseAnalyticsProvider,
                mixpanelAnalyticsProviderFactory);
        // Default vehicle info and temporary vehicle info share the vehicle analytics
        // factory.
        defaultVehicleInfoViewModelFactory = new DefaultVehicleInfoViewModel_Factory(vehicleAnalyticsManagerFactory);
        // Reading and updating the picker mode both go through
        // configurationRepositoryProvider.
        getDateTimePickerModeUseCaseFactory = new GetDateTimePickerModeUseCase_Factory(configurationRepositoryProvider);
        updateDateTimePickerModeUseCaseFactory = new UpdateDateTimePickerModeUseCase_Factory(configurationRepositoryProvider);
        dateTimePickerViewModelFactory = new DateTimePickerViewModel_Factory(getDateTimePickerModeUseCaseFactory,
                updateDateTimePickerModeUseCaseFactory, parkingExternalAnalyticsProvider);
        temporaryVehicleInfoViewModelFactory = new TemporaryVehicleInfoViewModel_Factory(vehicleAnalyticsManagerFactory);
        getPLWhatsNewExternalLinkUseCaseFactory = new GetPLWhatsNewExternalLinkUseCase_Factory(configurationRepositoryProvider);
        // The what's-new link comes from the configuration repository, and the view model takes
        // nothing else.
        plWhatsNewViewModelFactory = new PLWhatsNewViewModel_Factory(getPLWhatsNewExternalLinkUseCaseFactory);
        // Takes the Mixpanel factory directly rather than an analytics manager built from it.
        rebrandingWhatsNewViewModelFactory = new RebrandingWhatsNewViewModel_Factory(mixpanelAnalyticsProviderFactory);
        // The support check is built by its static create(), so it takes no inputs from this
        // component.
        valnoTecViewModelFactory = new ValnoTecViewModel_Factory(IsValnoTecSupportedUseCase_Factory.create());
        // The EP link, sunset banner type and open-PM link feed only the hard-migration factory.
        // Only the sunset banner type is kept in a field.
        GetEpLinkUseCase_Factory getEpLinkUseCaseFactory = new GetEpLinkUseCase_Factory(configurationRepositoryProvider);
        getSunsetBannerTypeUseCaseFactory = new GetSunsetBannerTypeUseCase_Factory(configurationRepositoryProvider);
        obveNexViewModelFactory = new ObveNexViewModel_Factory(getEpLinkUseCaseFactory,
                GetOpenPMDynamicLink_Factory.create(), getSunsetBannerTypeUseCaseFactory);
        remindersSettingsAppLinkHandlerViewModelFactory =
                new RemindersSettingsAppLinkHandlerViewModel_Factory(isFeatureEnableUseCase);
        // The outdated-version check stays a local because only the app-link handler
        // reads it.
        IsOutdatedVersionUseCase_Factory isOutdatedVersionUseCaseFactory =
                new IsOutdatedVersionUseCase_Factory(configurationRepositoryProvider);
        appLinkHandlerViewModelFactory = new AppLinkHandlerViewModel_Factory(isOutdatedVersionUseCaseFactory);
        GetStoreMarketLinkUseCase_Factory getStoreMarketLinkUseCaseFactory =
                new GetStoreMarketLinkUseCase_Factory(configurationRepositoryProvider);
        // The force-update factory takes the configuration repository wrapper itself as well as
        // the store-link use case built from it.
        forceUpdateViewModelFactory = new ForceUpdateViewModel_Factory(getStoreMarketLinkUseCaseFactory,
                configurationRepositoryProvider);
        // Nothing in this method reads it, so it can sit last. It only has to come before the
        // constructor's navigation binding, which runs after this method returns.
        accountModuleProvideExternalStepsFactory = new AccountModule_ProvideExternalStepsFactory(module, applicationContextProvider);
    }

    @Override
    public final void inject(ZalleZaBottomDialogFragment fragment) {
        // Like the other fragment injections, this sets only a freshly built view-model factory.
        fragment.viewModelFactory = createViewModelFactory();
    }
  /**
   * Non-final copies of the factories that initializeFactories builds. createViewModelFactory
   * reads these names, so reassigning a matching factory field after construction leaves the map
   * unchanged.
   */
  public VehicleSelectionViewModel_Factory vehicleSelectionViewModelProvider;
  public MembershipUpsellViewModel_Factory membershipUpsellViewModelProvider;
  public DowngradePlanViewModel_Factory downgradePlanViewModelProvider;
  public WelleToOfferViewModel_Factory welleToOfferViewModelProvider;
  public RenvoVioBottomSheetViewModel_Factory renvoVioBottomSheetViewModelProvider;
  public MapSettingsViewModel_Factory mapSettingsViewModelProvider;
  public FocusedMembershipUpSellViewModel_Factory focusedMembershipUpSellViewModelProvider;
  public TrialFullPageUpSellViewModel_Factory trialFullPageUpSellViewModelProvider;
  public LicensePlateRecognitionInfoViewModel_Factory licensePlateRecognitionInfoViewModelProvider;
  public WelbeRexViewModel_Factory welbeRexViewModelProvider;
  public WelbeRexResultViewModel_Factory welbeRexResultViewModelProvider;
  public FeedbackViewModel_Factory feedbackViewModelProvider;
  public MigrationViewModel_Factory migrationViewModelProvider;
  public FeedbackThankYouViewModel_Factory feedbackThankYouViewModelProvider;
  public MigrationPhoneInputViewModel_Factory migrationPhoneInputViewModelProvider;
  public BriteRexViewModel_Factory briteRexViewModelProvider;
  public MigrationPhoneVerificationViewModel_Factory migrationPhoneVerificationViewModelProvider;
  public MigrationConfirmationViewModel_Factory migrationConfirmationViewModelProvider;
  public ParkingNotesViewModel_Factory parkingNotesViewModelProvider;
  public AccountCancelViewModel_Factory accountCancelViewModelProvider;
  public AccountCancelReasonsViewModel_Factory accountCancelReasonsViewModelProvider;
  public AccountSuspendedViewModel_Factory accountSuspendedViewModelProvider;
  public DefaultVehicleInfoViewModel_Factory defaultVehicleInfoViewModelProvider;
  public AccountCancelSummaryViewModel_Factory accountCancelSummaryViewModelProvider;
  public PendingPaymentsViewModel_Factory pendingPaymentsViewModelProvider;
  public DateTimePickerViewModel_Factory dateTimePickerViewModelProvider;
  public PendingPaymentsResultViewModel_Factory pendingPaymentsResultViewModelProvider;
  public TemporaryVehicleInfoViewModel_Factory temporaryVehicleInfoViewModelProvider;
  public DorreNexAccountViewModel_Factory dorreNexAccountViewModelProvider;
  public PLWhatsNewViewModel_Factory pLWhatsNewViewModelProvider;
  public RebrandingWhatsNewViewModel_Factory rebrandingWhatsNewViewModelProvider;
  public DorreNexResultViewModel_Factory dorreNexResultViewModelProvider;
  public ValnoTecViewModel_Factory valnoTecViewModelProvider;
  public PhoneNumberVerificationViewModel_Factory phoneNumberVerificationViewModelProvider;
  public ObveNexViewModel_Factory obveNexViewModelProvider;
  public PhoneNumberInputViewModel_Factory phoneNumberInputViewModelProvider;
  public RemindersSettingsAppLinkHandlerViewModel_Factory remindersSettingsAppLinkHandlerViewModelProvider;
  public AppLinkHandlerViewModel_Factory appLinkHandlerViewModelProvider;
  public PhoneNumberSmsCodeViewModel_Factory phoneNumberSmsCodeViewModelProvider;
  public ForceUpdateViewModel_Factory forceUpdateViewModelProvider;
  public BottomNavigationBarViewModel_Factory bottomNavigationBarViewModelProvider;
  public ParkingTimerViewModel_Factory parkingTimerViewModelProvider;
  /**
   * Final copies of the factories built in the constructor body. Java requires them to be assigned
   * there, so all of them are set in the constructor's closing block.
   */
  public final AccountViewModel_Factory accountViewModelProvider;
  public final InvoicesViewModel_Factory invoicesViewModelProvider;
  public final EditFavoriteViewModel_Factory editFavoriteViewModelProvider;
  public final FavoritesViewModel_Factory favoritesViewModelProvider;
  public final VehicleViewModel_Factory vehicleViewModelProvider;
  public final GetSelectedPlanUseCase_Factory getSelectedPlanUseCaseProvider;
  public final VehiclesViewModel_Factory vehiclesViewModelProvider;
  public final PersonalDetailsViewModel_Factory personalDetailsViewModelProvider;
  public final LanguageViewModel_Factory languageViewModelProvider;
  public final DeactivateAccountViewModel_Factory deactivateAccountViewModelProvider;
  public final ChangeMembershipViewModel_Factory changeMembershipViewModelProvider;
  public final DeactivateAccountFeedbackViewModel_Factory deactivateAccountFeedbackViewModelProvider;
  public final ValtaTraMethodViewModel_Factory valtaTraMethodViewModelProvider;
  public final ParkingRemindersViewModel_Factory parkingRemindersViewModelProvider;
  public final ParkingSingleIntervalRemindersViewModel_Factory parkingSingleIntervalRemindersViewModelProvider;
  public final MarketingCommunicationOptionsViewModel_Factory marketingCommunicationOptionsViewModelProvider;
  public final UtilitiesViewModel_Factory utilitiesViewModelProvider;
  public final ZalleZaViewModel_Factory zalleZaViewModelProvider;
  public final ZalleZaSummaryViewModel_Factory zalleZaSummaryViewModelProvider;
  public final AddVehicleSummaryViewModel_Factory addVehicleSummaryViewModelProvider;
  public final PackageDetailsViewModel_Factory packageDetailsViewModelProvider;
  public final PaymentMethodViewModel_Factory paymentMethodViewModelProvider;
  public final CreditCardViewModel_Factory creditCardViewModelProvider;
  public final DirectDebitViewModel_Factory directDebitViewModelProvider;
  public final BankSelectionViewModel_Factory bankSelectionViewModelProvider;
  public final UserManagementViewModel_Factory userManagementViewModelProvider;
  public final InviteUserViewModel_Factory inviteUserViewModelProvider;
  public final EditUserViewModel_Factory editUserViewModelProvider;
  public final SwitchAccountBottomSheetViewModel_Factory switchAccountBottomSheetViewModelProvider;
  public final PaymentMethodChangedViewModel_Factory paymentMethodChangedViewModelProvider;
  public final PayPalViewModel_Factory payPalViewModelProvider;
  public final MembershipDetailsViewModel_Factory membershipDetailsViewModelProvider;
  public final CancelTrialViewModel_Factory cancelTrialViewModelProvider;

  // Maps each view-model class to the factory that creates it.
  public final ViewModelFactory createViewModelFactory() {
    // Builds a new map and a new ViewModelFactory on every call. The values are the component's
    // shared factory fields, so every screen's ViewModelFactory resolves to the same underlying
    // factories.
    AccountViewModel_Factory factory = accountViewModelProvider;
    // Entries go straight into this map. Map.put replaces an earlier value for
    // the same key, so a view-model class listed twice keeps only its last factory. Each class
    // must therefore appear exactly once.
    Map contributions = new LinkedHashMap<>(80);
    // The initial capacity of 80 gives a 128-slot table, because HashMap rounds up to a power of
    // two. With the default 0.75 load factor it resizes only after 96 entries, so the 81 entries
    // put here fit without a rehash. LinkedHashMap keeps them in this insertion order.
    contributions.put(AccountViewModel.class, factory);
    contributions.put(InvoicesViewModel.class, invoicesViewModelProvider);
    contributions.put(EditFavoriteViewModel.class, editFavoriteViewModelProvider);
    contributions.put(FavoritesViewModel.class, favoritesViewModelProvider);
    contributions.put(VehicleViewModel.class, vehicleViewModelProvider);
    contributions.put(VehiclesViewModel.class, vehiclesViewModelProvider);
    // VehicleSuccessViewModel_Factory.create() is called anew on each map build, unlike the
    // field-backed entries around it, and takes no component inputs.
    contributions.put(VehicleSuccessViewModel.class, VehicleSuccessViewModel_Factory.create());
    contributions.put(PersonalDetailsViewModel.class, personalDetailsViewModelProvider);
    contributions.put(LanguageViewModel.class, languageViewModelProvider);
    contributions.put(DeactivateAccountViewModel.class, deactivateAccountViewModelProvider);
    contributions.put(ChangeMembershipViewModel.class, changeMembershipViewModelProvider);
    contributions.put(DeactivateAccountFeedbackViewModel.class, deactivateAccountFeedbackViewModelProvider);
    contributions.put(ValtaTraMethodViewModel.class, valtaTraMethodViewModelProvider);
    // The cast gives the method reference its target type. The resulting Provider's get() calls
    // the CoreWebViewModel constructor with no arguments each time, so this entry passes no
    // dependencies.
    contributions.put(CoreWebViewModel.class, (Provider<CoreWebViewModel>) CoreWebViewModel::new);
    contributions.put(ParkingRemindersViewModel.class, parkingRemindersViewModelProvider);
    contributions.put(ParkingSingleIntervalRemindersViewModel.class, parkingSingleIntervalRemindersViewModelProvider);
    contributions.put(MarketingCommunicationOptionsViewModel.class, marketingCommunicationOptionsViewModelProvider);
    contributions.put(UtilitiesViewModel.class, utilitiesViewModelProvider);
    contributions.put(ZalleZaViewModel.class, zalleZaViewModelProvider);
    contributions.put(ZalleZaSummaryViewModel.class, zalleZaSummaryViewModelProvider);
    contributions.put(ZalleZaSuccessfulViewModel.class, ZalleZaSuccessfulViewModel_Factory.create());
    contributions.put(AddVehicleSummaryViewModel.class, addVehicleSummaryViewModelProvider);
    contributions.put(PackageDetailsViewModel.class, packageDetailsViewModelProvider);
    contributions.put(PaymentMethodViewModel.class, paymentMethodViewModelProvider);
    contributions.put(CreditCardViewModel.class, creditCardViewModelProvider);
    contributions.put(DirectDebitViewModel.class, directDebitViewModelProvider);
    contributions.put(BankSelectionViewModel.class, bankSelectionViewModelProvider);
    contributions.put(UserManagementViewModel.class, userManagementViewModelProvider);
    contributions.put(InviteUserViewModel.class, inviteUserViewModelProvider);
    contributions.put(EditUserViewModel.class, editUserViewModelProvider);
    contributions.put(SwitchAccountBottomSheetViewModel.class, switchAccountBottomSheetViewModelProvider);
    contributions.put(PaymentMethodChangedViewModel.class, paymentMethodChangedViewModelProvider);
    contributions.put(PayPalViewModel.class, payPalViewModelProvider);
    contributions.put(MembershipDetailsViewModel.class, membershipDetailsViewModelProvider);
    contributions.put(CancelTrialViewModel.class, cancelTrialViewModelProvider);
    contributions.put(DowngradePlanViewModel.class, downgradePlanViewModelProvider);
    contributions.put(WelleToOfferViewModel.class, welleToOfferViewModelProvider);
    contributions.put(RenvoVioBottomSheetViewModel.class, renvoVioBottomSheetViewModelProvider);
    contributions.put(FocusedMembershipUpSellViewModel.class, focusedMembershipUpSellViewModelProvider);
    contributions.put(TrialFullPageUpSellViewModel.class, trialFullPageUpSellViewModelProvider);
    contributions.put(LicensePlateRecognitionInfoViewModel.class, licensePlateRecognitionInfoViewModelProvider);
    contributions.put(WelbeRexViewModel.class, welbeRexViewModelProvider);
    contributions.put(WelbeRexResultViewModel.class, welbeRexResultViewModelProvider);
    contributions.put(MigrationViewModel.class, migrationViewModelProvider);
    contributions.put(MigrationPhoneInputViewModel.class, migrationPhoneInputViewModelProvider);
    contributions.put(MigrationPhoneVerificationViewModel.class, migrationPhoneVerificationViewModelProvider);
    contributions.put(MigrationConfirmationViewModel.class, migrationConfirmationViewModelProvider);
    contributions.put(AccountCancelViewModel.class, accountCancelViewModelProvider);
    contributions.put(AccountCancelReasonsViewModel.class, accountCancelReasonsViewModelProvider);
    contributions.put(AccountCancelSummaryViewModel.class, accountCancelSummaryViewModelProvider);
    contributions.put(PendingPaymentsViewModel.class, pendingPaymentsViewModelProvider);
    contributions.put(PendingPaymentsResultViewModel.class, pendingPaymentsResultViewModelProvider);
    contributions.put(DorreNexAccountViewModel.class, dorreNexAccountViewModelProvider);
    contributions.put(DorreNexResultViewModel.class, dorreNexResultViewModelProvider);
    contributions.put(PhoneNumberVerificationViewModel.class, phoneNumberVerificationViewModelProvider);
    contributions.put(PhoneNumberInputViewModel.class, phoneNumberInputViewModelProvider);
    contributions.put(PhoneNumberSmsCodeViewModel.class, this.phoneNumberSmsCodeViewModelProvider);
    contributions.put(BottomNavigationBarViewModel.class, bottomNavigationBarViewModelProvider);
    contributions.put(ParkingTimerViewModel.class, parkingTimerViewModelProvider);
    contributions.put(VehicleSelectionViewModel.class, vehicleSelectionViewModelProvider);
    // Another create()-based entry, like the vehicle-success, order-successful, feedback
    // show-thank-you, Ringo info and alphabetic sheet entries. None of them take component inputs.
    contributions.put(VehicleIconSelectionViewModel.class, VehicleIconSelectionViewModel_Factory.create());
    contributions.put(MembershipUpsellViewModel.class, membershipUpsellViewModelProvider);
    contributions.put(MapSettingsViewModel.class, mapSettingsViewModelProvider);
    contributions.put(FeedbackViewModel.class, feedbackViewModelProvider);
    contributions.put(FeedbackThankYouViewModel.class, feedbackThankYouViewModelProvider);
    contributions.put(FeedbackShowThankYouViewModel.class, FeedbackShowThankYouViewModel_Factory.create());
    contributions.put(BriteRexViewModel.class, briteRexViewModelProvider);
    contributions.put(ParkingNotesViewModel.class, parkingNotesViewModelProvider);
    contributions.put(RingoMigrationInfoBottomSheetViewModel.class, RingoMigrationInfoBottomSheetViewModel_Factory.create());
    contributions.put(AlphabeticBottomSheetViewModel.class, AlphabeticBottomSheetViewModel_Factory.create());
    contributions.put(AccountSuspendedViewModel.class, accountSuspendedViewModelProvider);
    contributions.put(DefaultVehicleInfoViewModel.class, defaultVehicleInfoViewModelProvider);
    contributions.put(DateTimePickerViewModel.class, dateTimePickerViewModelProvider);
    contributions.put(TemporaryVehicleInfoViewModel.class, temporaryVehicleInfoViewModelProvider);
    contributions.put(PLWhatsNewViewModel.class, pLWhatsNewViewModelProvider);
    contributions.put(RebrandingWhatsNewViewModel.class, rebrandingWhatsNewViewModelProvider);
    contributions.put(ValnoTecViewModel.class, valnoTecViewModelProvider);
    contributions.put(ObveNexViewModel.class, obveNexViewModelProvider);
    contributions.put(RemindersSettingsAppLinkHandlerViewModel.class, remindersSettingsAppLinkHandlerViewModelProvider);
    contributions.put(AppLinkHandlerViewModel.class, appLinkHandlerViewModelProvider);
    contributions.put(ForceUpdateViewModel.class, this.forceUpdateViewModelProvider);
    // The unmodifiable view keeps ViewModelFactory from adding or removing entries. contributions
    // itself is local, so nothing else can change the map after this point.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    // Each call returns a distinct ViewModelFactory, which is why the inject methods can assign
    // the result without sharing state between screens.
    return new ViewModelFactory(map);
  }

  @Override
  public final void inject(AccountCancelReasonsFragment accountCancelReasonsFragment) {
    accountCancelReasonsFragment.viewModelFactory = createViewModelFactory();
  }

  /**
   * Like each wrapper below, a static nested class holding only core, whose get() calls core every
   * time, so any caching is up to core. This one applies no null check, so a null service reaches
   * the submit feedback factory.
   */
  public static final class FeedbackSubmissionServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackSubmissionServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Keeps no result, so two get() calls return whatever core hands back each time.
      return coreComponent.getFeedbackSubmissionService();
    }
  }

  /**
   * Created inline in the constructor for the employee-property use case alone. Its get() is
   * unchecked.
   */
  public static final class BrazeAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public BrazeAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getBrazeAnalyticsProvider();
    }
  }

  /**
   * Unchecked. Its single instance is shared by the vehicle selection, map settings and date-time
   * picker factories.
   */
  public static final class ParkingExternalAnalyticsProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingExternalAnalyticsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getParkingExternalAnalytics();
    }
  }

  /**
   * Null-checked, unlike the submission-service wrapper above, so feedback use cases never receive
   * a null repository from this provider.
   */
  public static final class FeedbackRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public FeedbackRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      FeedbackRepository repository = coreComponent.getFeedbackRepository();
      // checkNotNullFromComponent throws a NullPointerException if core returned null, so a null
      // never reaches a factory holding this provider.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * The one repository wrapper that returns core's value without a null check. Resource
   * invalidation is its only reader.
   */
  public static final class PointOfInterestRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public PointOfInterestRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getPointOfInterestRepository();
    }
  }

  /**
   * Null-checked. The configuration-driven factories in both the constructor and
   * initializeFactories hold this single instance.
   */
  public static final class ConfigurationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ConfigurationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ConfigurationRepository repository = coreComponent.getConfigurationRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Unchecked wrapper around a use case that core supplies. The parking timer factory is its only
   * reader.
   */
  public static final class GetCorrectedCurrentTimeMillisUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetCorrectedCurrentTimeMillisUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getGetCorrectedCurrentTimeMillisUseCase();
    }
  }

  /**
   * Null-checked. The deletion, invalidation, logout-all and transaction lookup use cases share
   * this instance.
   */
  public static final class ActivityRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ActivityRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ActivityRepository repository = coreComponent.getActivityRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. Vehicle, blacklist-zone, sync and usable-vehicle use cases share this instance.
   */
  public static final class VehicleRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public VehicleRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      VehicleRepository repository = coreComponent.getVehicleRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked, unlike the Firebase and Adjust wrappers, which also supply analytics but return
   * core's value as is.
   */
  public static final class AnalyticsManagerProvider implements Provider {
    public final CoreComponent coreComponent;

    public AnalyticsManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AnalyticsManager manager = coreComponent.getAnalyticsManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  /**
   * Unchecked. Each get() calls core.getTimer(), so whether the three timer consumers share one
   * Timer depends on core.
   */
  public static final class TimerProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getTimer();
    }
  }

  /**
   * Unchecked wrapper for the audit-log use case that core supplies, read by the account view
   * model.
   */
  public static final class GetSendAuditLogsUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetSendAuditLogsUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getSendAuditLogsUseCase();
    }
  }

  /**
   * Unchecked. core.getResources() is returned as is to the inline web-view account data use case.
   */
  public static final class ResourcesProvider implements Provider {
    public final CoreComponent coreComponent;

    public ResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getResources();
    }
  }

  /**
   * Null-checked. The favorites, invalidation and parking-note use cases share this instance.
   */
  public static final class ParkingRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ParkingRepository repository = coreComponent.getParkingRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Unchecked. The account, up-sell, feedback, suspended and vehicle analytics and the
   * employee-property use case all read this wrapper.
   */
  public static final class FirebaseAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public FirebaseAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getFirebaseAnalyticsProvider();
    }
  }

  /**
   * Unchecked, and it pairs with the not-showing wrapper further down, both passed to the feedback
   * view model.
   */
  public static final class MarkAsCurrentlyShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMarkAsCurrentlyShowingFeedbackUseCase();
    }
  }

  /**
   * Null-checked. Guest-mode properties, the identify use case and the overlay button texts read
   * it.
   */
  public static final class MapOverlayExperimentRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MapOverlayExperimentRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      MapOverlayExperimentRepository repository = coreComponent.getMapOverlayExperimentRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. Unlike the other wrappers, it is created only inside initializeFactories, as a
   * local.
   */
  public static final class UpSellRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public UpSellRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      UpSellRepository repository = coreComponent.getUpSellRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. The mocked status, cached info, logout, phone-update, verify and start-migration
   * use cases share this instance.
   */
  public static final class MigrationRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      MigrationRepository repository = coreComponent.getMigrationRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. The constructor keeps it as a local for the guest-mode properties factory.
   */
  public static final class AnalyticsServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public AnalyticsServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AnalyticsService service = coreComponent.getAnalyticsService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  /**
   * Null-checked. The parking sync, up-sell last-seen, submit and dismiss feedback use cases share
   * this instance.
   */
  public static final class TimeServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public TimeServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      TimeService service = coreComponent.getTimeService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  /**
   * Unchecked and unmemoized, so each get() returns what core hands back, null included.
   */
  public static final class MigrationAnalyticsManagerProvider implements Provider {
    public final CoreComponent coreComponent;

    public MigrationAnalyticsManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMigrationAnalyticsManager();
    }
  }

  /**
   * Unchecked. The account, up-sell and suspended analytics read it.
   */
  public static final class AdjustAnalyticsProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public AdjustAnalyticsProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getAdjustAnalyticsProvider();
    }
  }

  /**
   * The same call and check as getAccountRepository, but behind a Provider so the core lookup
   * happens only when get() runs.
   */
  public static final class AccountRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public AccountRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      AccountRepository repository = coreComponent.getAccountRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * The core getter is spelled isFeatureEnableUseCase, without the "d" in this provider's name.
   * Use that spelling when searching for callers or adding new ones.
   */
  public static final class GetIsFeatureEnabledUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public GetIsFeatureEnabledUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      // Unchecked, so a null from core reaches every feature-flag consumer unchanged.
      return coreComponent.isFeatureEnableUseCase();
    }
  }

  /**
   * Unchecked. The Context from core goes to the Mixpanel factory, the error provider, the
   * detached router and the external steps factory.
   */
  public static final class ApplicationContextProvider implements Provider {
    public final CoreComponent coreComponent;

    public ApplicationContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getContext();
    }
  }

  /**
   * Unchecked, and passed to the feedback view model together with the showing wrapper.
   */
  public static final class MarkAsCurrentlyNotShowingFeedbackUseCaseProvider implements Provider {
    public final CoreComponent coreComponent;

    public MarkAsCurrentlyNotShowingFeedbackUseCaseProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getMarkAsCurrentlyNotShowingFeedbackUseCase();
    }
  }

  /**
   * Unchecked. The view model factories that take a coroutine context share this one wrapper.
   */
  public static final class CoroutineContextProviderProvider implements Provider {
    public final CoreComponent coreComponent;

    public CoroutineContextProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      return coreComponent.getCoroutineContextProvider();
    }
  }

  /**
   * Null-checked. The parking sync use case is its only reader.
   */
  public static final class DrariVikServiceProvider implements Provider {
    public final CoreComponent coreComponent;

    public DrariVikServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      DrariVikService service = coreComponent.getDrariVikService();
      Preconditions.checkNotNullFromComponent(service);
      return service;
    }
  }

  /**
   * Null-checked. The auto-login factory is its only reader.
   */
  public static final class CoreRetrofitProvider implements Provider {
    public final CoreComponent coreComponent;

    public CoreRetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      CoreRetrofit retrofit = coreComponent.getCoreRetrofit();
      Preconditions.checkNotNullFromComponent(retrofit);
      return retrofit;
    }
  }

  /**
   * Null-checked. The vehicle selection, parking sync and parking action use cases share this
   * instance.
   */
  public static final class ParkingActionRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ParkingActionRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ParkingActionRepository repository = coreComponent.getParkingActionRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. Guest-mode properties and the identify use case read it.
   */
  public static final class BriveZoExperimentRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public BriveZoExperimentRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      BriveZoExperimentRepository repository =
          coreComponent.getBriveZoExperimentRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Null-checked. The identify, zone search, service and garage info, and map overlay use cases
   * share this instance.
   */
  public static final class ServiceRepositoryProvider implements Provider {
    public final CoreComponent coreComponent;

    public ServiceRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public final Object get() {
      ServiceRepository repository = coreComponent.getServiceRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
