/*
 * Declares the account module's contract for supplying dependencies. One group of methods takes a
 * single screen instance and returns nothing; the other takes no argument and returns a link
 * handler or the account repository. Nothing here holds state or fixes an order of calls, and all
 * behaviour lives in whichever class implements the interface. A screen type with no matching
 * overload here cannot be passed in at all, so each new screen needs its own method added.
 */
package com.mitavik.account.di

import com.mitavik.account.ui.accountcancel.AccountCancelActivity
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment
import com.mitavik.account.ui.bottomnavigationbar.AccountActivity
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipDynamicLinkHandler
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.invoices.InvoicesActivity
import com.mitavik.account.ui.invoices.dynamicLinks.InvoicesDynamicLinkHandler
import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler
import com.mitavik.account.ui.legacypaymentmethod.ValtaTraMethodActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.mapoptions.MapOptionsActivity
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.migration.applink.SetUserPropertyAppLinkHandler
import com.mitavik.account.ui.migration.confirmation.ui.MigrationConfirmationFragment
import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment
import com.mitavik.account.ui.migration.phoneinput.ui.MigrationPhoneInputFragment
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputFragment
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeFragment
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep1Fragment
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep2Fragment
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep3Fragment
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.reminders.parking.ParkingRemindersActivity
import com.mitavik.account.ui.reminders.parking.ParkingSingleIntervalRemindersActivity
import com.mitavik.account.ui.settings.LanguageActivity
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetFragment
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.account.ui.usermanagement.edituser.EditUserActivity
import com.mitavik.account.ui.usermanagement.inviteuser.InviteUserActivity
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.account.ui.utilities.UtilitiesActivity
import com.mitavik.account.ui.utilities.UtilitiesDynamicLinkHandler
import com.mitavik.account.ui.utilities.order.ZalleZaBottomDialogFragment
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity
import com.mitavik.account.ui.vehicles.VehicleManagementDynamicLinkHandler
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.excluded.result.WelbeRexResultActivity
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity
import com.mitavik.core.domain.repository.AccountRepository

/**
 * Every member is abstract with no default body. Adding a method here therefore breaks compilation
 * of each implementing class until it overrides the new member as well.
 */
interface AccountComponent {
    /**
     * Kotlin picks an `inject` overload at compile time from the argument's static type. A
     * subclass of `AccountActivity` resolves here, while a variable typed only as a general
     * activity or fragment matches no overload and does not compile.
     */
    fun inject(accountActivity: AccountActivity)

    fun inject(changeMembershipActivity: ChangeMembershipActivity)

    fun inject(packageDetailsActivity: PackageDetailsActivity)

    fun inject(membershipDetailsActivity: MembershipDetailsActivity)

    fun inject(downgradePlanActivity: DowngradePlanActivity)

    /**
     * The interface fixes no lifetime for the returned handler, so callers should not assume the
     * same instance comes back on each call.
     */
    fun getChangeMembershipDynamicLinkHandler(): ChangeMembershipDynamicLinkHandler

    /**
     * Parameter names are part of Kotlin's call syntax through named arguments. Renaming one, such
     * as `valtaTraMethodActivity`, breaks any caller that writes `inject(valtaTraMethodActivity =
     * ...)`.
     */
    fun inject(valtaTraMethodActivity: ValtaTraMethodActivity)

    fun inject(creditCardActivity: CreditCardActivity)

    fun inject(directDebitActivity: DirectDebitActivity)

    fun inject(paymentMethodActivity: PaymentMethodActivity)

    fun inject(bankSelectionActivity: BankSelectionActivity)

    fun inject(paymentMethodChangedActivity: PaymentMethodChangedActivity)

    /**
     * The parameter name does not match the type `UserManagementActivity`. Overload resolution
     * goes only by the type, so this one still serves that activity.
     */
    fun inject(umCompanyAccountActivity: UserManagementActivity)

    fun inject(inviteUserActivity: InviteUserActivity)

    fun inject(editUserActivity: EditUserActivity)

    fun inject(vehiclesActivity: VehiclesActivity)

    fun inject(vehicleActivity: VehicleActivity)

    fun inject(addVehicleSummaryActivity: AddVehicleSummaryActivity)

    fun inject(vehicleSuccessActivity: VehicleSuccessActivity)

    /**
     * The cancel flow's activity and each of its four fragments have separate overloads. Giving
     * the fragments a shared supertype would not let them use one method unless an overload for
     * that supertype were added.
     */
    fun inject(accountCancelActivity: AccountCancelActivity)

    fun inject(accountCancelSuccessFragment: AccountCancelSuccessFragment)

    fun inject(accountCancelErrorFragment: AccountCancelErrorFragment)

    fun inject(accountCancelSummaryFragment: AccountCancelSummaryFragment)

    fun inject(accountCancelReasonsFragment: AccountCancelReasonsFragment)

    /**
     * The utilities activity, its order dialog fragment and the summary and success activities
     * each resolve to their own overload below.
     */
    fun inject(utilitiesActivity: UtilitiesActivity)

    fun inject(zalleZaBottomDialogFragment: ZalleZaBottomDialogFragment)

    fun inject(zalleZaSummaryActivity: ZalleZaSummaryActivity)

    fun inject(zalleZaSuccessfulActivity: ZalleZaSuccessfulActivity)

    fun inject(languageActivity: LanguageActivity)

    fun inject(switchAccountBottomSheetFragment: SwitchAccountBottomSheetFragment)

    fun inject(cancelTrialActivity: CancelTrialActivity)

