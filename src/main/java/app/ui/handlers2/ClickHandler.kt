/*
 * Dispatches view clicks for many unrelated screens through one View.OnClickListener, where kind
 * picks the branch and target is cast to the activity, fragment or view holder that branch
 * expects. Most branches reach into the target's view model and set or post an event, which that
 * screen's observers then turn into navigation or dialogs. A few branches act directly instead:
 * they start an activity or forward the adapter position to a listener. A kind paired with a
 * target of another type throws ClassCastException only when the click happens, and each instance
 * keeps no state beyond its two constructor values.
 */
package app.ui.handlers2

import android.view.View
import com.mitavik.account.ui.accountcancel.AccountCancelEvent
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellEvent
import com.mitavik.account.ui.usermanagement.users.UserManagementActivity
import com.mitavik.account.ui.usermanagement.users.UserManagementAdapter
import com.mitavik.account.ui.usermanagement.users.UserManagementEvent
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticBottomSheetMapper
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.forceUpdate.ForceUpdateEvent
import com.mitavik.core.presentation.forceUpdate.ForceUpdateViewModel
import com.mitavik.core.presentation.fragments.parking.notes.NoteItemViewHolder
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.notes.ParkingNotesEvent
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsEvent
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationActivity
import com.mitavik.parking.ui.paymentverification.PaymentVerificationDialogFragment
import com.mitavik.parking.ui.paymentverification.PaymentVerificationEvent
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarFragment

// kind selects which screen's click action runs on the target
class ClickHandler(val target: Any, val kind: Int)
    : View.OnClickListener {
    /**
     * The clicked view v is never read; the outcome depends only on kind and on the current state
     * of target.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                with(target as TrialFullPageUpSellActivity) {
                    with(viewModel) {
                        // The analytics event is logged before the feature check, so it is
                        // recorded whichever of the two events follows.
                        membershipUpSellAnalyticsManager.logEvent("IntentRenvoVio")
                        // When ENABLE_IMPROVED_VRN_PRICING_INFORMATION is on, the bottom sheet
                        // event carries focusedDetails?.membershipType, which is null when nothing
                        // is focused. Otherwise the upgrade confirmation event is sent instead.
                        events.value = if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION)) {
                            TrialFullPageUpSellEvent.ShowRenvoVioBottomSheet(
                                membershipType = focusedDetails?.membershipType
                            )
                        } else {
                            // A missing focusedDetails or a null title becomes an empty name, so
                            // ConfirmUpgrade always receives a non-null string.
                            val membershipName = focusedDetails?.title.orEmpty()
                            TrialFullPageUpSellEvent.ConfirmUpgrade(membershipName)
                        }
                    }
                }
            }
            1 -> {
                with(target as ForceUpdateActivity) {
                    with(viewModel) {
                        // The store link is fetched from the use case on every click rather than
                        // being cached in the handler.
                        events.value = ForceUpdateEvent.GoToStore(getStoreLinkUseCase.getStoreMarketLink())
                    }
                }
            }
            2 -> {
                val tag = AccountDetailsActivity.TAG
                with(target as AccountDetailsActivity) {
                    with(accountDetailsViewModel) {
                        // The country prefixes are mapped into bottom-sheet cells on every click.
                        // Unlike the other branches, this one delivers its event with postValue
                        // instead of assigning value.
                        val prefixCellsList = AlphabeticBottomSheetMapper.toPrefixCells(countryPrefixes)
                        eventChannel.postValue(AccountDetailsEvent.DisplayMobileNumberPrefixesList(prefixCellsList))
                    }
                }
            }
            3 -> {
                with(target as PhoneVerificationActivity) {
                    with(viewModel) {
                        // The code is submitted for the phone number the view model is holding as
                        // pending, not one read from the view.
                        submitCode(pendingPhoneNumber)
                    }
                }
            }
            4 -> {
                with(target as AccountCancelSuccessFragment) {
                    with(viewModel) {
                        val keepInVocabulary = true
                        // The navigation event is always built with this flag set to true.
                        events.value = AccountCancelEvent.NavigateToAccountTab(keepInVocabulary)
                    }
                }
            }
            5 -> {
                with(target as AccountCancelSummaryFragment) {
                    with(cancelViewModel) {
                        // The deactivation analytics event is logged before the navigation event
                        // is set.
                        accountAnalyticsManager.logEvent("DeactivationRenvoVio")
                        events.value = AccountCancelEvent.NavigateToMembership
                    }
                }
            }
            6 -> {
                val defaultFlags = NewRegistrationB2BAddressActivity.defaultFlags
                with(target as NewRegistrationB2BAddressActivity) {
                    // Builds the pre-registration-to-account intent with the activity as context
                    // and no extras, then starts it directly without going through a view model.
                    startActivity(
                        navigation.createIntent(
                            context = this,
                            step = Step.PreRegistrationToAccount,
                            extras = null
                        )
                    )
                }
            }
            7 -> {
                with(target as UserManagementActivity) {
                    with(viewModel) {
                        val account = getActiveAccountUseCase.getActiveAccount()
                        // Only an explicit false blocks the invite. A null account, identify,
                        // users or allowsCreate makes null == false evaluate to false, so the
                        // options dialog opens.
                        events.value = if (
                            account?.identify?.users?.allowsCreate == false
                        ) {
                            // The error carries the users message, which may itself be null.
                            UserManagementEvent.InviteUserNotAllowedError(account?.identify?.users?.message)
                        } else {
                            UserManagementEvent.OpenInviteUserOptionsDialog(dialogOptions)
                        }
                    }
                }
            }
            8 -> {
                with(target as UserManagementAdapter.ItemViewHolder) {
                    // The position is read at click time, so it reflects where the holder sits in
                    // the adapter now, not where it was when bound.
                    listener.onItemClick(adapterPosition)
                }
            }
            9 -> {
                val defaultViewType = NoteItemViewHolder.DEFAULT_VIEW_TYPE
                with(target as NoteItemViewHolder) {
                    // bindingAdapterPosition is the position within the adapter that bound this
                    // holder, and it is passed to the holder's own onClick.
                    onClick(bindingAdapterPosition)
                }
            }
            10 -> {
                with(target as ParkingNotesBottomSheetDialogFragment) {
                    with(viewModel) {
                        // Only the CloseScreen event is set here; dismissing the sheet is left to
                        // whatever observes events.
                        events.value = ParkingNotesEvent.CloseScreen
                    }
                }
            }
            11 -> {
                with(target as PaymentVerificationDialogFragment) {
                    with(viewModel) {
                        // Cancelling is reported as an event rather than by dismissing the dialog
                        // directly.
                        events.value = PaymentVerificationEvent.VerificationCanceled
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 11, including negative values, falls through to this
                // branch and must come with a ParkAnotherCarFragment target.
                with(target as ParkAnotherCarFragment) {
                    with(viewModel) {
                        callToActionEvent.value = ParkingCallToAction.SelectVehicleToStart
                    }
                }
            }
        }
    }
}
