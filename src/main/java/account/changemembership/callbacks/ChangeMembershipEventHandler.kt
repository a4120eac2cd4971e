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
import com.mitavik.core.presentation.utils.showError

class ChangeMembershipEventHandler (
    val activity: ChangeMembershipActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // kind fixes the behaviour for this instance: 0 to 2 go back, 3 fills the plan list, 4
        // dispatches a ChangeMembershipEvent, and any other value treats the argument as a
        // bottom-sheet event.
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.onBackPressed()
            // A null list is skipped rather than submitted, so the adapter keeps whatever it
            // showed before.
            3 -> (value as List<BaseMembershipUIModel>?)?.let {
                activity.choosePlanAdapter.value.submitList(it)
            }
            4 -> {
                // For kind 4 the value must be a ChangeMembershipEvent; anything else fails the
                // cast here.
                val event = value as ChangeMembershipEvent
                when (event) {
                    is ChangeMembershipEvent.ShowConfirmation -> {
                        // Confirming starts the upgrade on the view model; cancelling is handed to
                        // the activity action of kind 0.
                        activity.showMembershipConfirmDialog(
                            confirmMessage = event.confirmationMessage,
                            packagePositiveClickListener = {
                                activity.viewModel.onUpgradeConfirmed()
                            },
                            cancelClickListener = ChangeMembershipActivityAction(activity, 0)
                        )
                    }
                    is ChangeMembershipEvent.ShowRenvoVioBottomSheet -> {
                        // The tag string is the key the fragment manager stores this sheet under.
                        RenvoVioBottomSheetFragment.newInstanceWithMembership(
                            membership = event.membership
                        ).show(activity.supportFragmentManager, "RenvoVioBottomSheetFragment")
                    }
                    is ChangeMembershipEvent.DisplayTermsAndConditions -> {
                        // Loading is cleared before the URL opens, so the screen is usable when
                        // the user returns; a null URL only clears loading.
                        activity.showContent()
                        event.termsAndConditionsUrl?.let {
                            activity.openUrl(it)
                        }
                    }
                    is ChangeMembershipEvent.LoadLegalInfoFailed -> {
                        activity.showContent()
                        activity.showError(event.exception)
                    }
                    ChangeMembershipEvent.ShowLoading -> {
                        // Generic loading shows an empty message; the switch-in-progress state
                        // below passes a real one.
                        activity.showLoading("")
                    }
                    ChangeMembershipEvent.ShowChangingInProgress -> {
                        // During a switch the toolbar becomes a close button wired to a kind-1
                        // handler, which goes back.
                        activity.setupToolbar(
                            toolbar = activity.binding.membershipToolBar.toolbar,
                            toolbarButtonMode = ToolbarButtonMode.CLOSE,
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
                        activity.onBackPressed()
                    }
                    is ChangeMembershipEvent.MembershipChangeFailed -> {
                        activity.showContent()
                        // A failure still uses the success screen, with error texts from resources
                        // and isMobile set to false.
                        activity.startActivity(
                            SuccessActivity.createIntent(
                                context = activity,
                                title = LabelText.FromResource(R.string.account_membership_details_change_membership_error_title),
                                subtitle = LabelText.FromResource(R.string.general_switch_membership_error),
                                buttonText = LabelText.FromResource(R.string.general_switch_membership_button_close),
                                isMobile = false
                            )
                        )
                    }
                    is ChangeMembershipEvent.MembershipChangedSuccessfully -> {
                        activity.showContent()
                        val packageName = event.packageTitle
                        val isTrialAsociatedWithMitaVikMember = event.isTrial
                        // Example: trial with package "Plus" gives the trial title filled with
                        // "Plus", an empty subtitle and the close button. Non-trial gives the
                        // fixed "awesome" title and the got-it button.
                        val successTitle = if (isTrialAsociatedWithMitaVikMember) {
                            activity.getString(
                                R.string.account_membership_details_change_membership_success_title_trial,
                                packageName

                            )
                        } else {
                            activity.getString(R.string.general_switch_membership_awesome)
                        }
                        // For non-trial changes the simple text is used when either the package
                        // name or the change date is empty. Only when both are present are they
                        // formatted into the longer text, name first, then date.
                        val subtitle = if (isTrialAsociatedWithMitaVikMember) {
                            ""
                        } else if (packageName.isEmpty() ||
                            event.dateToChange.isEmpty()
                        ) {
                            activity.getString(R.string.general_switch_membership_new_member_simple_text)
                        } else {
                            String.format(
                                activity.getString(R.string.general_switch_membership_new_member_text),
                                packageName,
                                event.dateToChange
                            )
                        }
                        val btnText =  if (isTrialAsociatedWithMitaVikMember) {
                            R.string.general_switch_membership_button_close
                        } else {
                            R.string.general_switch_membership_button_got_it
                        }
                        activity.startActivity(
                            SuccessActivity.createIntent(
                                context = activity,
                                title = LabelText.FromText(successTitle),
                                subtitle = LabelText.FromText(subtitle),
                                buttonText = LabelText.FromResource(btnText),
                                isMobile = true
                            )
                        )
                        // This screen finishes after the success screen starts, so going back from
                        // there does not return here.
                        activity.finish()
                    }
                    is ChangeMembershipEvent.MembershipsLoadingFailed -> {
                        // On a load failure the tabs are hidden and the flipper shows its third
                        // child (index 2), which holds the error text. Retrying goes through the
                        // kind-1 activity action.
                        activity.binding.tabs.visibility = View.GONE
                        activity.showContent()
                        val error = event.exception
                        activity.binding.upgradeMembershipFlipper.displayedChild = 2
                        val message =
                            activity.getErrorMessage(error = error, useMessageFromServer = false)
                        activity.binding.errorMessageTextView.displayErrorMessage(
                            message = message,
                            action = ChangeMembershipActivityAction(activity, 1)
                        )
                    }
                    is ChangeMembershipEvent.ShowGroupedUI -> {
                        // Tabs appear only for grouped plans and are hidden otherwise, so this
                        // event can also hide them.
                        activity.binding.tabs.visibility = if (event.grouped) View.VISIBLE else View.GONE
                    }
                    is ChangeMembershipEvent.ShowPackageDetails -> {
                        val membership = event.membership
                        val currentMembership = event.currentMembership
                        val intent = Intent(activity, PackageDetailsActivity::class.java)
                        // These extra keys must match the ones PackageDetailsActivity reads.
                        intent.putExtra("extra_membership", MembershipParcelable.fromMembership(membership))
                        intent.putExtra("is_current_user_plan", event.isCurrentUserPlan)
                        intent.putExtra(
                            "extra_current_membership",
                            MembershipParcelable.fromMembership(currentMembership)
                        )
                        intent.putExtra(
                            "extra_proactive_win_back_offer",
                            event.welleToOfferDetails?.let {
                                WelleToOfferDetailsParcelable.fromDetails(it)
                            }
                        )
                        // Package details open through confirmationLauncher. The remaining
                        // navigation events below use changePlanLauncher instead.
                        activity.confirmationLauncher.launch(
                            intent
                        )
                    }
                    else -> {
                        val changePlanLauncher = activity.changePlanLauncher
                        when (event) {
                            is ChangeMembershipEvent.ShowMembershipDetails -> {
                                val membership = event.membership
                                val currentMembership = event.currentMembership
                                // Membership details and the trial screen differ only in the
                                // isTrial flag.
                                changePlanLauncher.launch(
                                    MembershipDetailsActivity.createLocalIntent(
                                        context = activity,
                                        membershipUIModel = membership,
                                        currentSelectedPlanUIModel = currentMembership,
                                        isCurrentUserPlan = event.isCurrentUserPlan,
                                        isTrial = false,
                                        welleToOfferDetails = event.welleToOfferDetails
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToTrialMembershipScreen -> {
                                val membership = event.membership
                                val currentMembership = event.currentMembership
                                changePlanLauncher.launch(
                                    MembershipDetailsActivity.createLocalIntent(
                                        context = activity,
                                        membershipUIModel = membership,
                                        currentSelectedPlanUIModel = currentMembership,
                                        isCurrentUserPlan = event.isCurrentUserPlan,
                                        isTrial = true,
                                        welleToOfferDetails = event.welleToOfferDetails
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToFocusedMembershipUpSellScreen -> {
                                val intent = Intent(activity, FocusedMembershipUpSellActivity::class.java)
                                // This asks the up-sell screen to show its own success state.
                                intent.putExtra("EXTRA_SHOULD_SHOW_SUCCESS", true)
                                changePlanLauncher.launch(intent)
                            }
                            is ChangeMembershipEvent.OpenWebView -> {
                                activity.openUrl(event.url)
                            }
                            is ChangeMembershipEvent.GoToCancelTrial -> {
                                changePlanLauncher.launch(
                                    CancelTrialActivity.createIntent(
                                        context = activity,
                                        currentMembership = event.currentMembership,
                                        targetMembership = event.membership
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToDowngradePlan -> {
                                changePlanLauncher.launch(
                                    DowngradePlanActivity.createIntent(
                                        context = activity,
                                        currentMembership = event.currentMembership,
                                        targetMembership = event.membership,
                                    )
                                )
                            }
                            is ChangeMembershipEvent.GoToWelleToOffer -> {
                                changePlanLauncher.launch(
                                    WelleToOfferActivity.createIntent(
                                        context = activity,
                                        proposedMembership = event.offer.proposedMembership,
                                        originalMembership = event.offer.originalMembership,
                                    )
                                )
                            }
                            // CloseScreen is also what the result callback posts after a
                            // successful child screen.
                            ChangeMembershipEvent.CloseScreen ->
                                activity.finish()
                            else -> {}
                        }
                    }
                }
            }
            else -> {
                val events = value as RenvoVioBottomSheetEvents
                // Only a confirmed change starts the upgrade; other bottom-sheet events are
                // ignored.
                if (events is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
                    activity.viewModel.onUpgradeConfirmed()
                }
            }
        }
    }
}
