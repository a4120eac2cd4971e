package com.mitavik.account.di;
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel;
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel_Factory;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsViewModel;
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsViewModel_Factory;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryViewModel;
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryViewModel_Factory;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel;
import com.mitavik.account.ui.bottomnavigationbar.AccountViewModel_Factory;
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel;
import com.mitavik.account.ui.canceltrial.CancelTrialViewModel_Factory;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel;
import com.mitavik.account.ui.changeMembership.ChangeMembershipViewModel_Factory;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel;
import com.mitavik.account.ui.changeMembership.PackageDetailsViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackViewModel_Factory;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel;
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountViewModel_Factory;
import com.mitavik.account.ui.downgradeplan.DowngradePlanViewModel;
import com.mitavik.account.ui.downgradeplan.DowngradePlanViewModel_Factory;
import com.mitavik.account.ui.favourites.FavoritesViewModel;
import com.mitavik.account.ui.favourites.FavoritesViewModel_Factory;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel;
import com.mitavik.account.ui.favourites.detail.EditFavoriteViewModel_Factory;
import com.mitavik.account.ui.invoices.InvoicesViewModel;
import com.mitavik.account.ui.invoices.InvoicesViewModel_Factory;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel;
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodViewModel_Factory;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel;
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoViewModel_Factory;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel;
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsViewModel_Factory;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel;
import com.mitavik.account.ui.membershipdetails.MembershipDetailsViewModel_Factory;
import com.mitavik.account.ui.migration.MigrationViewModel;
import com.mitavik.account.ui.migration.MigrationViewModel_Factory;
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel;
import com.mitavik.account.ui.migration.confirmation.MigrationConfirmationViewModel_Factory;
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel;
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel_Factory;
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel;
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel_Factory;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationViewModel_Factory;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel;
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel_Factory;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel;
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel;
import com.mitavik.account.ui.paymentmethod.PaymentMethodViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel;
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel;
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel;
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel;
import com.mitavik.account.ui.paymentmethod.paypal.PayPalViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel;
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountViewModel;
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountViewModel_Factory;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultViewModel;
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel;
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel_Factory;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel;
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultViewModel_Factory;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel;
import com.mitavik.account.ui.personaldetails.PersonalDetailsViewModel_Factory;
import com.mitavik.account.ui.welleto.WelleToOfferViewModel;
import com.mitavik.account.ui.welleto.WelleToOfferViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel;
import com.mitavik.account.ui.reminders.parking.ParkingRemindersViewModel_Factory;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel;
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersViewModel_Factory;
import com.mitavik.account.ui.settings.LanguageViewModel;
import com.mitavik.account.ui.settings.LanguageViewModel_Factory;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel;
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel_Factory;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel;
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel_Factory;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellViewModel;
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellViewModel_Factory;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellViewModel;
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellViewModel_Factory;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel;
import com.mitavik.account.ui.usermanagement.edituser.EditUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel;
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserViewModel_Factory;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel;
import com.mitavik.account.ui.usermanagement.users.UserManagementViewModel_Factory;
import com.mitavik.account.ui.utilities.UtilitiesViewModel;
import com.mitavik.account.ui.utilities.UtilitiesViewModel_Factory;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel;
import com.mitavik.account.ui.utilities.order.ZalleZaViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulViewModel;
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulViewModel_Factory;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel;
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryViewModel_Factory;
import com.mitavik.account.ui.vehicles.VehiclesViewModel;
import com.mitavik.account.ui.vehicles.VehiclesViewModel_Factory;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel;
import com.mitavik.account.ui.vehicles.detail.VehicleViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel;
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultViewModel_Factory;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel;
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexViewModel_Factory;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessViewModel;
import com.mitavik.account.ui.vehicles.success.VehicleSuccessViewModel_Factory;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel;
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel_Factory;
import com.mitavik.core.domain.usecases.account.GetSelectedPlanUseCase_Factory;
import com.mitavik.core.presentation.ViewModelFactory;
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
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel;
import com.mitavik.core.presentation.valnotec.ValnoTecViewModel_Factory;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel;
import com.mitavik.core.presentation.plwhatsnew.PLWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel;
import com.mitavik.core.presentation.rebrandingwhatsnew.RebrandingWhatsNewViewModel_Factory;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel;
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoViewModel_Factory;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel;
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoViewModel_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * AccountComponent implementation. It holds one generated factory per view model as a field and
 * assembles them into a ViewModelFactory on request. The field names end in Provider, but their
 * types are the generated _Factory classes.
 */
