/*
 * Turns callbacks from WelleToOfferActivity into changes on the offer screen: view model events
 * update texts, button loading states, the confirm dialog, the switch membership bottom sheet and
 * success or error screens. The kind value fixed at construction selects which role each invoke
 * plays, so one class can serve several listeners of the activity. Both ways to confirm a
 * membership change end in onConfirmedMembershipChange: the bottom sheet through kind 1 here, and
 * the dialog through WelleToFactoryProvider with kind 2. Success screens are launched through
 * firstResultLauncher, so an OK result comes back as CloseScreenWithSuccess, which sets the result
 * and finishes the activity.
 */
package app.welleto.callbacks

import com.mitavik.account.R
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.welleto.WelleToOfferEvent
import com.mitavik.account.ui.welleto.TermsButtonClickListener
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.widget.showMembershipConfirmDialog
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.showError

/**
 * Single-argument callback of [WelleToOfferActivity]; [kind] selects the behaviour:
 * 0 handles screen events, 1 handles switch membership bottom sheet events,
 * 2 handles a click on the change membership button, anything else closes the screen.
 */
class WelleToEventHandler(
    @JvmField val activity: WelleToOfferActivity,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    /**
     * The parameter is Any? because the class implements a function type, so each branch relies on
     * the caller passing the type that matches kind.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Unchecked cast: with kind 0 the value must be a WelleToOfferEvent,
            // otherwise this throws ClassCastException.
            0 -> receiveEvents(value as WelleToOfferEvent)
            1 -> {
                // This is an unchecked cast like the one for kind 0, and sheet events other than
                // MembershipChangeConfirmed are ignored.
                val events = value as RenvoVioBottomSheetEvents
                if (events is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
                    activity.welleToViewModel.onConfirmedMembershipChange()
                }
            }
            // The change membership button: the view model picks the switch sheet or the confirm dialog.
            2 -> activity.welleToViewModel.onChangeMembershipClicked()
            else -> activity.finish()
        }
    }

    @Suppress("LongMethod")
    private fun receiveEvents(welleToEvent: WelleToOfferEvent) {
        when (welleToEvent) {
            is WelleToOfferEvent.DisplayOfferDetails -> {
                val offerDetails = welleToEvent.offerDetails
                activity.binding.offerTitle.text = offerDetails.title
                activity.binding.offerSubtitle.text = offerDetails.subTitle
                activity.binding.offerFooter.text = offerDetails.footer
                // The membership name is passed as the format argument of the action string, so
                // the button label names the membership the offer switches to.
                val changeMembershipText = activity.getString(
                    R.string.account_proactive_win_back_offer_change_membership_action,
                    offerDetails.membershipName
                )
                activity.binding.changeMembershipButton.text = changeMembershipText
            }
            is WelleToOfferEvent.ConfirmMembershipChange -> {
                // The confirm action builds a fresh WelleToFactoryProvider with kind 2, which
                // falls into its else branch, calls onConfirmedMembershipChange and returns Unit.
                activity.showMembershipConfirmDialog(
                    welleToEvent.membershipName,
                    { WelleToFactoryProvider(activity, 2)() },
                    TermsButtonClickListener(activity)
                )
            }
            is WelleToOfferEvent.ShowRenvoVioBottomSheet -> {
                // The membership from the event is handed to the sheet, whose confirmation returns
                // here through an instance with kind 1.
                RenvoVioBottomSheetFragment
                    .newInstanceWithMembership(welleToEvent.membership)
                    .show(activity.supportFragmentManager, "RenvoVioBottomSheetFragment")
            }
            is WelleToOfferEvent.LoadLegalInfoFailed -> {
                // Every branch that ends a request calls setButtonsLoading before its own work,
                // and CloseScreenWithSuccess is the only branch that does not.
                activity.setButtonsLoading()
                showError(activity, welleToEvent.error)
            }
            is WelleToOfferEvent.DisplayTermsAndConditions -> {
                activity.setButtonsLoading()
                welleToEvent.url.openUrl(activity)
            }
            is WelleToOfferEvent.ChangeMembershipInProgress -> {
                // Only the button whose action is running shows loading while the other is set
                // idle with false, and the ApplyPromotionInProgress branch mirrors this with the
                // roles swapped.
                activity.binding.applyPromotionButton.setIdleState(false)
                activity.binding.changeMembershipButton.showLoading()
            }
            is WelleToOfferEvent.ChangeMembershipFailed -> {
                activity.setButtonsLoading()
                // Here the error screen is started with startActivity rather than the result
                // launcher, so its return never produces CloseScreenWithSuccess and the offer
                // screen stays open. Its last argument is false, while both success screens pass
                // true.
                activity.startActivity(
                    SuccessActivity.createIntent(
                        activity,
                        LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                        LabelText.FromResource(R.string.general_switch_membership_error),
                        LabelText.FromResource(R.string.general_switch_membership_button_close),
                        false
                    )
                )
            }
            is WelleToOfferEvent.MembershipChanged -> {
                activity.setButtonsLoading()
                val title = LabelText.FromResource(R.string.general_switch_membership_awesome)
                val membershipName = welleToEvent.packageName
                val nextInvoiceDate = welleToEvent.dateToChange
                // Both values must be non-empty for the extended text. For example, a packageName
                // of "Basic" with an empty dateToChange falls back to the simple text, which takes
                // no arguments.
                val shouldShowExtendedDescription = membershipName.isNotEmpty() &&
                    nextInvoiceDate.isNotEmpty()
                val description = if (shouldShowExtendedDescription) {
                    LabelText.FromResourceWithArgs(
                        R.string.general_switch_membership_new_member_text,
                        arrayOf(membershipName, nextInvoiceDate)
                    )
                } else {
                    LabelText.FromResource(R.string.general_switch_membership_new_member_simple_text)
                }
                // Launched for a result, so WelleToResultCallback can close this screen
                // with success when it returns OK.
                activity.firstResultLauncher.launch(
                    SuccessActivity.createIntent(
                        activity,
                        title,
                        description,
                        LabelText.FromResource(R.string.general_switch_membership_button_close),
                        true
                    )
                )
            }
            is WelleToOfferEvent.ApplyPromotionInProgress -> {
                activity.binding.applyPromotionButton.showLoading()
                activity.binding.changeMembershipButton.setIdleState(false)
            }
            is WelleToOfferEvent.ApplyPromotionFailed -> {
                activity.setButtonsLoading()
                showError(activity, welleToEvent.error)
            }
            is WelleToOfferEvent.PromotionApplied -> {
                activity.setButtonsLoading()
                val title =
                    LabelText.FromResource(R.string.account_proactive_win_back_offer_apply_promotion_success_title)
                val body = LabelText.FromResourceWithArgs(
                    R.string.account_proactive_win_back_offer_apply_promotion_success_subtitle,
                    arrayOf(welleToEvent.promotionDate, welleToEvent.membershipFee.replace(" ", "\u00A0"))
                )
                val buttonText = LabelText.FromResource(R.string.general_switch_membership_button_close)
                // This uses the same launcher as MembershipChanged, so an OK result from this
                // screen also closes the offer screen.
                activity.firstResultLauncher.launch(
                    SuccessActivity.createIntent(
                        activity,
                        title,
                        body,
                        buttonText,
                        true
                    )
                )
            }
            is WelleToOfferEvent.CloseScreenWithSuccess -> {
                // -1 is the value of Activity.RESULT_OK, and it is set before finish so the caller
                // of the offer screen receives it.
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
