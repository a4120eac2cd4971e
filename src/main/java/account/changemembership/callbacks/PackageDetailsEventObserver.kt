/*
 * Reacts to values delivered to PackageDetailsActivity, and action chooses how each value is read.
 * Action 0 handles package details events: it fills the screen's bindings and bullet lists,
 * launches follow-up screens through the activity's result launcher, shows a confirmation dialog
 * or bottom sheet, or finishes with a CLOSE result. Action 1 finishes with a CHANGE_MEMBERSHIP
 * result once the bottom sheet confirms the change. Action 2 just finishes, and any other value
 * decides which PackageDetailsEvent to post to the view model's events.
 */
package account.changemembership.callbacks

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.changeMembership.PackageDetailsEvent
import com.mitavik.account.ui.changeMembership.PackageDetailsResultAction
import com.mitavik.account.ui.downgradeplan.DowngradePlanActivity
import com.mitavik.account.ui.welleto.WelleToOfferActivity
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import app.dialog.listeners.DialogDismissListener
import com.mitavik.core.domain.usecases.feature.Feature

class PackageDetailsEventObserver(
    private val activity: PackageDetailsActivity,
    // 0: package details events, 1: switch membership sheet events,
    // 2: close click, otherwise: choose package click
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A value that is not a PackageDetailsEvent fails this cast, so action 0 suits
                // only a source of that type.
                val event = value as PackageDetailsEvent
                when (event) {
                    is PackageDetailsEvent.DisplayData -> {
                        with(activity) {
                            // Exactly one of the two buttons is visible: choose for a plan that is
                            // not the user's current one, got it for the current plan.
                            binding.choosePackageBtn.isVisible = !event.model.isCurrentUserPlan
                            binding.gotItBtn.isVisible = event.model.isCurrentUserPlan
                            binding.packageTitle.text = event.model.title
                            binding.packageSubtitle.text = event.model.subTitle
                            binding.packagePrice.text = event.model.formattedAmount
                            binding.packagePriceDescription.text = event.model.priceDescription

                            // Price bullets are appended in the order max users, registration fee,
                            // extra vehicle fee. The first two are skipped when their formatter
                            // returns null, and the extra vehicle fee is added in every case.
                            event.model.describeMaxUsers(activity)?.let {
                                binding.priceDetailsContainer.addView(
                                    createDescriptionItem(drawableId = R.drawable.ic_bullet_accent, text = it)
                                )
                            }

                            event.model.formatRegistrationFee(activity)?.let {
                                binding.priceDetailsContainer.addView(
                                    createDescriptionItem(
                                        drawableId = R.drawable.ic_bullet_accent,
                                        text = it
                                    )
                                )
                            }

                            binding.priceDetailsContainer.addView(
                                createDescriptionItem(
                                    drawableId = R.drawable.ic_bullet_accent,
                                    text = event.model.formatExtraVehicleFee(activity)
                                )
                            )
                            // Description lines use a different bullet drawable and their own
                            // container, and a null description adds nothing.
                            event.model.description?.forEach {
                                binding.descriptionContainer.addView(
                                    createDescriptionItem(
                                        drawableId = R.drawable.ic_bullet_system_regular,
                                        text = it
                                    )
                                )
                            }
                        }
                    }

                    is PackageDetailsEvent.GoToWelleToOffer -> {
                        // The offer screen is started through the activity's result launcher, so
                        // its result comes back to the activity.
                        activity.activityResultLauncher.launch(
                            WelleToOfferActivity.createIntent(
                                context = activity,
                                membership = event.offer.selectedMembership,
                                welleToOffer = event.offer.offerDetails
                            )
                        )
                    }

                    is PackageDetailsEvent.ConfirmPackageSelection -> {
                        // A null model shows no dialog. The positive button names the chosen plan
                        // and uses DialogButtonClickListener action 0, which finishes this
                        // activity with a CHANGE_MEMBERSHIP result.
                        event.model?.let { model ->
                            AlertDialog.Builder(activity, R.style.CoreDialogTheme)
                                .setTitle(R.string.general_switch_membership_switching_your_package_dialog_title)
                                .setMessage(R.string.general_switch_membership_switching_your_package_dialog_description)
                                .setNegativeButton(
                                    R.string.general_dialog_button_cancel,
                                    DialogDismissListener(1)
                                )
                                .setPositiveButton(
                                    activity.getString(
                                        R.string.general_switch_membership_switching_your_package_dialog_positive_button,
                                        model.title
                                    ),
                                    DialogButtonClickListener(activity, 0)
                                )
                                .show()
                        }
                    }

                    is PackageDetailsEvent.ShowRenvoVioBottomSheet -> {
                        RenvoVioBottomSheetFragment.newInstanceWithMembership(event.membership)
                            .show(
                                activity.supportFragmentManager,
                                "RenvoVioBottomSheetFragment"
                            )
                    }

                    is PackageDetailsEvent.GoToDowngradePlan -> {
                        activity.activityResultLauncher.launch(
                            DowngradePlanActivity.createIntent(
                                activity,
                                event.currentMembership,
                                event.selectedMembership
                            )
                        )
                    }

                    is PackageDetailsEvent.CloseChangeMembershipFlow -> {
                        // Finishes with RESULT_OK and CLOSE under the same extra_result_action key
                        // that the confirmation paths fill with CHANGE_MEMBERSHIP.
                        val intent = Intent().apply {
                            putExtra("extra_result_action", PackageDetailsResultAction.CLOSE)
                        }

                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }

            1 -> {
                val events = value as RenvoVioBottomSheetEvents
                // Every other bottom sheet event is ignored. Only a confirmed change finishes the
                // screen, with the same result as the confirmation dialog.
                if (events is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
                    val intent = Intent().apply {
                        putExtra("extra_result_action", PackageDetailsResultAction.CHANGE_MEMBERSHIP)
                    }

                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            2 -> {
                // Finishes without setting a result in this branch.
                activity.finish()
            }

            else -> {
                with(activity.viewModel) {
                    // The order of the checks sets the precedence. An offer from
                    // getWelleToOfferUseCase wins over the downgrade flow, the downgrade flow wins
                    // over the feature-flagged bottom sheet, and the plain confirmation dialog is
                    // the fallback. Both use cases run before the choice is made, even when the
                    // offer alone decides it.
                    val offer = getWelleToOfferUseCase(membership, winBackOfferDetails)
                    val isDowngrade = shouldShowDowngradePlanFlowUseCase.shouldShowDowngradePlanFlow(currentMembership, membership)
                    when {
                        offer != null -> {
                            accountAnalyticsManager.trackEvent("AccountWelleTo")
                            events.value = PackageDetailsEvent.GoToWelleToOffer(offer)
                        }

                        isDowngrade -> {
                            accountAnalyticsManager.trackEvent("DowngradeFlow")
                            // Both memberships are asserted non-null here, so a true downgrade
                            // result with either one null throws at this line.
                            events.value = PackageDetailsEvent.GoToDowngradePlan(membership!!, currentMembership!!)
                        }

                        // Reached only when there is no offer and no downgrade. With
                        // ENABLE_IMPROVED_VRN_PRICING_INFORMATION on, the bottom sheet event is
                        // posted instead of the confirmation dialog.
                        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION) -> {
                            events.value = PackageDetailsEvent.ShowRenvoVioBottomSheet(membership!!)
                        }

                        else -> {
                            events.value = PackageDetailsEvent.ConfirmPackageSelection(membershipUiModel)
                        }
                    }
                }
            }
        }
    }
}
