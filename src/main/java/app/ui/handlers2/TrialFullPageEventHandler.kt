/*
 * Renders the trial upsell screen from its view model events, and also handles the close click,
 * inside one function object selected by kind. With kind 0 the argument is a
 * TrialFullPageUpSellEvent, and each subtype switches the view flipper page (0 content, 1 loading,
 * 2 error), toggles views, or opens dialogs, sheets, URLs or result screens. With any other kind
 * the argument is the clicked view, and the handler sets a Close event that the kind 0 branch
 * answers with finish(). Callbacks are built as TrialFullPageUpSellAction instances: kind 0 for
 * terms, kind 1 for retry and kind 2 for confirming.
 */
package app.ui.handlers2

import app.handlers.ActionInvoker
import android.app.Activity
import android.view.View
import com.mitavik.account.R
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellAction
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellActivity
import com.mitavik.account.ui.upsell.trialfullpage.TrialFullPageUpSellEvent
import com.mitavik.account.ui.widget.showMembershipConfirmDialog
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.ProgressButton
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.handleError

// kind 0 renders screen events, any other kind handles the close click
class TrialFullPageEventHandler(val activity: TrialFullPageUpSellActivity, val kind: Int) : (Any?) -> Unit {
    /**
     * The argument is cast according to kind without any check, so the wrong type throws
     * ClassCastException.
     */
    override fun invoke(`e`: Any?) {
        when (kind) {
            0 -> {
                val event = `e` as TrialFullPageUpSellEvent
                // This when has no else branch, so an event subtype that is not listed is silently
                // ignored.
                when (event) {
                    is TrialFullPageUpSellEvent.LoadingMemberships -> {
                        with(activity) {
                            // The loading page hides the content, the details and the change
                            // button. The overlay is only scheduled to hide here, whereas the
                            // loaded branch hides it at once.
                            binding.viewFlipper.displayedChild = 1
                            binding.content.setVisible(false)
                            binding.trialFullPageUpsellDetails.setVisible(false)
                            binding.changeMembershipButton.setVisible(false)
                            progressOverlayHelper.scheduleHide()
                        }
                    }
                    is TrialFullPageUpSellEvent.MembershipDetailsLoaded -> {
                        with(activity) {
                            // Shows again the three views hidden during loading, then flips to
                            // page 0 and fills the texts from uiModel.
                            binding.content.setVisible(true)
                            binding.trialFullPageUpsellDetails.setVisible(true)
                            binding.changeMembershipButton.setVisible(true)
                            progressOverlayHelper.hide()
                            event.uiModel.let { uiModel ->
                                binding.viewFlipper.displayedChild = 0
                                binding.trialFullPageUpsellTitle.text = uiModel.title
                                binding.trialFullPageUpsellSubtitle.text = uiModel.subTitle
                                binding.trialFullPageUpsellPricing.text = uiModel.pricing
                                binding.trialFullPageUpsellDetails.text = uiModel.footer
                            }
                        }
                    }
                    is TrialFullPageUpSellEvent.Close -> {
                        // Finishes without setting a result, so the caller gets the Activity
                        // default of RESULT_CANCELED.
                        activity.finish()
                    }
                    is TrialFullPageUpSellEvent.CloseScreenWithSuccess -> {
                        // The result must be set before finish() for the caller to receive
                        // RESULT_OK.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                    is TrialFullPageUpSellEvent.ConfirmUpgrade -> {
                        // The dialog's confirm and terms buttons route back through
                        // TrialFullPageUpSellAction with kinds 2 and 0.
                        activity.showMembershipConfirmDialog(
                            event.membershipId,
                            onConfirm = TrialFullPageUpSellAction(activity, 2),
                            onTerms = TrialFullPageUpSellAction(activity, 0),
                        )
                    }
                    is TrialFullPageUpSellEvent.MembershipChangedSuccessfully -> {
                        // The success screen is launched through activity.launcher, so its result
                        // comes back to this activity. The failure branch uses plain startActivity
                        // instead.
                        activity.launcher.launch(
                            SuccessActivity.createIntent(
                                context = activity,
                                titleResource = LabelText.FromResource(
                                    resource = R.string.account_membership_details_change_membership_success_title_trial
                                ).let {
                                    // Reuses the resource id of the plain label and adds the
                                    // membership name as its single format argument.
                                    LabelText.FromResourceWithArgs(
                                        resource = it.resource,
                                        args = arrayOf(event.membershipName),
                                    )
                                },
                                subtitleResource = null,
                                buttonResource = LabelText.FromResource(
                                    resource = R.string.general_switch_membership_button_close
                                ),
                                successful = true,
                            )
                        )
                    }
                    is TrialFullPageUpSellEvent.ShowRenvoVioBottomSheet -> {
                        val it = event.membershipType
                        // A null membershipType means no sheet is shown and nothing else happens.
                        if (it != null) {
                            RenvoVioBottomSheetFragment
                                .newInstanceWithMembershipType(it)
                                .show(activity.supportFragmentManager, "RenvoVioBottomSheetFragment")
                        }
                    }
                    is TrialFullPageUpSellEvent.DisplayTermsAndConditions -> {
                        val it = event.termsUrl
                        // A null terms URL is ignored; a non-null one is opened using the
                        // activity.
                        if (it != null) {
                            it.openUrl(activity)
                        }
                    }
                    is TrialFullPageUpSellEvent.TermsAndConditionsLoadFail -> {
                        // Display of the terms load error is left to the shared handleError.
                        handleError(activity, event.error)
                    }
                    is TrialFullPageUpSellEvent.MembershipLoadingFailed -> {
                        with(activity) {
                            // The retry callback uses action kind 1 and is handed to the error
                            // view wrapped in ActionInvoker with 20.
                            val retryAction = TrialFullPageUpSellAction(this, 1)
                            // Page 2 is the error page, and the message is resolved from
                            // event.error with false as the third argument.
                            binding.viewFlipper.displayedChild = 2
                            binding.errorView.showError(
                                getErrorMessage(this, event.error, false),
                                ActionInvoker(retryAction, 20),
                            )
                        }
                    }
                    is TrialFullPageUpSellEvent.UpgradeConfirmed -> {
                        // The button stays in its loading state until a later event changes it.
                        // Among the listed events, only MembershipChangeFailed returns it to idle.
                        activity.binding.changeMembershipButton.startLoading()
                    }
                    is TrialFullPageUpSellEvent.MembershipChangeFailed -> {
                        with(activity) {
                            // The button is reset before the failure screen opens, so it is usable
                            // again when the user comes back.
                            binding.changeMembershipButton.setIdleState(true)
                            startActivity(
                                SuccessActivity.createIntent(
                                    context = this,
                                    titleResource = LabelText.FromResource(
                                        resource = R.string.account_membership_details_change_membership_error_title,
                                    ),
                                    subtitleResource = LabelText.FromResource(
                                        resource = R.string.general_switch_membership_error,
                                    ),
                                    buttonResource = LabelText.FromResource(
                                        resource = R.string.general_switch_membership_button_close,
                                    ),
                                    successful = false,
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                val view = `e` as View
                // Closing goes through the view model's events rather than calling finish()
                // directly, so the Close case in the kind 0 branch performs it.
                activity.viewModel.events.value = TrialFullPageUpSellEvent.Close
            }
        }
    }
}