final class DaggerAccountComponent$AccountComponentImpl implements AccountComponent {
  /**
   * The fields from here down to parkingTimerViewModelProvider are not final, so they can be
   * assigned after construction. createViewModelFactory reads them when it is called, so each one
   * must be set before then. Otherwise the map gets null for that class.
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
   * These providers are final, so they are assigned once during construction and cannot change
   * afterwards.
   */
  public final AccountViewModel_Factory accountViewModelProvider;
  public final InvoicesViewModel_Factory invoicesViewModelProvider;
  public final EditFavoriteViewModel_Factory editFavoriteViewModelProvider;
  public final FavoritesViewModel_Factory favoritesViewModelProvider;
  public final VehicleViewModel_Factory vehicleViewModelProvider;
  /**
   * This is a use-case factory, not a view-model factory, and it is not entered into the map
   * below.
   */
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
    // The initial capacity of 80 equals the number of put calls below (eighty view-model classes).
    // Keep the two in step when an entry is added or removed.
    MapBuilder builder = new MapBuilder<>(80);
    AccountViewModel_Factory factory = accountViewModelProvider;
    // Entries go straight into the builder's backing map. Map.put replaces an earlier value for
    // the same key, so a view-model class listed twice keeps only its last factory. Each class
    // must therefore appear exactly once.
    Map contributions = builder.contributions;
    contributions.put(AccountViewModel.class, factory);
    contributions.put(InvoicesViewModel.class, invoicesViewModelProvider);
    contributions.put(EditFavoriteViewModel.class, editFavoriteViewModelProvider);
    contributions.put(FavoritesViewModel.class, favoritesViewModelProvider);
    contributions.put(VehicleViewModel.class, vehicleViewModelProvider);
    contributions.put(VehiclesViewModel.class, vehiclesViewModelProvider);
    // This entry and the other create() entries below use no stored field. A new factory object is
    // made on each call to createViewModelFactory.
    contributions.put(VehicleSuccessViewModel.class, VehicleSuccessViewModel_Factory.create());
    contributions.put(PersonalDetailsViewModel.class, personalDetailsViewModelProvider);
    contributions.put(LanguageViewModel.class, languageViewModelProvider);
    contributions.put(DeactivateAccountViewModel.class, deactivateAccountViewModelProvider);
    contributions.put(ChangeMembershipViewModel.class, changeMembershipViewModelProvider);
    contributions.put(DeactivateAccountFeedbackViewModel.class, deactivateAccountFeedbackViewModelProvider);
    contributions.put(ValtaTraMethodViewModel.class, valtaTraMethodViewModelProvider);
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
    // From here on the entries are core presentation view models, registered alongside the account
    // ones. A ViewModelFactory from this component can create both kinds.
    contributions.put(BottomNavigationBarViewModel.class, bottomNavigationBarViewModelProvider);
    contributions.put(ParkingTimerViewModel.class, parkingTimerViewModelProvider);
    contributions.put(VehicleSelectionViewModel.class, vehicleSelectionViewModelProvider);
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
    // The empty branch is never taken here because eighty entries are always put above. builder
    // and contributions are locals that never leave this method. So the read-only view is the only
    // remaining reference, and the map cannot change after return.
    Map map = contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    // Every call builds a fresh map and a fresh ViewModelFactory, and nothing here caches either
    // one. A caller that wants one shared factory has to keep the returned instance itself.
    return new ViewModelFactory(map);
  }
}