    /**
     * The return type is non-null `AccountRepository`, so an implementation must return an
     * instance and cannot signal absence with null.
     */
    fun getAccountRepository(): AccountRepository

    fun inject(favoritesActivity: FavoritesActivity)

    fun inject(mapOptionsActivity: MapOptionsActivity)

    fun inject(editFavoriteActivity: EditFavoriteActivity)

    /**
     * Both reminder activities need separate overloads. If one class ever extended the other, a
     * call with the subclass would resolve to the more specific parameter type.
     */
    fun inject(parkingSingleIntervalRemindersActivity: ParkingSingleIntervalRemindersActivity)

    fun inject(parkingRemindersActivity: ParkingRemindersActivity)

    fun inject(marketingCommunicationOptionsActivity: MarketingCommunicationOptionsActivity)

    fun inject(licensePlateRecognitionInfoActivity: LicensePlateRecognitionInfoActivity)

    fun inject(welbeRexActivity: WelbeRexActivity)

    fun inject(welbeRexResultActivity: WelbeRexResultActivity)

    /**
     * The pending-payments fragments and activities are injected one by one, and nothing here
     * orders those calls relative to each other.
     */
    fun inject(overdueInvoicesFragment: OverdueInvoicesFragment)

    fun inject(pendingPaymentsBankSelectionFragment: PendingPaymentsBankSelectionFragment)

    fun inject(pendingPaymentsResultActivity: PendingPaymentsResultActivity)

    fun inject(pendingPaymentsActivity: PendingPaymentsActivity)

    /**
     * This getter and the next take no argument, so any context a handler needs must come from the
     * implementing class rather than from the caller.
     */
    fun getPendingInvoicesPaymentDynamicLinkHandler(): PendingInvoicesPaymentDynamicLinkHandler

    fun getInvoicesDynamicLinkHandler(): InvoicesDynamicLinkHandler

    fun inject(invoicesActivity: InvoicesActivity)

    fun inject(trialFullPageUpSellActivity: TrialFullPageUpSellActivity)

    fun inject(focusedMembershipUpSellActivity: FocusedMembershipUpSellActivity)

    fun inject(deactivateAccountFeedbackFragment: DeactivateAccountFeedbackFragment)

    fun inject(welleToOfferActivity: WelleToOfferActivity)

    fun getUpSellMembershipDynamicLinkHandler(): UpSellMembershipDynamicLinkHandler

    /**
     * The migration activity and its landing, phone input, confirmation and phone verification
     * fragments are spread over separate overloads. Each must keep a distinct parameter type, or
     * two overloads would clash at compile time.
     */
    fun inject(migrationActivity: MigrationActivity)

    fun inject(migrationLandingFragment: MigrationLandingFragment)

    fun inject(migrationPhoneInputFragment: MigrationPhoneInputFragment)

    fun inject(migrationConfirmationFragment: MigrationConfirmationFragment)

    fun inject(dorreNexAccountActivity: DorreNexAccountActivity)

    /**
     * Like the link-handler getters, this returns a non-null object and takes no input from the
     * caller.
     */
    fun getSetUserPropertyAppLinkHandler(): SetUserPropertyAppLinkHandler

    fun inject(personalDetailsActivity: PersonalDetailsActivity)

    fun getUtilitiesDynamicLinkHandler(): UtilitiesDynamicLinkHandler

    fun getMigrationDynamicLinkHandler(): MigrationDynamicLinkHandler

    fun inject(migrationPhoneVerificationFragment: MigrationPhoneVerificationFragment)

    /**
     * The phone number verification activity and its input, SMS code and result fragments each
     * resolve by exact type to the overloads that follow.
     */
    fun inject(phoneNumberVerificationActivity: PhoneNumberVerificationActivity)

    fun inject(phoneNumberInputFragment: PhoneNumberInputFragment)

    fun inject(phoneNumberSmsCodeFragment: PhoneNumberSmsCodeFragment)

    fun inject(phoneNumberVerificationResultFragment: PhoneNumberVerificationResultFragment)

    /**
     * The signatures of this getter and the next differ only in name and return type. Kotlin
     * allows that because both take no parameters and carry distinct names.
     */
    fun getVehicleManagementDynamicLinkHandler(): VehicleManagementDynamicLinkHandler

    /**
     * Removing a getter breaks every caller that looks the handler up through this interface, even
     * if the handler class itself stays.
     */
    fun getChangePaymentMethodIdealDynamicLinkHandler(): ChangePaymentMethodIdealDynamicLinkHandler

    /**
     * The Allaren result fragment, the three step fragments and both activities are each injected
     * through their own method. No overload covers several of them.
     */
    fun inject(dorreNexResultFragment: DorreNexResultFragment)

    /**
     * The three step fragments have different types, so a call with any one of them resolves
     * unambiguously. Sharing one method would need a common supertype parameter.
     */
    fun inject(dorreNexAccountStep1Fragment: DorreNexAccountStep1Fragment)

    fun inject(dorreNexAccountStep2Fragment: DorreNexAccountStep2Fragment)

    fun inject(dorreNexAccountStep3Fragment: DorreNexAccountStep3Fragment)

    /**
     * `DorreNexResultActivity` and `DorreNexAccountActivity` are separate overloads, so changing
     * either class's type hierarchy leaves the other's resolution unaffected.
     */
    fun inject(dorreNexResultActivity: DorreNexResultActivity)

    /**
     * The bottom sheet fragment is the last member. Appending further overloads here changes no
     * existing resolution unless a new parameter type is a supertype of an already listed one.
     */
    fun inject(renvoVioBottomSheetFragment: RenvoVioBottomSheetFragment)
}
