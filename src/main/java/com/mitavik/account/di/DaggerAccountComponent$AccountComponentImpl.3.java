package com.mitavik.account.di;
import com.mitavik.account.domain.usecase.DeleteUserVehicleUseCase_Factory;
import com.mitavik.account.domain.usecase.GetAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.GetConnectedUserVehiclesUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUiCultureByCountryConfigurationUseCase_Factory;
import com.mitavik.account.domain.usecase.GetUserFeeUseCase_Factory;
import com.mitavik.account.domain.usecase.UpdateAssistedDeactivationRemindersStateUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetCreditCardSessionUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetDetachedChangePaymentMethodModelUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.GetPayPalTokenUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.StoreDirectDebitUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.StorePayPalUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.UpdateDetachedChangePaymentMethodModelUseCase_Factory;
import com.mitavik.account.domain.usecase.payments.bank.GetBankUseCase_Factory;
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
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel_Factory;
import com.mitavik.account.ui.changeMembership.ChangeMembershipDynamicLinkHandler;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel_Factory;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel_Factory;
import com.mitavik.account.ui.invoices.dynamicLinks.InvoicesDynamicLinkHandler;
import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel_Factory;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel_Factory;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel_Factory;
import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler;
import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel_Factory;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel_Factory;
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel_Factory;
import com.mitavik.account.ui.utilities.UtilitiesDynamicLinkHandler;
import com.mitavik.account.ui.utilities.UtilitiesViewModel_Factory;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel_Factory;
import com.mitavik.account.ui.vehicles.VehicleManagementDynamicLinkHandler;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel_Factory;
import com.mitavik.core.domain.repository.PointOfInterestRepository;
import com.mitavik.core.domain.service.DrariVikService;
import com.mitavik.core.domain.service.TimeService;
import com.mitavik.core.domain.usecases.account.CheckAccountHasPaymentMethodUseCase_Factory;
import com.mitavik.core.domain.usecases.account.CheckIfUserHasPendingConsentsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetActiveAccountCountryUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetConnectedUsersUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetDeactivationReasonsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetMembershipUpsellTypeUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentMethodsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetPaymentOptionsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase_Factory;
import com.mitavik.core.domain.usecases.account.InvalidateResourcesUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutAllAccountsUseCase_Factory;
import com.mitavik.core.domain.usecases.account.LogoutSpecificAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase_Factory;
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdateAccountHasPaymentMethodUseCase_Factory;
import com.mitavik.core.domain.usecases.account.UpdatePushTokenUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.AutoLoginUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.GetAccountProcessingMigrationUseCase_Factory;
import com.mitavik.core.domain.usecases.account.authorization.RefreshTokenAndUpdateAccountUseCase_Factory;
import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase_Factory;
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase_Factory;
import com.mitavik.core.domain.usecases.migration.GetMigrationInfoUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.SyncAndCheckIfAnyActiveParkingActionExistsUseCase_Factory;
import com.mitavik.core.domain.usecases.payment.GetIdealDeepLinkConfigUseCase_Factory;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesUseCase_Factory;
import com.mitavik.core.network.CoreRetrofit;
import com.mitavik.core.service.paypal.PayPalPaymentProvider;
import dagger.internal.Provider;

/**
 * Every field here is final and has no initializer, so Java requires each one to be assigned
 * exactly once in every constructor. A field added without that assignment will not compile, and
 * none of them can be replaced after construction.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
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
     * View model factories are declared next to the use case factories for the same screen.
     * Declaration order has no effect at run time, because values arrive only through constructor
     * assignment.
     */
    public final ChangeMembershipViewModel_Factory changeMembershipViewModelFactory;

    public final GetDeactivationReasonsUseCase_Factory getDeactivationReasonsUseCaseFactory;

    public final DeactivateAccountFeedbackViewModel_Factory deactivateAccountFeedbackViewModelFactory;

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
     * This field and the other Provider fields are typed as the dagger.internal.Provider interface
     * rather than a concrete factory class. Whether get() returns a new instance or a shared one
     * depends on the object assigned, so callers should not assume either.
     */
    public final Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

    public final InvalidateResourcesUseCase_Factory invalidateResourcesUseCaseFactory;

    public final UpdatePushTokenUseCase_Factory updatePushTokenUseCaseFactory;

    /**
     * CoreRetrofit is reached only through get() on this provider, so it is not obtained until
     * first requested.
     */
    public final Provider<CoreRetrofit> coreRetrofitProvider;

    public final AutoLoginUseCase_Factory autoLoginUseCaseFactory;

    public final LogoutSpecificAccountUseCase_Factory logoutSpecificAccountUseCaseFactory;

    public final LogoutAllAccountsUseCase_Factory logoutAllAccountsUseCaseFactory;

    /**
     * DrariVikService is held behind a provider like the others, so each get() call
     * must be treated as possibly returning a different instance.
     */
    public final Provider<DrariVikService> drariVikServiceProvider;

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
     * AccountNavigation has to be fetched with get(); the field itself is only the provider, not
     * the navigation object.
     */
    public final Provider<AccountNavigation> accountNavigationProvider;

    /**
     * Despite the field name, this holds a Provider of PayPalPaymentProvider. Calling get() yields
     * the PayPalPaymentProvider; passing the field itself where a PayPalPaymentProvider is
     * expected will not compile.
     */
    public final Provider<PayPalPaymentProvider> payPalPaymentProvider;

    /**
     * Some handler fields below lack a Provider suffix in their names but are all Provider
     * instances. Each must be dereferenced with get() before the handler can be used.
     */
    public final Provider<InvoicesDynamicLinkHandler> invoicesDynamicLinkHandler;

    public final Provider<UtilitiesDynamicLinkHandler> utilitiesDynamicLinkHandler;

    public final Provider<VehicleManagementDynamicLinkHandler> vehicleManagementDynamicLinkHandlerProvider;

    public final Provider<ChangePaymentMethodIdealDynamicLinkHandler>
            changePaymentMethodIdealDynamicLinkHandlerProvider;

    public final Provider<ChangeMembershipDynamicLinkHandler> changeMembershipDynamicLinkHandler;

    public final Provider<UpSellMembershipDynamicLinkHandler> upSellMembershipDynamicLinkHandler;

    public final Provider<MigrationDynamicLinkHandler> migrationDynamicLinkHandlerProvider;

    /**
     * The type is split across two lines only for width; it is a Provider of
     * PendingInvoicesPaymentDynamicLinkHandler like its neighbours.
     */
    public final Provider<PendingInvoicesPaymentDynamicLinkHandler>
            pendingInvoicesPaymentDynamicLinkHandler;

    /**
     * This is an app link handler rather than a dynamic link handler. It is still held behind a
     * Provider, so the same get() rule applies.
     */
    public final Provider<SetUserPropertyAppLinkHandler> setUserPropertyAppLinkHandler;
}
