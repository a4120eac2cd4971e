/*
 * Supplies a value on demand through a no-argument function: invoke reads the integer kind, casts
 * the stored receiver to the one type that kind selects, and returns a member of it. Most kinds
 * return that receiver's viewModelFactory property, so one instance stands for a single deferred
 * lookup bound to one screen or dialog. Kind 18 instead makes a blocking network call and wraps
 * the mapped result in a Resource, and kind 21 evaluates a feature flag. Receiver and kind must
 * agree when the object is built, because nothing checks them until invoke runs the cast.
 */
package app.bankselection

import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.deactivateAccount.DeactivateAccountFeedbackFragment
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep2Fragment
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.upsell.ReminderUpSell
import com.mitavik.core.domain.models.upsell.RemindersUpSellInfo
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellFragment
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.ReminderUpSellResponse
import com.mitavik.core.repository.upsell.datasources.remote.models.responses.RemindersUpSellInfoResponse
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionActivity
import com.mitavik.onboarding.ui.registration.choosemembership.ChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.choosemembership.PackageDetailsActivity
import com.mitavik.onboarding.ui.registration.valrodex.ValroDexActivity
import com.mitavik.onboarding.ui.registration.resetpassword.ResetPasswordActivity
import com.mitavik.onboarding.ui.registration.resetpasswordold.ResetPasswordActivityOld
import com.mitavik.onboarding.ui.registration.resetpasswordsuccess.ResetPasswordSuccessActivity
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment
import com.mitavik.parking.ui.booking.reservation.airport.result.TeldaRexResultViewModel
import com.mitavik.parking.ui.pdp.component.booking.PdpStartBookingFragment
import com.mitavik.parking.ui.pdp.component.zendavel.ZendavelFragment
import com.mitavik.parking.ui.pdp.component.reservationconfirm.ReservationConfirmFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.onboarding.SetEndTimeOnboardingBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.membership.MembershipUpSellFragment
import kotlin.jvm.functions.Function0
import retrofit2.Response

