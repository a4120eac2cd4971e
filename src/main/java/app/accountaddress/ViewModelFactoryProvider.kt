/*
 * Runs one of many small actions against a target object, chosen by caseIndex and exposed as a
 * zero-argument function that returns Any. Most indices cast the target to a particular activity,
 * fragment or dialog and return its viewModelFactory. Indices 5, 18, 21 and 27 instead reset
 * view-model state or fire a click callback, and return Unit. The caller must pair each index with
 * a target of the matching type, because each branch's cast throws ClassCastException when the
 * type is wrong.
 */
package app.accountaddress

import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel
import com.mitavik.account.ui.migration.phoneverification.model.PhoneVerificationState
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment
import com.mitavik.core.presentation.adapters.WelsaVioAdapter
import com.mitavik.core.presentation.applink.AppLinkHandlerActivity
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.onboarding.ui.registration.accountaddress.AccountAddressActivity
import com.mitavik.onboarding.ui.registration.accountcompanyaddress.AccountCompanyAddressActivity
import com.mitavik.onboarding.ui.registration.accountcreated.AccountCreatedActivity
import com.mitavik.onboarding.ui.registration.passwordresetrequested.PasswordResetRequestedActivity
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep2Fragment
import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnboardingStep3Fragment
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationViewModel
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationEvent
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationViewModel
import com.mitavik.parking.ui.booking.check.BookingCheckActivity
import com.mitavik.parking.ui.booking.earlyaccess.SelneTecActivity
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.pdp.component.infobar.InfoBarFragment
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsFragment
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsFragment
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
import com.mitavik.parking.ui.sticker.StickerActivity
import com.mitavik.parking.ui.sticker.StickerBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment

/**
 * Both the target and caseIndex are fixed at construction, so every call on one instance takes the
 * same branch against the same object.
 */
class ViewModelFactoryProvider(
    val target: Any,
    val caseIndex: Int
): () -> Any {

    /**
     * The factory property is read again on each call rather than cached, so a caller sees
     * whatever value the screen holds at that moment.
     */
    override fun invoke(): Any = when(caseIndex) {
        // Factory branches hand back the value typed only as Any, so the caller has to cast it to
        // the factory type it expects.
        0 -> (target as AccountAddressActivity).viewModelFactory
        1 -> (target as PasswordResetRequestedActivity).viewModelFactory
        2 -> (target as BookingCheckActivity).viewModelFactory
        3 -> (target as InfoBarFragment).viewModelFactory
        4 -> (target as ReservationNoLocationSelectedBottomSheetDialogFragment).viewModelFactory
        // The current distinctState is copied with only countDownMillis set to null, and the copy
        // is written into state; if distinctState.value is null, the safe call makes state receive
        // null too.
        5 -> (target as MigrationPhoneVerificationViewModel).run {
            state.value = distinctState.value?.copy(countDownMillis = null)
            // Gives this branch a Unit result, since the assignment above produces no value.
            Unit
        }
        6 -> (target as AccountCompanyAddressActivity).viewModelFactory
        7 -> (target as InputBottomSheetDialogFragment).viewModelFactory
        8 -> (target as StickerActivity).viewModelFactory
        9 -> (target as StickerBottomSheetDialogFragment).viewModelFactory
        10 -> (target as AccountCancelErrorFragment).viewModelFactory
        11 -> (target as FeedbackThankYouFragment).viewModelFactory
        12 -> (target as AccountCreatedActivity).viewModelFactory
        13 -> (target as DorreNexOnboardingStep2Fragment).viewModelFactory
        14 -> (target as DorreNexOnboardingStep3Fragment).viewModelFactory
        15 -> (target as SelneTecActivity).viewModelFactory
        16 -> (target as InstructionsFragment).viewModelFactory
        17 -> (target as ConfirmParkingUpSellDialogFragment).viewModelFactory
        // Forwards a show-more toggle to the view holder's click listener; the holder's own state
        // is not touched here.
        18 -> {
            (target as WelsaVioAdapter.WelsaVioViewHolder).clickListener.onShowMoreToggled()
            Unit
        }
        19 -> (target as ForceUpdateActivity).viewModelFactory
        20 -> (target as PhoneVerificationActivity).viewModelFactory
        21 -> (target as PhoneVerificationViewModel).run {
            // Puts the new-code request back to its Initial state, with no other field changed.
            newCodeState.value = PhoneVerificationRequestNewCodeState.Initial
            Unit
        }
        22 -> (target as BookingInformationActivity).viewModelFactory
        23 -> (target as AccountCancelSuccessFragment).viewModelFactory
        24 -> (target as AppLinkHandlerActivity).viewModelFactory
        25 -> (target as DateTimePickerBottomSheetDialogFragment).viewModelFactory
        26 -> (target as EndTimePickerBottomSheetDialogFragment).viewModelFactory
        27 -> (target as NewPhoneVerificationViewModel).run {
            // Clear the blocked flag and hide the max SMS count warning
            if (isPhoneBlocked) {
                isPhoneBlocked = false
                // Loading is switched on only in the blocked case; when the phone was not blocked,
                // _isLoading keeps its current value.
                _isLoading.value = true
                events.value = NewPhoneVerificationEvent.HideMaxSmsCountWarning
            }
            // Runs whether or not the phone was blocked, so every call ends with the code request
            // state back at Initial.
            codeRequestState.value = PhoneVerificationRequestNewCodeState.Initial
            Unit
        }
        // Any index above 28, or any negative index, falls to the branch below, which expects a
        // PhoneNumberVerificationResultFragment.
        28 -> (target as MoreActionsFragment).viewModelFactory
        else -> (target as PhoneNumberVerificationResultFragment).viewModelFactory
    }
}
