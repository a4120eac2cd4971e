/*
 * Turns callbacks from the change-membership screen into actions on its activity, picking the
 * behaviour from the kind number fixed at construction. Kinds 0 to 2 go back, and kind 3 feeds a
 * list of plans to the plan adapter. Kind 4 dispatches a ChangeMembershipEvent to dialogs, loading
 * states, result screens or other activities, and any other kind treats the value as a
 * bottom-sheet event. Some branches build further handlers or activity actions bound to the same
 * activity, such as a kind-1 handler for the toolbar close button. Navigation to plan screens goes
 * through the activity's changePlanLauncher or confirmationLauncher, so results return through
 * those launchers' callbacks.
 */
package account.changemembership.callbacks

import android.content.Intent
import android.view.View
import com.mitavik.account.R
import com.mitavik.account.ui.canceltrial.CancelTrialActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivity
import com.mitavik.account.ui.changeMembership.ChangeMembershipActivityAction
import com.mitavik.account.ui.changeMembership.ChangeMembershipEvent
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.membershipdetails.MembershipDetailsActivity
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.upsell.focused.FocusedMembershipUpSellActivity
import com.mitavik.account.ui.widget.showMembershipConfirmDialog
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.WelleToOfferDetailsParcelable
import com.mitavik.core.presentation.screens.SuccessActivity
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar

/**
 * Implementing a one-argument function type lets one class serve as several listeners, with kind
 * choosing which one; the argument is ignored by kinds 0 to 2.
 */