class ViewModelFactoryProvider(@JvmField val receiver: Any, @JvmField val kind: Int) :
    Function0<Any?> {
    /**
     * The result type is Any? because the branches return unrelated things: a factory, a Resource,
     * or a use case result. For example, kind 5 with a ChooseMembershipActivity receiver returns
     * that activity's viewModelFactory, while kind 5 with any other receiver throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Every branch casts with as, which throws ClassCastException rather than yielding
                // null when the receiver is not the expected type.
                val bankSelectionActivity = this.receiver as BankSelectionActivity
                return bankSelectionActivity.viewModelFactory
            }
            1 -> {
                val valroDexActivity = this.receiver as ValroDexActivity
                return valroDexActivity.viewModelFactory
            }
            2 -> {
                val setEndTimeFragment = this.receiver as SetEndTimeFragment
                return setEndTimeFragment.viewModelFactory
            }
            3 -> {
                val cancelTrialActivity = this.receiver as CancelTrialActivity
                return cancelTrialActivity.viewModelFactory
            }
            4 -> {
                val alphabeticBottomSheetDialogFragment =
                    this.receiver as AlphabeticBottomSheetDialogFragment
                return alphabeticBottomSheetDialogFragment.viewModelFactory
            }
            5 -> {
                val chooseMembershipActivity = this.receiver as ChooseMembershipActivity
                return chooseMembershipActivity.viewModelFactory
            }
            6 -> {
                val packageDetailsActivity = this.receiver as PackageDetailsActivity
                return packageDetailsActivity.viewModelFactory
            }
            7 -> {
                val resetPasswordActivity = this.receiver as ResetPasswordActivity
                return resetPasswordActivity.viewModelFactory
            }
            8 -> {
                val zendavelFragment = this.receiver as ZendavelFragment
                return zendavelFragment.viewModelFactory
            }
            9 -> {
                val setEndTimeOnboardingBottomSheetDialogFragment =
                    this.receiver as SetEndTimeOnboardingBottomSheetDialogFragment
                return setEndTimeOnboardingBottomSheetDialogFragment.viewModelFactory
            }
            10 -> {
                val creditCardActivity = this.receiver as CreditCardActivity
                return creditCardActivity.viewModelFactory
            }
            11 -> {
                val zalleZaSuccessfulActivity =
                    this.receiver as ZalleZaSuccessfulActivity
                return zalleZaSuccessfulActivity.viewModelFactory
            }
            12 -> {
                val resetPasswordActivityOld = this.receiver as ResetPasswordActivityOld
                return resetPasswordActivityOld.viewModelFactory
            }
            13 -> {
                val membershipUpSellFragment = this.receiver as MembershipUpSellFragment
                return membershipUpSellFragment.viewModelFactory
            }
            14 -> {
                val deactivateAccountFeedbackFragment =
                    this.receiver as DeactivateAccountFeedbackFragment
                return deactivateAccountFeedbackFragment.viewModelFactory
            }
            15 -> {
                val directDebitActivity = this.receiver as DirectDebitActivity
                return directDebitActivity.viewModelFactory
            }
            16 -> {
                val zalleZaSummaryActivity =
                    this.receiver as ZalleZaSummaryActivity
                return zalleZaSummaryActivity.viewModelFactory
            }
            17 -> {
                val accountSuspendedDialogFragment =
                    this.receiver as AccountSuspendedDialogFragment
                return accountSuspendedDialogFragment.viewModelFactory
            }
            18 -> {
                // Fetches the reminder up-sell info synchronously and maps it to the domain model.
                val upSellRemoteDataSource = this.receiver as UpSellRemoteDataSource
                // execute() runs the request on the calling thread and blocks until it finishes. A
                // network or I/O failure therefore surfaces as an exception thrown from invoke,
                // not as a Resource value.
                val response: Response<RemindersUpSellInfoResponse> =
                    upSellRemoteDataSource.upSellApi.getRemindersUpSellInfo().execute()
                // Retrofit's body() is null for a non-2xx response, so with !! an error status
                // ends in NullPointerException instead of reaching the mapping below.
                val body = response.body()!!
                // Each scalar field is unwrapped with !!, so a missing title, description, enabled
                // or shown value throws. Only the reminders list may be absent, and then it
                // becomes an empty list. Inside that list every reminder needs all eight fields;
                // for example, one reminder without imageUrl aborts the mapping of the whole
                // response.
                val info = RemindersUpSellInfo(
                    body.title!!,
                    body.description!!,
                    body.enabled!!,
                    body.shown!!,
                    body.reminders?.map { reminder: ReminderUpSellResponse ->
                        ReminderUpSell(
                            reminder.id!!,
                            reminder.title!!,
                            reminder.subtitle!!,
                            reminder.description!!,
                            reminder.minValue!!,
                            reminder.maxValue!!,
                            reminder.buttonText!!,
                            reminder.imageUrl!!
                        )
                    } ?: emptyList()
                )
                // This branch only ever builds a success; every failure path above leaves by
                // exception.
                return Resource.Companion.success(info)
            }
            19 -> {
                // The fully qualified name is needed because the simple name CreditCardActivity
                // already refers to the imported account payment-method class used by kind 10.
                // This branch uses the onboarding registration class of the same name.
                val creditCardActivity =
                    this.receiver as com.mitavik.onboarding.ui.registration.creditcard.CreditCardActivity
                return creditCardActivity.viewModelFactory
            }
            20 -> {
                val resetPasswordSuccessActivity = this.receiver as ResetPasswordSuccessActivity
                return resetPasswordSuccessActivity.viewModelFactory
            }
            21 -> {
                val teldaRexResultViewModel =
                    this.receiver as TeldaRexResultViewModel
                // Returns whatever execute yields for the ENABLE_BOOKING_SHOW_DISCOUNT feature.
                // The value is read through the view model's use case rather than from a factory.
                return teldaRexResultViewModel.isFeatureEnabledUseCase.execute(
                    Feature.ENABLE_BOOKING_SHOW_DISCOUNT
                )
            }
            22 -> {
                val pdpStartBookingFragment = this.receiver as PdpStartBookingFragment
                return pdpStartBookingFragment.viewModelFactory
            }
            23 -> {
                val downgradePlanActivity = this.receiver as DowngradePlanActivity
                return downgradePlanActivity.viewModelFactory
            }
            24 -> {
                val paymentMethodChangedActivity = this.receiver as PaymentMethodChangedActivity
                return paymentMethodChangedActivity.viewModelFactory
            }
            25 -> {
                val membershipUpsellFragment = this.receiver as MembershipUpsellFragment
                return membershipUpsellFragment.viewModelFactory
            }
            26 -> {
                // Qualified for the same reason as kind 19. Kind 15 uses the imported account
                // DirectDebitActivity, while this branch needs the onboarding class of the same
                // simple name.
                val directDebitActivity =
                    this.receiver as com.mitavik.onboarding.ui.registration.directdebit.DirectDebitActivity
                return directDebitActivity.viewModelFactory
            }
            27 -> {
                val restartRegistrationDialogFragment =
                    this.receiver as RestartRegistrationDialogFragment
                return restartRegistrationDialogFragment.viewModelFactory
            }
            28 -> {
                val reservationConfirmFragment = this.receiver as ReservationConfirmFragment
                return reservationConfirmFragment.viewModelFactory
            }
            else -> {
                // This is the catch-all branch. Any kind not matched above, including negative
                // values and values above 28, is treated as the DorreNexAccountStep2Fragment case.
                // An unexpected kind therefore fails only through this cast, and only when the
                // receiver is of another type.
                val dorreNexAccountStep2Fragment =
                    this.receiver as DorreNexAccountStep2Fragment
                return dorreNexAccountStep2Fragment.viewModelFactory
            }
        }
    }
}