class ChangeMembershipEventHandler (
    val activity: ChangeMembershipActivity,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The value's expected type depends on kind: a nullable list of plan models for 3, a
     * ChangeMembershipEvent for 4 and a RenvoVioBottomSheetEvents for any other kind; a value of
     * another type makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0, 1 and 2 behave the same, so any of them can be handed to a back or close
            // button.
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.onBackPressed()
            // The list cast is unchecked, and the safe call skips a null list, so the adapter
            // keeps its current items in that case.
            3 -> (value as List<BaseMembershipUIModel>?)?.let {
                activity.choosePlanAdapter.submitList(it)
            }
            4 -> {
                // Every branch below reads from this one event; sealed subtypes carrying data use
                // is, and object events are matched by equality.
                val event = value as ChangeMembershipEvent
                when (event) {
                    is ChangeMembershipEvent.ShowConfirmation -> {
                        // Confirming starts the upgrade on the view model; the terms link is handed
                        // to the activity action of kind 0.
                        activity.showMembershipConfirmDialog(
                            membershipName = event.membershipName,
                            onConfirm = {
                                activity.viewModel.onUpgradeConfirmed()
                            },
                            onTerms = ChangeMembershipActivityAction(activity, 0)
                        )
                    }
                    is ChangeMembershipEvent.ShowRenvoVioBottomSheet -> {
                        // A new sheet is built for the selected membership and added under a fixed
                        // tag through the activity's fragment manager; its confirmation comes back
                        // as the non-numbered kind handled at the end of invoke.
                        RenvoVioBottomSheetFragment.newInstanceWithMembership(
                            membership = event.selectedMembership
                        ).show(activity.supportFragmentManager, "RenvoVioBottomSheetFragment")
                    }
                    is ChangeMembershipEvent.DisplayTermsAndConditions -> {
                        // Loading is cleared before the URL opens, so the screen is usable when
                        // the user returns.
                        activity.showContent()
                        event.termsAndConditionsUrl.openUrl(activity)
                    }
                    is ChangeMembershipEvent.LoadLegalInfoFailed -> {
                        // Loading is cleared before the error shows; true is passed to
                        // getErrorMessage here, while the membership-loading failure below passes
                        // false.
                        activity.showContent()
                        activity.showError(getErrorMessage(activity, event.exception, true))
                    }
                    ChangeMembershipEvent.ShowLoading -> {
                        // An empty message gives the plain loading state, unlike the progress text
                        // shown while a change runs.
                        activity.showLoading("")
                    }
                    ChangeMembershipEvent.ShowChangingInProgress -> {
                        // While a change is in progress the toolbar gets a close button whose
                        // handler is kind 1, which goes back like kinds 0 and 2.
                        setupToolbar(
                            activity = activity,
                            toolbar = activity.binding.membershipToolBar.toolbar,
                            mode = ToolbarButtonMode.CLOSE,
                            onCloseClick = ChangeMembershipEventHandler(activity, 1)
                        )
                        activity.showLoading(
                            activity.getString(R.string.general_switch_membership_progress_message)
                        )
                    }
                    ChangeMembershipEvent.HideLoading -> {
                        activity.showContent()
                    }
                    ChangeMembershipEvent.TryAgain -> {
                        // Trying again here only goes back; no reload is started from this
                        // handler.
                        activity.onBackPressed()
                    }
                    is ChangeMembershipEvent.MembershipChangeFailed -> {
                        activity.showContent()
                        // A failure still uses the success screen, with error texts from resources
                        // and successful set to false.
                        activity.startActivity(
                            SuccessActivity.createIntent(
                                context = activity,
                                titleResource = LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                                subtitleResource = LabelText.FromResource(R.string.general_switch_membership_error),
                                buttonResource = LabelText.FromResource(R.string.general_switch_membership_button_close),
                                successful = false
                            )
                        )
                    }
                    is ChangeMembershipEvent.MembershipChangedSuccessfully -> {
                        // Loading is cleared before the result screen opens and this screen
                        // finishes.
                        activity.showContent()
                        val packageName = event.packageTitle
                        val isTrialAsociatedWithMitaVikMember = event.isTrial
                        // For a trial the title is the trial resource with the package title
                        // filled in; otherwise it is the fixed general text and the package title
                        // is not used in it.
                        val successTitle = if (isTrialAsociatedWithMitaVikMember) {
                            activity.getString(
                                R.string.account_membership_details_change_membership_success_title_trial,
                                packageName

                            )
                        } else {
                            activity.getString(R.string.general_switch_membership_awesome)
                        }
                        // A trial gets an empty subtitle. Otherwise the formatted text needs both
                        // the package title and the change date, and if either is empty the simple
                        // text is used so the template is never filled with a blank.
                        val subtitle = if (isTrialAsociatedWithMitaVikMember) {
                            ""
                        } else if (packageName.isEmpty() ||
                            event.dateToChange.isEmpty()
                        ) {
                            activity.getString(R.string.general_switch_membership_new_member_simple_text)
                        } else {
                            // The resource string is the format pattern: the package title fills
                            // its first slot and the change date its second.
                            String.format(
                                activity.getString(R.string.general_switch_membership_new_member_text),
                                packageName,
                                event.dateToChange
                            )
                        }
                        // A trial shows the close label, any other change the got-it label, both
                        // as resource ids.
                        val btnText =  if (isTrialAsociatedWithMitaVikMember) {
                            R.string.general_switch_membership_button_close
                        } else {
                            R.string.general_switch_membership_button_got_it
                        }
                        activity.startActivity(
                            SuccessActivity.createIntent(
                                context = activity,
                                titleResource = LabelText.FromText(successTitle),
                                subtitleResource = LabelText.FromText(subtitle),
                                buttonResource = LabelText.FromResource(btnText),
                                successful = true
                            )
                        )
                        // Finishing after launching the result screen means going back from it
                        // does not return here; the failure branch above does not finish, so the
                        // user comes back to this screen.
                        activity.finish()
                    }
                    is ChangeMembershipEvent.MembershipsLoadingFailed -> {
                        // Tabs are hidden because on this path the list failed to load and no
                        // plans show under them.
                        activity.binding.tabs.visibility = View.GONE
                        activity.showContent()
                        val error = event.exception
                        // Child 2 of the flipper is the error state; the retry behaviour is the
                        // activity action of kind 1 given to the error view.
                        activity.binding.upgradeMembershipFlipper.displayedChild = 2
                        val message =
                            getErrorMessage(activity, error, false)
                        activity.binding.errorMessageTextView.showError(
                            message,
                            ChangeMembershipActivityAction(activity, 1)
                        )
                    }
                    is ChangeMembershipEvent.ShowGroupedUI -> {
                        // Tabs appear only when the event says the plans are grouped.
                        activity.binding.tabs.visibility = if (event.grouped) View.VISIBLE else View.GONE
                    }
                    is ChangeMembershipEvent.ShowPackageDetails -> {
                        // The event's currentMembership is the plan being viewed and
                        // activeMembership is the user's active one; both are wrapped as
                        // parcelables and sent under fixed string keys.
                        val membership = event.currentMembership
                        val currentMembership = event.activeMembership
                        val intent = Intent(activity, PackageDetailsActivity::class.java)
                        intent.putExtra("extra_membership", MembershipParcelable.fromMembership(membership))
                        intent.putExtra("is_current_user_plan", event.isCurrentOrScheduledMembership)
                        intent.putExtra(
                            "extra_current_membership",
                            MembershipParcelable.fromMembership(currentMembership)
                        )
                        // The win-back offer is optional; when it is null the extra is put with a
                        // null value.
                        intent.putExtra(
                            "extra_proactive_win_back_offer",
                            event.winBackOffer?.let {
                                WelleToOfferDetailsParcelable.fromDetails(it)
                            }
                        )
                        // This screen uses confirmationLauncher, not changePlanLauncher, so its
                        // result goes to that launcher's callback.
                        activity.confirmationLauncher.launch(
                            intent
                        )
                    }
                    else -> {
                        // All remaining events are navigation through changePlanLauncher or close
                        // the screen; the launcher is read once for all of them.
                        val changePlanLauncher = activity.changePlanLauncher
                        when (event) {
                            is ChangeMembershipEvent.ShowMembershipDetails -> {
                                // Membership details and the trial screen build the same intent
                                // and differ only in the up-sell flag, false here.
                                val membership = event.currentMembership
                                val currentMembership = event.activeMembership
                                // Membership details and the trial screen differ only in the
                                // up-sell flag.
                                changePlanLauncher.launch(
                                    MembershipDetailsActivity.createLocalIntent(
                                        context = activity,
                                        membership = membership,
                                        currentMembership = currentMembership,
                                        isCurrentUserPlan = event.isCurrentOrScheduledMembership,
                                        isForUpSell = false,
                                        winBackOfferDetails = event.winBackOffer
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToTrialMembershipScreen -> {
                                // Same intent as membership details, but with up-sell set to true.
                                val membership = event.currentMembership
                                val currentMembership = event.activeMembership
                                changePlanLauncher.launch(
                                    MembershipDetailsActivity.createLocalIntent(
                                        context = activity,
                                        membership = membership,
                                        currentMembership = currentMembership,
                                        isCurrentUserPlan = event.isCurrentOrScheduledMembership,
                                        isForUpSell = true,
                                        winBackOfferDetails = event.winBackOffer
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToFocusedMembershipUpSellScreen -> {
                                // The focused up-sell screen gets only a boolean flag asking it to
                                // show success, and no membership data.
                                val intent = Intent(activity, FocusedMembershipUpSellActivity::class.java)
                                intent.putExtra("EXTRA_SHOULD_SHOW_SUCCESS", true)
                                changePlanLauncher.launch(intent)
                            }
                            is ChangeMembershipEvent.OpenWebView -> {
                                // The URL is opened directly, without the loading reset done for
                                // terms and conditions.
                                event.url.openUrl(activity)
                            }
                            is ChangeMembershipEvent.GoToCancelTrial -> {
                                // Cancel-trial and downgrade both receive the active membership as
                                // current and the event's currentMembership as selected.
                                changePlanLauncher.launch(
                                    CancelTrialActivity.createIntent(
                                        context = activity,
                                        currentMembership = event.activeMembership,
                                        selectedMembership = event.currentMembership
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToDowngradePlan -> {
                                changePlanLauncher.launch(
                                    DowngradePlanActivity.createIntent(
                                        context = activity,
                                        currentMembership = event.activeMembership,
                                        selectedMembership = event.currentMembership,
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToWelleToOffer -> {
                                // The welle-to offer carries its own selected membership and offer
                                // details, so neither membership field of other events is read.
                                changePlanLauncher.launch(
                                    WelleToOfferActivity.createIntent(
                                        context = activity,
                                        membership = event.offer.selectedMembership,
                                        welleToOffer = event.offer.offerDetails,
                                    )
                                )
                            }
                            // Closing finishes the activity; any event not matched here falls into
                            // the empty branch and is ignored.
                            ChangeMembershipEvent.CloseScreen ->
                                activity.finish()
                            else -> {}
                        }
                    }
                }
            }
            else -> {
                // Only a confirmed change acts, starting the upgrade on the view model just as
                // confirming the dialog does; any other sheet event is ignored.
                val events = value as RenvoVioBottomSheetEvents
                if (events is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
                    activity.viewModel.onUpgradeConfirmed()
                }
            }
        }
    }
}
